package ch.norberen.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shrinks its text size until the wrapped text fits the laid-out height. It never enlarges it
 * again.
 */
class TextViewAutoSize : AppCompatTextView {

    private var measureHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var requestLayout: Runnable

    constructor(context: Context) : super(context) {
        requestLayout = Runnable {
            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        requestLayout = Runnable {
            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        requestLayout = Runnable {
            requestLayout()
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewHeight = height.toFloat()
        val viewWidth = width.toFloat()
        // width and height come from the previous layout and are 0 before the first one, so
        // nothing is checked then.
        if (viewWidth < 1f || viewHeight < 1f) {
            return
        }
        val text = text
        val textPaint = paint
        // Count the lines the text wraps into at the current width
        var nLines = 0
        var pos = 0
        while (pos < text.length) {
            pos += maxOf(1, textPaint.breakText(text, pos, text.length, true, viewWidth, null))
            nLines++
        }
        // Lines times the line height, which already includes the spacing. For example, 3 lines
        // with lineHeight 20 give 60. Empty text gives 0 and never shrinks.
        val textHeight = (nLines * lineHeight).toFloat()

        // Shrink by one pixel and measure again until the text fits
        if (textHeight > viewHeight) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1)
            // Posted so the next measure runs outside the current pass. Each pass shrinks by 1 px.
            measureHandler.post(requestLayout)
        }
    }
}
