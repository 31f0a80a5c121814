/*
 * Main screen view model that only forwards the application to BaseViewModel.
 */
package com.pelviro.product.page;

import android.app.Application;

import com.pelviro.product.common.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
