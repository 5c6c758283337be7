package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Receives either a response or a {@link MIError}.
 */
interface ResultCallback<T> {
    void onResult(@Nullable T response, @Nullable MIError error);
}
