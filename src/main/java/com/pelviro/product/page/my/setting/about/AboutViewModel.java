/*
 * Holds the about page state and offers call(), which passes a fixed service number to
 * PhoneUtils.dial.
 */
package com.pelviro.product.page.my.setting.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PhoneUtils;
import com.pelviro.product.common.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {


    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    public void call() {
        PhoneUtils.dial("13800000000");
    }
}
