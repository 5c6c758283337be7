/*
 * A RecyclerView decoration built only through its Builder, which copies orientation, thickness,
 * color, insets and overlay into final fields. Unless overlay is set, getItemOffsets reserves a
 * gap of the divider thickness below or to the right of each child. onDrawOver then paints a
 * filled rectangle in that gap, or just inside the child's edge when overlaying. The paint's color
 * is set once, at construction.
 */
package ch.norberen.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line between the items of a list, inset from the start and end (vertical lists) or top and bottom
 * (horizontal lists). With overlay the line is drawn over the items; otherwise the items are moved apart for it.
 */
public class InsetDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int height;
    private final int startInset;
    private final int endInset;
    private final boolean overlay;
    private final Paint paint = new Paint();

    private InsetDivider(Builder builder) {
        orientation = builder.orientation;
        height = builder.dividerHeight;
        startInset = builder.startInset;
        endInset = builder.endInset;
        overlay = builder.overlay;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Overlay adds no spacing, which is why onDrawOver then draws inside the child instead.
        if (overlay) return;
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, height);
        else outRect.set(0, 0, height, 0);
    }

    /**
     * The loop stops before the last attached child: with 5 children on screen, lines follow
     * children 0 to 3.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // No line after the last item
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                // For a child whose bottom is at 200 with thickness 2, overlay draws rows 198 to
                // 200; otherwise it draws 200 to 202, the gap reserved by getItemOffsets.
                int top = overlay ? child.getBottom() - height : child.getBottom();
                // The horizontal extent runs from the left padding plus the start inset to the
                // width minus the right padding and the end inset.
                canvas.drawRect(parent.getPaddingLeft() + startInset, top, parent.getWidth() - parent.getPaddingRight() - endInset, top + height, paint);
            } else {
                int left = overlay ? child.getRight() - height : child.getRight();
                canvas.drawRect(left, parent.getPaddingTop() + startInset, left + height, parent.getHeight() - parent.getPaddingBottom() - endInset, paint);
            }
        }
    }

    public static class Builder {
        private int orientation = RecyclerView.VERTICAL;
        private int dividerHeight = 1;
        /**
         * Unless color is called, the paint keeps color 0, which Android reads as fully
         * transparent.
         */
        private int color;
        private int startInset;
        private int endInset;
        private boolean overlay;

        public Builder(Context context) {
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder dividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder insets(int start, int end) {
            startInset = start;
            endInset = end;
            return this;
        }

        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public InsetDivider build() {
            return new InsetDivider(this);
        }
    }
}
