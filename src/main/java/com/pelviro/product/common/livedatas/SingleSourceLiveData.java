/*
 * Mirrors whichever source LiveData was set last, so observers hold one stable object while the
 * source behind it is swapped. The shared observer is attached to the source only while this
 * LiveData has active observers: setSource, onActive and onInactive attach or detach it as needed.
 */
package com.pelviro.product.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * @Description 只有一个数据源的livedata
 */
public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;
    private T lastData;

    public void setSource(LiveData<T> s) {
        if (lastSource == s) {
            return;
        }

        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = s;
        if (hasActiveObservers()) {
            lastSource.observeForever(observer);
        }
    }

    private final Observer<T> observer= new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // Skips a non-null value that is the same object as the last one forwarded, while null
            // is always forwarded. lastData is kept across source switches, so a new source
            // emitting that same object does not re-emit it.
            if(t == null || t != lastData){
                lastData = t;
                setValue(t);
            }
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
