package com.jalravik.mph_bio_sdk.android.sdk.msc.ui;

/**
 * Define ways to display the camera preview image
 */
public enum CameraPreview$LayoutMode {
	/**
	 * Display preview image scaled to uncropped fit the layout view
	 */
	FitToParent,
	/**
	 * Display preview image scaled to fill the layout view without blank space
	 */
	NoBlank
}
