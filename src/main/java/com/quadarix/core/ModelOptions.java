/*
 * Options for placing a model, with every field nullable so that a Gson-read object can leave any
 * setting unspecified. createDefault gives every field except model a fixed value. The nested
 * builder lets option sets be layered: merge copies only the non-null fields of another
 * ModelOptions, so later merges override earlier ones field by field, and nulls leave earlier
 * values in place. build copies the builder's current fields, nulls included, into a new
 * ModelOptions.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class ModelOptions {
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
    @SerializedName("widthMeters")
    @Nullable
    private Double widthMeters;
    @SerializedName("heightMeters")
    @Nullable
    private Double heightMeters;
    @SerializedName("bearing")
    @Nullable
    private Double bearing;

    /**
     * These static readers return the raw boxed fields, null included, and merge uses them to tell
     * a set value from an unset one.
     */
    public static Boolean visibleOf(ModelOptions options) {
        return options.visible;
    }

    public static Float zoomFromOf(ModelOptions options) {
        return options.zoomFrom;
    }

    public static Float zoomToOf(ModelOptions options) {
        return options.zoomTo;
    }

    public static String modelOf(ModelOptions options) {
        return options.model;
    }

    public static Double widthMetersOf(ModelOptions options) {
        return options.widthMeters;
    }

    public static Double heightMetersOf(ModelOptions options) {
        return options.heightMeters;
    }

    public static Double bearingOf(ModelOptions options) {
        return options.bearing;
    }

    @Nullable
    public Boolean getVisible() {
        return this.visible;
    }

    /**
     * Stores each argument as given, nulls included; no defaults are filled in, unlike
     * createDefault.
     */
    public ModelOptions(@Nullable Boolean visible, @Nullable Float zoomFrom, @Nullable Float zoomTo, @Nullable String model, @Nullable Double widthMeters, @Nullable Double heightMeters, @Nullable Double bearing) {
        this.visible = visible;
        this.zoomFrom = zoomFrom;
        this.zoomTo = zoomTo;
        this.model = model;
        this.widthMeters = widthMeters;
        this.heightMeters = heightMeters;
        this.bearing = bearing;
    }

    @NonNull
    public static ModelOptions createDefault() {
        // Starts from the no-argument constructor, where every field is null, and then assigns
        // each field, so only model is still null in the result.
        ModelOptions self = new ModelOptions();
        self.visible = true;
        self.zoomFrom = 16.0F;
        self.zoomTo = 99.0F;
        self.model = null;
        self.widthMeters = 0.0D;
        self.heightMeters = 0.0D;
        self.bearing = 0.0D;
        return self;
    }

    @Nullable
    public Double getBearing() {
        return this.bearing;
    }

    @Nullable
    public Double getHeightMeters() {
        return this.heightMeters;
    }

    @Nullable
    public String getModel() {
        return this.model;
    }

    @Nullable
    public Double getWidthMeters() {
        return this.widthMeters;
    }

    @Nullable
    public Float getZoomFrom() {
        return this.zoomFrom;
    }

    @Nullable
    public Float getZoomTo() {
        return this.zoomTo;
    }

    /**
     * Leaves every field null; createDefault builds on this.
     */
    public ModelOptions() {
    }

    /**
     * Fields start null, so a builder that is created empty and built at once yields an object
     * with every option unset.
     */
    public static class ModelOptionsBuilder {
        private Boolean visible;
        private Float zoomFrom;
        private Float zoomTo;
        private String model;
        private Double widthMeters;
        private Double heightMeters;
        private Double bearing;

        /**
         * Example: merging an object that sets only zoomFrom 18 into a builder holding zoomFrom 16
         * and zoomTo 99 gives zoomFrom 18 and zoomTo 99. A null in the merged object never clears
         * an earlier value. The argument must be non-null, because each reader dereferences it.
         */
        public void merge(@NonNull ModelOptions model) {
            Boolean visible = ModelOptions.visibleOf(model);
            if (visible != null) {
                this.visible = visible;
            }

            Float zoomFrom = ModelOptions.zoomFromOf(model);
            if (zoomFrom != null) {
                this.zoomFrom = zoomFrom;
            }

            Float zoomTo = ModelOptions.zoomToOf(model);
            if (zoomTo != null) {
                this.zoomTo = zoomTo;
            }

            String modelUrl = ModelOptions.modelOf(model);
            if (modelUrl != null) {
                this.model = modelUrl;
            }

            Double widthMeters = ModelOptions.widthMetersOf(model);
            if (widthMeters != null) {
                this.widthMeters = widthMeters;
            }

            Double heightMeters = ModelOptions.heightMetersOf(model);
            if (heightMeters != null) {
                this.heightMeters = heightMeters;
            }

            Double bearing = ModelOptions.bearingOf(model);
            if (bearing != null) {
                this.bearing = bearing;
            }

        }

        public ModelOptionsBuilder() {
        }

        /**
         * Copies all fields, nulls included, so a later merge onto this builder overrides only
         * what the merged object sets.
         */
        public ModelOptionsBuilder(ModelOptions options) {
            this.visible = options.getVisible();
            this.zoomFrom = options.getZoomFrom();
            this.zoomTo = options.getZoomTo();
            this.model = options.getModel();
            this.widthMeters = options.getWidthMeters();
            this.heightMeters = options.getHeightMeters();
            this.bearing = options.getBearing();
        }

        /**
         * The setters take primitives, so they can set a value but never reset one to null.
         */
        @NonNull
        public ModelOptionsBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setZoomFrom(float zoomFrom) {
            this.zoomFrom = zoomFrom;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setZoomTo(float zoomTo) {
            this.zoomTo = zoomTo;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setModel(@NonNull String model) {
            this.model = model;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setWidthMeters(double widthMeters) {
            this.widthMeters = widthMeters;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setHeightMeters(double heightMeters) {
            this.heightMeters = heightMeters;
            return this;
        }

        @NonNull
        public ModelOptionsBuilder setBearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        /**
         * The builder stays usable after build; later setter calls do not change an object that
         * has already been returned.
         */
        @NonNull
        public ModelOptions build() {
            return new ModelOptions(this.visible, this.zoomFrom, this.zoomTo, this.model, this.widthMeters, this.heightMeters, this.bearing);
        }
    }
}
