package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import android.graphics.Rect;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/**
 * Information about biometric tracking.
 */
public class MorphoBioTraking extends BiometricInfo{
	// Member variables
	public Rect rect = null;
	/**
	 * The preview rectangle always spans from the origin to the preview size. The tracked rect is
	 * built from origin plus size, so x 10 with width 50 gives left 10 and right 60.
	 */
	public Rect previewRect = null;

	/**
	 * Create MorphoBioTraking object containing information about tracking.
	 * @param location location attached to traking info
	 * @param modality biometric modality
	 * @param rectX x coordinate of the tracked rectangle, relative to the origin on the left
	 * @param rectY y coordinate of the tracked rectangle, relative to the origin on the top
	 * @param rectWidth width of the tracked rectangle
	 * @param rectHeight height of the tracked rectangle
	 * @param maxWidth width of the preview image
	 * @param maxHeight height of the preview image
	 */
	public MorphoBioTraking(final BiometricLocation location, final BiometricModality modality, int rectX, int rectY, final int rectWidth, final int rectHeight, final int maxWidth, final int maxHeight){

		super(location,modality);

		// Init
		rect = new Rect(rectX,rectY,rectX+rectWidth,rectY+rectHeight);
		previewRect = new Rect(0,0,maxWidth,maxHeight);
	}

	/**
	 * Get the preview rectangle, starting at the origin and sized like the preview image.
	 * @return the preview rectangle
	 */
	public Rect getPreviewRect() {
		// Returns the stored instance, so changes made by the caller show up in this object.
		return previewRect;
	}

	/**
	 * Get the tracked rectangle
	 * @return tracked rect
	 */
	public Rect getRect() {
		// Returns the stored instance, so changes made by the caller show up in this object.
		return rect;
	}
}
