/*
 * Describes an icon bitmap, a badge bitmap and the settings for drawing them, created through
 * BadgeBuilder. The builder takes its defaults from DisplayHelper and from fixed values. Callers
 * can change only the text color, width, height and position before build passes everything to the
 * public constructor. The constructor accepts text, anchor and rotation but does not store them,
 * and getText, getDefaultAnchor and getDefaultRotation return fixed values.
 */
package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

class Badge {

    private final Bitmap iconBitmap;
    private final float borderWidth;
    private final int textColor;
    private final Typeface typeface;
    private final MPBadgePosition position;
    private final float badgeSize;
    private final float density;
    private final Bitmap badgeIcon;
    private final int width;
    private final int height;

    public static class BadgeBuilder {

        private Bitmap iconBitmap;
        private Bitmap badgeIcon;

        // Defaults
        private int width = DisplayHelper.toPixels(IconConstants.defaultIconSize.getHeight());
        /**
         * Width and height both default to the default icon height in pixels, so a default badge
         * is square; with a height of 20 and a density of 2.0, each is 40.
         */
        private int height = DisplayHelper.toPixels(IconConstants.defaultIconSize.getHeight());
        private float borderWidth = 4;
        private int textColor = Color.DKGRAY;
        /**
         * The typeface is loaded from a fixed system font path each time a builder is created.
         */
        private Typeface typeface = Typeface.createFromFile("/system/fonts/DroidSans.ttf");
        private MPBadgePosition position = MPBadgePosition.topRight;
        private float badgeSize = 10.0f;
        private float density;

        public BadgeBuilder(Bitmap iconBitmap, Bitmap badgeIcon) {
            // Density is captured here, so a later DisplayHelper.refreshDensity does not change a
            // builder that already exists.
            this.density = DisplayHelper.getDensity();
            this.iconBitmap = iconBitmap;
            this.badgeIcon = badgeIcon;
        }

        public BadgeBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public BadgeBuilder setWidth(int width) {
            // Zero or negative widths are ignored and the current value is kept, so this setter
            // never stores a non-positive width.
            if (width <= 0) {
                return this;
            }

            this.width = width;
            return this;
        }

        public BadgeBuilder setHeight(int height) {
            // Same rule as setWidth: non-positive heights leave the current height unchanged.
            if (height <= 0) {
                return this;
            }

            this.height = height;
            return this;
        }

        public BadgeBuilder setPosition(MPBadgePosition position) {
            this.position = position;
            return this;
        }

        public Badge build() {
            // Passes null text, anchor -1 and rotation 0 by position; the order must match the
            // constructor's parameters, since several of them share a type.
            return new Badge(
                iconBitmap,
                null,
                -1,
                borderWidth,
                0.0f,
                textColor,
                typeface,
                position,
                badgeSize,
                density,
                badgeIcon,
                this.width,
                this.height
            );
        }
    }

    // --------- End builder class

    public String getText() {
        return null;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getDefaultAnchor() {
        return -1;
    }

    public float getDefaultRotation() {
        return 0.0f;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public Bitmap getIconBitmap() {
        return iconBitmap;
    }

    public Bitmap getBadgeIcon() {
        return badgeIcon;
    }

    public MPBadgePosition getPosition() {
        return position;
    }

    public float getBadgeSize() {
        return badgeSize;
    }

    public float getDensity() {
        return density;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Use {@link BadgeBuilder} to create */
    public Badge(Bitmap iconBitmap, String text, int defaultAnchor, float borderWidth,
                 float defaultRotation, int textColor, Typeface typeface,
                 MPBadgePosition position, float badgeSize, float density,
                 Bitmap badgeIcon, int width, int height) {
        this.iconBitmap = iconBitmap;
        this.borderWidth = borderWidth;
        this.textColor = textColor;
        this.typeface = typeface;
        this.position = position;
        this.badgeSize = badgeSize;
        this.density = density;
        this.badgeIcon = badgeIcon;
        this.width = width;
        this.height = height;
    }
}
