package com.jalravik.mph_bio_sdk.android.sdk.msc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Camera layout hosting the preview image view and the document tracking view.
 */
public class MPHCamera extends RelativeLayout {

	// Member variables
	public static ArrayList<RelativeLayout> instances = null;

	public MPHPreviewImageView previewImage = null;
	public MPHDocumentTrackingView documentTracking = null;

	/**
	 * Builds the two child views, preview first and tracking view second. Any exception is printed
	 * and may leave the layout partly built.
	 */
	public final void initialize(AttributeSet attrs){
		try {
			// Read attrs; the 'camera' attribute currently has no effect
			if(attrs != null) {
				String camera = attrs.getAttributeValue(null, "camera");
				if ((camera != null) && (camera.compareToIgnoreCase("front") == 0)){
				}
				else if ((camera != null) && (camera.compareToIgnoreCase("rear") == 0)){
				}
			}

			// Create the view
			previewImage = new MPHPreviewImageView(this, getContext(), null);
			documentTracking = new MPHDocumentTrackingView(this, getContext(), null);

			// Remove exiting subviews
			this.removeAllViews();

			// Add subviews to layout
			this.addView(previewImage);
			// The tracking view is added after the preview, so it comes later in the drawing
			// order.
			this.addView(documentTracking);

			// Add this to static list
			if(instances == null){
				instances = new ArrayList<RelativeLayout>();
			}
			// Keeps the shared list free of duplicates when initialize runs more than once on the
			// same layout.
			if(!instances.contains(this)){
				instances.add(this);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onDetachedFromWindow() {

		super.onDetachedFromWindow();

		// Remove this from static list
		if(instances != null){
			// Entries leave the shared list only here. The list itself stays allocated even when
			// it is empty.
			if(instances.contains(this))
				instances.remove(this);
		}
	}
	/**
	 * Instantiate a camera from XML
	 * @param context context
	 * @param attrs attrs
	 */
	public MPHCamera(Context context, AttributeSet attrs) {

		super(context, attrs);

		// Init
		initialize(attrs);
	}
	/**
	 * Instantiate a camera from XML
	 * @param context context
	 * @param attrs attrs
	 * @param defStyle defStyle
	 */
	public MPHCamera(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		// Init
		initialize(attrs);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Both children get the full measured size, centered. A zero width or height leaves their
		// previous params in place.
		if((widthSize > 0) && (heightSize > 0)){
			LayoutParams params = new LayoutParams(widthSize, heightSize);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);

			previewImage.setLayoutParams(params);
			documentTracking.setLayoutParams(params);
		}

		// Runs after the child params are set, so this pass measures the children with the new
		// size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
