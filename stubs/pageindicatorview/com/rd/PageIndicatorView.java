// Stand-in for PageIndicatorView (com.rd): a centred row of dots, the selected one dark, following a ViewPager.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.rd.utils.DensityUtils;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DensityUtils.dpToPx(3);
    private final int gap = DensityUtils.dpToPx(8);
    private int count;
    private int selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
        if (pager.getAdapter() != null) setCount(pager.getAdapter().getCount());
        setSelection(pager.getCurrentItem());
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    private int rowWidth() {
        return count * 2 * radius + Math.max(0, count - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(rowWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * radius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - rowWidth()) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += 2 * radius + gap) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
