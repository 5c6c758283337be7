package com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper;

/**
 * The biometric template type
 */
public enum TemplateType {
    /**
     * Face
     */
    FACE,
    /**
     * Finger
     */
    FINGER,
    /**
     * Iris
     */
    IRIS,
    /**
     * Unknown template type
     */
    UNKNOWN,
}
