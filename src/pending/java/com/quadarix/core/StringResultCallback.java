package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Receives either a String or a {@link MIError}.
 */
interface StringResultCallback {
    void onResult(@Nullable String response, @Nullable MIError error);
}
