/*
 * LiveData that hands each set value to observers at most once: setValue raises a pending flag and
 * the observer wrapper consumes it.
 */
package com.pelviro.product.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只通知一次的LiveData，用于点击等单次事件
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet lets only the first wrapper clear the flag, so with several
                // observers only one is told. An observer that subscribes again after a rotation
                // finds the flag already false and gets no replay.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    public void call() {
        // Fires the event with a null value, for events that carry no data.
        setValue(null);
    }
}
