package ch.norberen.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ch.norberen.utils.Utilities

/**
 * A custom [View] class that serves as a margin placeholder.
 *
 * This view has no visual appearance; it merely takes up space in the layout, allowing for
 * additional margin between views. At least one of [mHeight] or [mWidth] must be given.
 *
 * @param mHeight Optionally sets the height of the margin in dp.
 * @param mWidth Optionally sets the width of the margin in dp.
 * @property mHeight [Float] nullable
 * @property mWidth [Float] nullable
 */
class MarginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val mHeight: Float? = null, private val mWidth: Float? = null
) : View(context, attrs, defStyleAttr) {

    init {
        if (mHeight == null && mWidth == null) {
            throw IllegalArgumentException("Either height or width must be specified.")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0

        // The width takes precedence; the other dimension is kept at one pixel.
        if (mWidth != null) {
            // toInt truncates the pixel value, so any fraction of a pixel is dropped.
            width = Utilities.convertDpToPixel(mWidth, this.context).toInt()
            height = 1
        } else if (mHeight != null) {
            width = 1
            height = Utilities.convertDpToPixel(mHeight, this.context).toInt()
        }
        // The parent's measure specs are not consulted; the view always requests exactly this
        // size.
        setMeasuredDimension(width, height)
    }
}
