/*
 * Event bus in which each string key maps to one shared LiveData, created on first use. Its
 * subclass counts setValue calls and wraps every lifecycle observer so that it only hears values
 * set after it subscribed. A page that starts late therefore does not receive an event fired
 * before it existed.
 */
package com.pelviro.product.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于LiveData的事件总线：同一个key对应同一个LiveData，订阅时不接收订阅前发送的事件
 */
public final class LiveDataBus {

    /**
     * Read and written only inside the synchronized with, so concurrent first calls for one key
     * still get the same instance.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class SingletonHolder {
        private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return SingletonHolder.DEFAULT_BUS;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusMutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /**
         * Counts the values set on this channel; postValue also lands here because LiveData
         * delivers it through setValue on the main thread.
         */
        private int mVersion;

        @Override
        public void setValue(T value) {
            mVersion++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Snapshot of the count taken when observing starts. E.g. after two events mVersion is
            // 2 and the new observer starts at 2. The replay of the current value on start fails 2
            // < 2 and is skipped, while the next event raises the count to 3 and is delivered.
            final int startVersion = mVersion;
            super.observe(owner, new Observer<T>() {
                private int lastVersion = startVersion;

                @Override
                public void onChanged(T t) {
                    if (lastVersion < mVersion) {
                        lastVersion = mVersion;
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
