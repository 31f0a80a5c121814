package com.pelviro.product;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part of the start: a device has its storage mounted before the app starts (Robolectric's has not).
 * Then the real AppApplication runs.
 */
public class HostApplication extends AppApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate, so the app's start already sees mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
