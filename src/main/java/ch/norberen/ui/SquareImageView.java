/*
 * An image view that is always as tall as it is wide: after normal measuring, it reuses the
 * measured width as the height.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // make imageView square
        int width = getMeasuredWidth();
        // The height the parent allows is ignored, so a 120×300 measurement becomes 120×120, and a
        // parent shorter than the width is exceeded.
        setMeasuredDimension(width, width);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
