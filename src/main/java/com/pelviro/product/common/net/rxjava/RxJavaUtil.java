/*
 * Supplies a transformer for compose that runs the upstream work on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.pelviro.product.common.net.rxjava;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtil {

    /**
     * 子线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> changeSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
