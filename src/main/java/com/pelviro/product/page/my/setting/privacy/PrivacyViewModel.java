/*
 * Holds the privacy screen's one-shot policyClick event; calling toPolicy fires it, and the
 * activity observes it to open the policy page.
 */
package com.pelviro.product.page.my.setting.privacy;

import android.app.Application;

import com.pelviro.product.common.base.BaseViewModel;
import com.pelviro.product.common.util.SingleLiveEvent;

public class PrivacyViewModel extends BaseViewModel {

    public SingleLiveEvent<Void> policyClick = new SingleLiveEvent<>();

    public PrivacyViewModel(Application application) {
        super(application);
    }

    public void toPolicy(){
        policyClick.call();
    }
}
