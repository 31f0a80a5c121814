/*
 * Empty view model for the version screen; it only passes the application to BaseViewModel.
 */
package com.pelviro.product.page.my.setting.version;

import android.app.Application;

import com.pelviro.product.common.base.BaseViewModel;

public class VersionViewModel extends BaseViewModel {

    public VersionViewModel(Application application) {
        super(application);
    }
}
