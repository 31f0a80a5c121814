/*
 * Adds no fields or methods and only passes the Application to BaseViewModel.
 */
package com.pelviro.product.page.my.notice;

import android.app.Application;

import com.pelviro.product.common.base.BaseViewModel;

public class NoticeViewModel extends BaseViewModel {


    public NoticeViewModel(Application application) {
        super(application);
    }

}
