/*
 * Declares five capture handler states; no transitions between them are defined here.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc

enum class CaptureHandlerState { IDLE, STARTED, STOPPED, FINISHED, DESTROYED  }
