package com.pelviro.product.common.base;

/**
 * Constants follow the fragment lifecycle callback order. NONE matches no callback.
 */
public enum FragmentState {
    /**when fragment on attach**/
    ATTACH,
    /**when fragment during onCreate**/
    CREATE,
    /**when fragment during onCreateView**/
    CREATEVIEW,
    /**when fragment during onActivityCreated**/
    ACTIVITYCREATED,
    /**when fragment during onStart**/
    START,
    /**when fragment during onResume**/
    RESUME,
    /**when fragment during onPause**/
    PAUSE,
    /**when fragment during onStop**/
    STOP,
    /**when fragment during onDestroyView**/
    DESTROYVIEW,
    /**when fragment during onDestroy**/
    DESTROY,
    /**when fragment during onDetach**/
    DETACH,

    NONE
}
