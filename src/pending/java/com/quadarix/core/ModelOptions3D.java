/*
 * Options for placing a 3D model, with rotations about three axes and a scale in place of a size,
 * and every field nullable. createDefault sets every field except model and takes the scale from
 * IconConstants. The nested builder either copies an existing object or starts empty. merge then
 * overlays only the non-null fields of another object, and build copies the current values, nulls
 * included, into a new instance.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class ModelOptions3D {
    @SerializedName("visible")
    @Nullable
    private Boolean visible;
    @SerializedName("zoomFrom")
    @Nullable
    private Float zoomFrom;
    @SerializedName("zoomTo")
    @Nullable
    private Float zoomTo;
    @SerializedName("model")
    @Nullable
    private String model;
    @SerializedName("rotationX")
    @Nullable
    private Float rotationX;
    @SerializedName("rotationY")
    @Nullable
    private Float rotationY;
    @SerializedName("rotationZ")
    @Nullable
    private Float rotationZ;
    @SerializedName("scale")
    @Nullable
    private Float scale;

    /**
     * These static readers return the raw boxed fields, null included, and merge uses them to skip
     * unset values.
     */
    public static Boolean visibleOf(ModelOptions3D options) {
        return options.visible;
    }

    public static Float zoomFromOf(ModelOptions3D options) {
        return options.zoomFrom;
    }

    public static Float zoomToOf(ModelOptions3D options) {
        return options.zoomTo;
    }

    public static String modelOf(ModelOptions3D options) {
        return options.model;
    }

    public static Float rotationXOf(ModelOptions3D options) {
        return options.rotationX;
    }

    public static Float rotationYOf(ModelOptions3D options) {
        return options.rotationY;
    }

    public static Float rotationZOf(ModelOptions3D options) {
        return options.rotationZ;
    }

    public static Float scaleOf(ModelOptions3D options) {
        return options.scale;
    }

    @Nullable
    public Boolean getVisible() {
        return this.visible;
    }

    /**
     * Stores each argument as given, nulls included.
     */
    public ModelOptions3D(@Nullable Boolean visible, @Nullable Float zoomFrom, @Nullable Float zoomTo, @Nullable String model, @Nullable Float rotationX, @Nullable Float rotationY, @Nullable Float rotationZ, @Nullable Float scale) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.scale = scale;
    }

    @NonNull
    public static ModelOptions3D createDefault() {
        // Starts from the all-null no-argument constructor; after these assignments only model is
        // still null.
        ModelOptions3D self = new ModelOptions3D();
        self.visible = true;
        self.zoomFrom = 16.0F;
        self.zoomTo = 99.0F;
        self.scale = IconConstants.ScaleDefaults.defaultScale;
        self.model = null;
        self.rotationX = 0.0F;
        self.rotationY = 0.0F;
        self.rotationZ = 0.0F;
        return self;
    }

    @Nullable
    public String getModel() {
        return this.model;
    }

    @Nullable
    public Float getRotationX() {
        return this.rotationX;
    }

    @Nullable
    public Float getRotationY() {
        return this.rotationY;
    }

    @Nullable
    public Float getRotationZ() {
        return this.rotationZ;
    }

    @Nullable
    public Float getScale() {
        return this.scale;
    }

    @Nullable
    public Float getZoomFrom() {
        return this.zoomFrom;
    }

    @Nullable
    public Float getZoomTo() {
        return this.zoomTo;
    }

    public ModelOptions3D() {
    }

    /**
     * The builder has no setters, so its values come only from the copy constructor and from
     * merge.
     */
    public static class ModelOptions3DBuilder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String model;
        private Float rotationX;
        private Float rotationY;
        private Float rotationZ;
        private Float scale;

        /**
         * Example: merging an object that sets only scale 2.0 into a builder copied from
         * createDefault changes the scale and keeps zoom 16 to 99 and the zero rotations. The
         * argument must be non-null.
         */
        public void merge(@NonNull ModelOptions3D model) {
            Boolean visible = ModelOptions3D.visibleOf(model);
            if (visible != null) {
                this.visible = visible;
            }

            Float zoomFrom = ModelOptions3D.zoomFromOf(model);
            if (zoomFrom != null) {
                this.zoomFrom = zoomFrom;
            }

            Float zoomTo = ModelOptions3D.zoomToOf(model);
            if (zoomTo != null) {
                this.zoomTo = zoomTo;
            }

            String modelUrl = ModelOptions3D.modelOf(model);
            if (modelUrl != null) {
                this.model = modelUrl;
            }

            Float rotationX = ModelOptions3D.rotationXOf(model);
            if (rotationX != null) {
                this.rotationX = rotationX;
            }

            Float rotationY = ModelOptions3D.rotationYOf(model);
            if (rotationY != null) {
                this.rotationY = rotationY;
            }

            Float rotationZ = ModelOptions3D.rotationZOf(model);
            if (rotationZ != null) {
                this.rotationZ = rotationZ;
            }

            Float scale = ModelOptions3D.scaleOf(model);
            if (scale != null) {
                this.scale = scale;
            }

        }

        public ModelOptions3DBuilder() {
        }

        /**
         * Copies all fields, nulls included, so a later merge overrides only the fields that the
         * merged object sets.
         */
        public ModelOptions3DBuilder(@NonNull ModelOptions3D options) {
            this.visible = options.getVisible();
            this.zoomFrom = options.getZoomFrom();
            this.zoomTo = options.getZoomTo();
            this.model = options.getModel();
            this.rotationX = options.getRotationX();
            this.rotationY = options.getRotationY();
            this.rotationZ = options.getRotationZ();
            this.scale = options.getScale();
        }

        /**
         * A later merge does not change an object that has already been built.
         */
        @NonNull
        public ModelOptions3D build() {
            return new ModelOptions3D(this.visible, this.zoomFrom, this.zoomTo, this.model, this.rotationX, this.rotationY, this.rotationZ, this.scale);
        }
    }
}
