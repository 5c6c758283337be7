package com.quadarix.core;

import android.util.LruCache;

import androidx.annotation.IntRange;

class SizedLruCache<T> extends LruCache<Object, Object> {
    public interface SizeEstimator<T> {
        /**
         * Measure the size of value.
         * 
         * @param value to measure.
         * @return size of the value. Must be non-negative.
         */
        @IntRange(from = 0, to = Integer.MAX_VALUE)
        int measure(T value);
    }

    private final SizedLruCache.SizeEstimator<T> sizer;

    public SizedLruCache(int maxSize, SizeEstimator<T> fileSizeMeasurer) {
        super(maxSize);
        this.sizer = fileSizeMeasurer;
    }

    @Override
    public Object create(Object key) {
        return ((LruCacheKey) key).createValue();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int sizeOf(Object key, Object value) {
        T theValue = (T)value;
        return sizer.measure(theValue);
    }
}
