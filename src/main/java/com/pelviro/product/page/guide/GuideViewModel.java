/*
 * Adds nothing to its base view model; the constructor only forwards the application.
 */
package com.pelviro.product.page.guide;

import android.app.Application;

import com.pelviro.product.common.base.BaseViewModel;

public class GuideViewModel extends BaseViewModel {

    public GuideViewModel(Application application) {
        super(application);
    }
}
