/*
 * Keeps a LiveData value mirrored in a key-value store, so reads fall back to the stored value
 * when no value is held in memory. Writes on the main thread save to the store before notifying
 * observers; writes from other threads go through postValue. The value type comes from the generic
 * argument the concrete subclass gives its superclass.
 */
package com.easefun.polyvsdk.component.livedata;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.easefun.polyvsdk.component.kv.PLVAutoSaveKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class PLVAutoSaveLiveData<T> extends MutableLiveData<T> {

    public static final String STORE_NAME = "plv_auto_save_live_data";

    public final Type genericType;
    public final PLVAutoSaveKV<T> kv;

    public PLVAutoSaveLiveData(String key) {
        // The type is read from the runtime class's generic superclass, so it is null unless the
        // subclass fixes T directly, e.g. `new PLVAutoSaveLiveData<String>("k") {}`.
        genericType = getActualType(getClass());
        kv = new PLVAutoSaveKV<T>(STORE_NAME, key, genericType) {};
    }

    @Nullable
    public static Type getActualType(Class<?> clazz) {
        Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return null;
    }

    public final PLVAutoSaveKV<T> getKv() {
        return kv;
    }

    @Nullable
    @Override
    public T getValue() {
        T value = super.getValue();
        if (value != null) {
            return value;
        }
        // A null value in memory, whether never set or set to null, makes this return the stored
        // value instead.
        return kv.get();
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // postValue later calls this overridden setValue on the main thread, which then saves
            // the value.
            postValue(value);
        } else {
            kv.set(value);
            super.setValue(value);
        }
    }
}
