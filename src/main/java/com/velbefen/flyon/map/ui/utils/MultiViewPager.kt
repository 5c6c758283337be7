/*
 * Caps a ViewPager's measured size at optional limits read from XML. init reads both limits once,
 * using -1 when an attribute is absent. Then each onMeasure passes the incoming width and height
 * specs through cap before normal measuring.
 */
package com.velbefen.flyon.map.ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.velbefen.flyon.R

/** ViewPager whose size is capped by its android:maxWidth / android:maxHeight attributes. */
class MultiViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private val maxWidth: Int
    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiViewPager)
        // -1 when the attribute is missing, which cap treats as no limit.
        maxWidth = a.getDimensionPixelSize(R.styleable.MultiViewPager_android_maxWidth, -1)
        maxHeight = a.getDimensionPixelSize(R.styleable.MultiViewPager_android_maxHeight, -1)
        // The typed array is a shared resource and must be recycled after reading.
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight))
    }

    private fun cap(spec: Int, max: Int): Int {
        val size = MeasureSpec.getSize(spec)
        // A spec of 1200 with a max of 800 becomes AT_MOST 800, replacing even an EXACTLY mode. A
        // spec of 600 with a max of 800 passes through unchanged.
        return if (max < 0 || size <= max) spec else MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
    }
}
