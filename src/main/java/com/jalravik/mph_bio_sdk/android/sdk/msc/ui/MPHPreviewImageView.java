/*
 * Same SurfaceView pattern as the tracking view but without z-ordering or a translucent format, so
 * it stays the lower, opaque layer in MPHCamera. It registers for its own surface callbacks,
 * resizes itself centred in its parent when the surface size changes, and in a layout editor only
 * paints a black box with a centred camera icon.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.locks.ReentrantLock;

/**
 * MPHPreviewImageView
 */
public class MPHPreviewImageView extends SurfaceView implements SurfaceHolder.Callback {
	// Member variables
	public SurfaceHolder holder = null;
	
	/**
	 * In a layout editor nothing here runs, so holder stays null and no callbacks are registered.
	 */
	private void initialize(){
		
		// Init
		if(!this.isInEditMode()){
			// Enable
			setVisibility(VISIBLE);
			
			// Preview init
			if(!this.isInEditMode()){
				// Register for surface callbacks
				holder = getHolder();
				// Without this registration surfaceChanged would never be called and the view
				// would keep the layout params MPHCamera gave it.
				holder.addCallback(this);
			}
		}
	}

	/**
	 * Constructor
	 * @param context context
	 * @param attrs attrs
	 */
	public MPHPreviewImageView(Context context, AttributeSet attrs) {
		
		// Every constructor ends in the four-argument one, which calls initialize once the
		// superclass is set up.
		this(null, context, attrs, 0);
	}
	/**
	 * Constructor
	 * @param parent parent view
	 * @param context context
	 * @param attrs attrs
	 */
	public MPHPreviewImageView(View parent, Context context, AttributeSet attrs) {
		
		this(parent, context, attrs, 0);
	}

	/**
	 * Constructor
	 * @param context context
	 * @param attrs attrs
	 * @param defStyle defStyle
	 */
	public MPHPreviewImageView(Context context, AttributeSet attrs, int defStyle) {

		this(null, context, attrs, defStyle);
	}
	/**
	 * Constructor
	 * @param parent parent view
	 * @param context context
	 * @param attrs attrs
	 * @param defStyle defStyle
	 */
	public MPHPreviewImageView(View parent, Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		new ReentrantLock();

		// Init
		initialize();
	}

	/**
	 * The cached paint is black, filled and bitmap-filtered, so the same paint serves the
	 * background fill and the icon draw.
	 */
	@Override
	public void onDraw(Canvas canvas){

		// Intercept call in UI builder
		if(this.isInEditMode()){
			
			// Init
			Paint p = this.paint;
			if(p == null){
				this.paint = p = new Paint(Paint.FILTER_BITMAP_FLAG);
				p.setColor(Color.BLACK);
				p.setStyle(Paint.Style.FILL);
				p.setStrokeWidth(1.0f);
			}
			
			// Setup
			float min = 1.0f;
			
			int height = getHeight();
			int width = getWidth();
			// textureRatio equals width up to rounding, so the else branch runs; for a 300x600
			// view sX = 600*1/600 = 1 and x = (300-300)/2 = 0.
			float theRatio =  (float)width / (float)height;
			float textureRatio = min * theRatio * height;
			
			float x =0.0f;
			float y =0.0f;
			
			float sX = min;
			float sY = min;
			
			if(textureRatio > width){
				sY = (float)width*sY / (float)width;
				y = 0.0f;
				sX = sY;
				x = 0.0f;
			}
			else{
				sX = (float)height*sX / (float)height;
				x = (width - textureRatio)/2.0f / sX;
				sY = sX;
				y = 0.0f;
			}
			
			float canvasWidth = width;
			float canvasHeight = height;
			
			// Transform
			canvas.scale(sX, sY);
			canvas.translate(x, y);
			
			// Release
			System.gc();

			// Draw
			Bitmap bmp = BitmapFactory.decodeResource(getResources(), android.R.drawable.ic_menu_camera);

			// The icon offsets use the unscaled view size, which matches the canvas because the
			// scale worked out above is 1.
			float bmpX = (canvasWidth - bmp.getWidth()) * 0.5f;
			float bmpY = (canvasHeight - bmp.getHeight()) * 0.5f;

			Rect rect = new Rect(0,0,width,height);
			canvas.drawRect(rect, p);
			canvas.drawBitmap(bmp, bmpX, bmpY, p);
		}
	}

	/**
	 * surfaceCreated and surfaceDestroyed do nothing; only surfaceChanged acts on surface events.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int widthMeasureSpec, int heightMeasureSpec) {

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Skipped when either side is zero, so a surface without real dimensions leaves the layout
		// as it was.
		if((widthSize > 0) && (heightSize > 0)){
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthSize, heightSize);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);

			setLayoutParams(params);
		}
	}

	// Cached data
	public Paint paint = null;

}
