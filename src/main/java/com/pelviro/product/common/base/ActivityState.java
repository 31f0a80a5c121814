/*
 * Lists the lifecycle stages and instance-state events of an activity, with NONE as an extra
 * value.
 */
package com.pelviro.product.common.base;

public enum ActivityState {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY, RESTART, SAVEINSTANCE, RESTOREINSTANCE, NONE
}
