/*
 * Draws a circular progress ring: a full background circle in bgPaint with an arc in paint drawn
 * on top of it. The arc starts at twelve o'clock and sweeps clockwise in proportion to percentage.
 * Setting percentage or color triggers a redraw, and onSizeChanged recomputes the square bounds
 * that onDraw uses.
 */
package ch.norberen.ui.parking

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ch.norberen.utils.Utilities

import com.velbefen.flyon.R

import kotlin.math.min

class CircularProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs){


    private val paint = Paint()
    private val bgPaint = Paint()
    private val rect: RectF = RectF()
    var percentage: Float = 0f
        set(value) {
            // Clamped to the range 0..1. For example, 1.4 becomes 1 and draws a full circle, while
            // -0.2 becomes 0 and draws no arc.
            field = when {
                value < 0f -> 0f
                value > 1f -> 1f
                else -> value
            }
            invalidate()
        }
    var color: Int = Color.RED
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = Utilities.dip2px(context, 3f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = color

        bgPaint.isAntiAlias = true
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = Utilities.dip2px(context, 3f).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        bgPaint.color = ContextCompat.getColor(context, R.color.chart_fill)
    }

    private fun updateRect(){
        // Uses the smaller side so the ring stays circular in a non-square view, anchored at the
        // top-left. Insetting by half the stroke width keeps the stroke inside the view; for
        // example, 100x60 px with a 6 px stroke gives bounds from 3 to 57.
        val minSize = min(width, height)
        rect.apply {
            set(paint.strokeWidth.div(2), paint.strokeWidth.div(2), minSize - paint.strokeWidth/2, minSize - paint.strokeWidth/2)
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rect, bgPaint)
        // A start of -90 degrees is the top; a percentage of 0.25 sweeps 90 degrees clockwise to
        // three o'clock.
        canvas.drawArc(
            rect,
            -90f,
            360 * percentage,
            false,
            paint
        )
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRect()
    }


}
