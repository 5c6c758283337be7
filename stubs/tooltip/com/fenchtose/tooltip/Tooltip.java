// Stand-in for the tooltip library (com.fenchtose.tooltip): adds the content, under a tip, just below the anchor inside the given ViewGroup; a tap removes it.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Tooltip {

    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private View content;
        private ViewGroup root;
        private Tip tip;
        private TooltipAnimation animation;
        private boolean autoAdjust;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in always places the tooltip below the anchor, whatever the position. */
        public Builder anchor(View anchor, int position) {
            this.anchor = anchor;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder into(ViewGroup root) {
            this.root = root;
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder checkForPreDraw(boolean check) {
            return this;
        }

        public void show() {
            LinearLayout tooltip = new LinearLayout(context);
            tooltip.setOrientation(LinearLayout.VERTICAL);
            View tipView = null;
            if (tip != null) {
                tipView = new TipView(context, tip);
                tooltip.addView(tipView, new LinearLayout.LayoutParams(tip.width, tip.height));
            }
            tooltip.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tooltip.setAlpha(0f);
            tooltip.setElevation(24 * context.getResources().getDisplayMetrics().density);
            tooltip.setOnClickListener(v -> root.removeView(tooltip));
            root.addView(tooltip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View finalTipView = tipView;
            tooltip.post(() -> {
                int[] anchorAt = new int[2];
                int[] rootAt = new int[2];
                anchor.getLocationInWindow(anchorAt);
                root.getLocationInWindow(rootAt);
                float anchorCentre = anchorAt[0] - rootAt[0] + anchor.getWidth() / 2f;
                float x = anchorCentre - tooltip.getWidth() / 2f;
                if (autoAdjust) x = Math.max(0, Math.min(x, root.getWidth() - tooltip.getWidth()));
                tooltip.setX(x);
                tooltip.setY(anchorAt[1] - rootAt[1] + anchor.getHeight());
                if (finalTipView != null) finalTipView.setTranslationX(anchorCentre - x - tip.width / 2f);
                tooltip.animate().alpha(1f).setDuration(animation == null ? 0 : animation.duration);
            });
        }
    }

    private static class TipView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        TipView(Context context, Tip tip) {
            super(context);
            paint.setColor(tip.color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
