/*
 * Holds one immutable float value; equality and hashing compare that value alone.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.finger.model

data class CurrentCaptureDistance(val value: Float)
