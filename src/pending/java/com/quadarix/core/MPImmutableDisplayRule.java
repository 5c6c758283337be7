/*
 * Describes how a map element is drawn: top-level visibility, zoom range, icon and label settings,
 * plus nested sub-rules for polygon, walls, extrusion, 2D and 3D models, and label styling. Each
 * field is nullable, and null means "not set". Instances are made through the nested Builder,
 * which starts empty, from an id, or from an existing rule. Its merge method layers further rules
 * on top so that later non-null values win. The interface getters read top-level fields directly
 * and read sub-rule values through null-checked delegation, returning null when a sub-rule is
 * missing. The static accessors expose raw fields for merge to read.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Display options for a display rule - rules can be merged into one another through the {@link Builder}.
 */
class MPImmutableDisplayRule implements IDisplayRule {

	@Nullable
	@SerializedName("visible")
	private Boolean visible;

	@Nullable
	@SerializedName("iconVisible")
	private Boolean iconVisible;

	@Nullable
	@SerializedName("zoomFrom")
	private Float zoomFrom;

	@Nullable
	@SerializedName("zoomTo")
	private Float zoomTo;

	@Nullable
	@SerializedName("icon")
	private String iconUrl;

	@Nullable
	@SerializedName("imageSize")
	private MPIconSize iconSize;

	@Nullable
	@SerializedName("labelVisible")
	private Boolean labelVisible;

	@Nullable
	@SerializedName("label")
	private String label;

	@SerializedName("labelZoomFrom")
	@Nullable
	private Float labelZoomFrom;

	@SerializedName("labelZoomTo")
	@Nullable
	private Float labelZoomTo;

	@SerializedName("labelMaxWidth")
	@Nullable
	private Integer labelMaxWidth;

	/**
	 * Each sub-rule starts as an empty instance. The full constructor, however, stores whatever it
	 * is given, including null, so code that reads these fields directly must allow for null or
	 * call ensureSubRules first.
	 */
	@SerializedName("polygon")
	@Nullable
	private PolygonDisplayRule polygonRule = new PolygonDisplayRule();
	@SerializedName("walls")
	@Nullable
	private WallDisplayRule wallRule = new WallDisplayRule();

	@SerializedName("extrusion")
	@Nullable
	private ExtrusionDisplayRule extrusionRule = new ExtrusionDisplayRule();

	@SerializedName("model3D")
	@Nullable
	private ModelOptions3D model3DRule = new ModelOptions3D();

	@SerializedName("model2D")
	@Nullable
	private ModelOptions model2DRule = new ModelOptions();

	/**
	 * This field has no serialized name annotation, so Gson's default naming uses the field name
	 * itself as the JSON key.
	 */
	private MPLabelDisplayRule labelRule = new MPLabelDisplayRule();

	@SerializedName("imageScale")
	private Float imageScale;

	@SerializedName("markerElevation")
	private Float markerElevation;

	/**
	 * Every instance gets a random id unless the full constructor supplies one. The no-argument
	 * constructor keeps the random value.
	 */
	private String uuid = UUID.randomUUID().toString();

	/**
	 * These static accessors return the raw fields, sub-rule objects included, with no null
	 * handling. Builder.merge reads the rule being merged through them.
	 */
	public static Boolean getVisible(MPImmutableDisplayRule self) { return self.visible; }

	public static Boolean getIconVisible2(MPImmutableDisplayRule self) { return self.iconVisible; }

	public static Float getZoomFrom2(MPImmutableDisplayRule self) { return self.zoomFrom; }

	public static Float getZoomTo2(MPImmutableDisplayRule self) { return self.zoomTo; }

	public static String getIconUrl2(MPImmutableDisplayRule self) { return self.iconUrl; }

	public static MPIconSize getIconSize2(MPImmutableDisplayRule self) { return self.iconSize; }

	public static Boolean getLabelVisible2(MPImmutableDisplayRule self) { return self.labelVisible; }

	public static String getLabel2(MPImmutableDisplayRule self) { return self.label; }

	public static Float getLabelZoomFrom2(MPImmutableDisplayRule self) { return self.labelZoomFrom; }

	public static Float getLabelZoomTo2(MPImmutableDisplayRule self) { return self.labelZoomTo; }

	public static Integer getLabelMaxWidth2(MPImmutableDisplayRule self) { return self.labelMaxWidth; }

	public static PolygonDisplayRule getPolygonRule2(MPImmutableDisplayRule self) { return self.polygonRule; }

	public static WallDisplayRule getWallRule2(MPImmutableDisplayRule self) { return self.wallRule; }

	public static ExtrusionDisplayRule getExtrusionRule2(MPImmutableDisplayRule self) { return self.extrusionRule; }

	public static ModelOptions3D getModel3DRule2(MPImmutableDisplayRule self) { return self.model3DRule; }

	public static ModelOptions getModel2DRule2(MPImmutableDisplayRule self) { return self.model2DRule; }

	public static MPLabelDisplayRule getLabelRule(MPImmutableDisplayRule self) { return self.labelRule; }

	/**
	 * When the sub-rule itself is null, this returns null, so a missing sub-rule reads the same as
	 * an unset value. The other sub-rule getters below work the same way.
	 */
	@Nullable
	@Override
	public String getExtrusionColor() {
		return extrusionRule != null ? extrusionRule.getColor() : null;
	}

	@Nullable
	@Override
	public Float getExtrusionHeight() {
		return extrusionRule != null ? extrusionRule.getHeight() : null;
	}

	@Nullable
	@Override
	public Float getExtrusionZoomFrom() {
		return extrusionRule != null ? extrusionRule.getZoomFrom() : null;
	}

	@Nullable
	@Override
	public Float getExtrusionZoomTo() {
		return extrusionRule != null ? extrusionRule.getZoomTo() : null;
	}

	@Nullable
	@Override
	public MPIconSize getIconSize() {
		return this.iconSize;
	}

	@Nullable
	@Override
	public String getIconUrl() {
		return iconUrl;
	}

	@Nullable
	@Override
	public String getLabel() {
		return label;
	}

	@Nullable
	@Override
	public Integer getLabelMaxWidth() {
		return labelMaxWidth;
	}

	@Nullable
	@Override
	public Float getLabelZoomFrom() {
		return labelZoomFrom;
	}

	@Nullable
	@Override
	public Float getLabelZoomTo() {
		return labelZoomTo;
	}

	/**
	 * The 2D model values come from model2DRule. Each returns null if that sub-rule is null or if
	 * its own value is unset.
	 */
	@Nullable
	@Override
	public Double getModel2DBearing() {
		return model2DRule != null ? model2DRule.getBearing() : null;
	}

	@Nullable
	@Override
	public Double getModel2DHeightMeters() {
		return model2DRule != null ? model2DRule.getHeightMeters() : null;
	}

	@Nullable
	@Override
	public String getModel2DModel() {
		return model2DRule != null ? model2DRule.getModel() : null;
	}

	@Nullable
	@Override
	public Double getModel2DWidthMeters() {
		return model2DRule != null ? model2DRule.getWidthMeters() : null;
	}

	@Nullable
	@Override
	public Float getModel2DZoomFrom() {
		return model2DRule != null ? model2DRule.getZoomFrom() : null;
	}

	@Nullable
	@Override
	public Float getModel2DZoomTo() {
		return model2DRule != null ? model2DRule.getZoomTo() : null;
	}

	@Nullable
	@Override
	public String getPolygonFillColor() {
		return polygonRule != null ? polygonRule.getFillColor() : null;
	}

	@Nullable
	@Override
	public Float getPolygonFillOpacity() {
		return polygonRule != null ? polygonRule.getFillOpacity() : null;
	}

	@Nullable
	@Override
	public String getPolygonStrokeColor() {
		return polygonRule != null ? polygonRule.getStrokeColor() : null;
	}

	@Nullable
	@Override
	public Float getPolygonStrokeOpacity() {
		return polygonRule != null ? polygonRule.getStrokeOpacity() : null;
	}

	@Nullable
	@Override
	public Float getPolygonStrokeWidth() {
		return polygonRule != null ? polygonRule.getStrokeWidth() : null;
	}

	@Nullable
	@Override
	public Float getPolygonZoomFrom() {
		return polygonRule != null ? polygonRule.getZoomFrom() : null;
	}

	@Nullable
	@Override
	public Float getPolygonZoomTo() {
		return polygonRule != null ? polygonRule.getZoomTo() : null;
	}

	@Nullable
	@Override
	public String getWallColor() {
		return wallRule != null ? wallRule.getColor() : null;
	}

	@Nullable
	@Override
	public Float getWallHeight() {
		return wallRule != null ? wallRule.getHeight() : null;
	}

	@Nullable
	@Override
	public Float getWallZoomFrom() {
		return wallRule != null ? wallRule.getZoomFrom() : null;
	}

	@Nullable
	@Override
	public Float getWallZoomTo() {
		return wallRule != null ? wallRule.getZoomTo() : null;
	}

	@Nullable
	@Override
	public Float getZoomFrom() {
		return zoomFrom;
	}

	@Nullable
	@Override
	public Float getZoomTo() {
		return zoomTo;
	}

	/**
	 * No condition is checked; every instance reports itself as valid.
	 */
	@Override
	public boolean isValid() {
		return true;
	}

	@Nullable
	@Override
	public Boolean isExtrusionVisible() {
		return extrusionRule != null ? extrusionRule.getVisible() : null;
	}

	@Nullable
	@Override
	public Boolean isIconVisible() {
		return iconVisible;
	}

	@Nullable
	@Override
	public Boolean isLabelVisible() {
		return labelVisible;
	}

	@Nullable
	@Override
	public Boolean isModel2DVisible() {
		return model2DRule != null ? model2DRule.getVisible() : null;
	}

	@Nullable
	@Override
	public Boolean isPolygonVisible() {
		return polygonRule != null ? polygonRule.getVisible() : null;
	}

	@Nullable
	@Override
	public Boolean isVisible() {
		return visible;
	}

	@Nullable
	@Override
	public Boolean isWallVisible() {
		return wallRule != null ? wallRule.getVisible() : null;
	}

	// Replaces any missing sub-rule with an empty one
	public void ensureSubRules() {
		// After this runs, the getters that return sub-rule objects can be used without null
		// checks. Sub-rules that already exist keep their values.
		if (polygonRule == null) polygonRule = new PolygonDisplayRule();
		if (wallRule == null) wallRule = new WallDisplayRule();
		if (extrusionRule == null) extrusionRule = new ExtrusionDisplayRule();
		if (model3DRule == null) model3DRule = new ModelOptions3D();
		if (model2DRule == null) model2DRule = new ModelOptions();
		if (labelRule == null) labelRule = new MPLabelDisplayRule();
	}

	/**
	 * Returns the field as it is. It can be null when the full constructor received null and
	 * ensureSubRules has not run since.
	 */
	@NonNull
	public ExtrusionDisplayRule getExtrusionRule() {
		return extrusionRule;
	}

	/**
	 * The label styling getters read through labelRule. They return null both when labelRule is
	 * missing and when the field inside it is unset.
	 */
	@Nullable
	public String getLabelColor() {
		return labelRule != null ? labelRule.getColor() : null;
	}

	@NonNull
	public MPLabelDisplayRule getLabelRule() {
		return labelRule;
	}

	@Nullable
	public Float getLabelHaloBlur() {
		return labelRule != null ? labelRule.getHaloBlur() : null;
	}

	@Nullable
	public String getLabelHaloColor() {
		return labelRule != null ? labelRule.getHaloColor() : null;
	}

	@Nullable
	public Float getLabelHaloWidth() {
		return labelRule != null ? labelRule.getHaloWidth() : null;
	}

	@Nullable
	public Float getLabelOpacity() {
		return labelRule != null ? labelRule.getOpacity() : null;
	}

	@Nullable
	public Integer getLabelSize() {
		return labelRule != null ? labelRule.getSize() : null;
	}

	@NonNull
	public ModelOptions getModel2DRule() {
		return model2DRule;
	}

	@NonNull
	public ModelOptions3D getModel3DRule() {
		return model3DRule;
	}

	@NonNull
	public String getId() {
		return uuid;
	}

	@NonNull
	public PolygonDisplayRule getPolygonRule() {
		return polygonRule;
	}

	@NonNull
	public WallDisplayRule getWallRule() {
		return wallRule;
	}

	/**
	 * The field initializers have already created the sub-rules and a random id; this constructor
	 * replaces the label rule with another empty one.
	 */
	public MPImmutableDisplayRule() {
		labelRule = new MPLabelDisplayRule();
	}

	/**
	 * Stores every argument unchanged, nulls included, and uses the id as given rather than
	 * generating one. Builder.build always passes sub-rule objects here, either built ones or
	 * empty ones.
	 */
	public MPImmutableDisplayRule(String id, @Nullable Boolean visible, @Nullable Boolean iconVisible, @Nullable Float zoomFrom, @Nullable Float zoomTo, @Nullable String iconUrl, @Nullable MPIconSize iconSize, @Nullable Boolean labelVisible, @Nullable String label, @Nullable Float labelZoomFrom, @Nullable Float labelZoomTo, @Nullable Integer labelMaxWidth, @Nullable PolygonDisplayRule polygonRule, @Nullable WallDisplayRule wallRule, @Nullable ExtrusionDisplayRule extrusionRule, @Nullable ModelOptions3D model3DRule, @Nullable ModelOptions model2DRule, @Nullable MPLabelDisplayRule labelRule) {
		this.uuid = id;
		this.visible = visible;
		this.iconVisible = iconVisible;
		this.zoomFrom = zoomFrom;
		this.zoomTo = zoomTo;
		this.iconUrl = iconUrl;
		this.iconSize = iconSize;
		this.labelVisible = labelVisible;
		this.label = label;
		this.labelZoomFrom = labelZoomFrom;
		this.labelZoomTo = labelZoomTo;
		this.labelMaxWidth = labelMaxWidth;
		this.polygonRule = polygonRule;
		this.wallRule = wallRule;
		this.extrusionRule = extrusionRule;
		this.model3DRule = model3DRule;
		this.model2DRule = model2DRule;
		this.labelRule = labelRule;
	}

	/**
	 * Top-level values are held directly, while each sub-rule is held as its own builder, created
	 * when first needed. This lets merges combine sub-rule fields one by one instead of replacing
	 * whole sub-rules.
	 */
	public static class Builder {
		@Nullable
		private Boolean visible;
		@Nullable
		private Boolean iconVisible;
		@Nullable
		private Float zoomFrom;
		@Nullable
		private Float zoomTo;
		@Nullable
		private String iconUrl;
		@Nullable
		private MPIconSize iconSize;
		@Nullable
		private Boolean labelVisible;
		@Nullable
		private String label;
		@Nullable
		private Float labelZoomFrom;
		@Nullable
		private Float labelZoomTo;
		@Nullable
		private Integer labelMaxWidth;
		@Nullable
		private PolygonDisplayRule.PolygonDisplayRuleBuilder polygonRuleBuilder;
		@Nullable
		private WallDisplayRule.WallDisplayRuleBuilder wallRuleBuilder;
		@Nullable
		private ExtrusionDisplayRule.ExtrusionDisplayRuleBuilder extrusionRuleBuilder;
		@Nullable
		private ModelOptions3D.ModelOptions3DBuilder model3DRuleBuilder;
		@Nullable
		private ModelOptions.ModelOptionsBuilder model2DRuleBuilder;
		@Nullable
		private MPLabelDisplayRule.Builder labelRuleBuilder;

		/**
		 * Fixed when the builder is made and passed unchanged to every rule it builds, so repeated
		 * build calls produce rules that share one id.
		 */
		@NonNull
		private final String id;

		/**
		 * Gives the builder a random id, so rules built from separate default builders get
		 * different ids.
		 */
		public Builder() {
			this(UUID.randomUUID().toString());
		}

		public Builder(@NonNull String id) {
			this.id = id;
		}

		/**
		 * The new builder takes the given id, not the rule's own, so a copy can carry a different
		 * identity. A sub-rule builder is created only when that sub-rule is not null; otherwise
		 * the builder stays null until merge or build handles it.
		 */
		public Builder(@NonNull String id, @NonNull MPImmutableDisplayRule rule) {
			this(id);
			visible = rule.isVisible();
			iconVisible = rule.isIconVisible();
			zoomFrom = rule.getZoomFrom();
			zoomTo = rule.getZoomTo();
			iconUrl = rule.getIconUrl();
			iconSize = rule.getIconSize();
			labelVisible = rule.isLabelVisible();
			label = rule.getLabel();
			labelZoomFrom = rule.getLabelZoomFrom();
			labelZoomTo = rule.getLabelZoomTo();
			labelMaxWidth = rule.getLabelMaxWidth();
			if (rule.getPolygonRule() != null) polygonRuleBuilder = new PolygonDisplayRule.PolygonDisplayRuleBuilder(rule.getPolygonRule());
			if (rule.getWallRule() != null) wallRuleBuilder = new WallDisplayRule.WallDisplayRuleBuilder(rule.getWallRule());
			if (rule.getExtrusionRule() != null) extrusionRuleBuilder = new ExtrusionDisplayRule.ExtrusionDisplayRuleBuilder(rule.getExtrusionRule());
			if (rule.getModel3DRule() != null) model3DRuleBuilder = new ModelOptions3D.ModelOptions3DBuilder(rule.getModel3DRule());
			if (rule.getModel2DRule() != null) model2DRuleBuilder = new ModelOptions.ModelOptionsBuilder(rule.getModel2DRule());
			if (rule.getLabelRule() != null) labelRuleBuilder = new MPLabelDisplayRule.Builder(rule.getLabelRule());
		}

		/**
		 * Layers the given rule onto the builder, overwriting each top-level field only when the
		 * rule's value is non-null. For example, a builder holding visible true and zoomFrom 16,
		 * merged with a rule having visible null and zoomFrom 18, ends with visible true and
		 * zoomFrom 18. Merging several rules in turn lets the last non-null value win.
		 */
		@NonNull public Builder merge(@NonNull MPImmutableDisplayRule rule) {

			Boolean tempBoolean = getVisible(rule);
			if (tempBoolean != null) this.visible = tempBoolean;
			tempBoolean = getIconVisible2(rule);
			if (tempBoolean != null) this.iconVisible = tempBoolean;
			Float tempFloat = getZoomFrom2(rule);
			if (tempFloat != null) this.zoomFrom = tempFloat;
			tempFloat = getZoomTo2(rule);
			if (tempFloat != null) this.zoomTo = tempFloat;
			String tempString = getIconUrl2(rule);
			if (tempString != null) this.iconUrl = tempString;
			MPIconSize tempIconSize = getIconSize2(rule);
			if (tempIconSize != null) this.iconSize = tempIconSize;
			tempBoolean = getLabelVisible2(rule);
			if (tempBoolean != null) this.labelVisible = tempBoolean;
			tempString = getLabel2(rule);
			if (tempString != null) this.label = tempString;
			tempFloat = getLabelZoomFrom2(rule);
			if (tempFloat != null) this.labelZoomFrom = tempFloat;
			tempFloat = getLabelZoomTo2(rule);
			if (tempFloat != null) this.labelZoomTo = tempFloat;
			Integer tempInt = getLabelMaxWidth2(rule);
			if (tempInt != null) this.labelMaxWidth = tempInt;

			// When a sub-rule builder is absent, an empty one is created so the rule's sub-rule
			// can be merged into it. Label styling uses overrule, which likewise copies only
			// non-null fields.
			if (this.polygonRuleBuilder == null) this.polygonRuleBuilder = new PolygonDisplayRule.PolygonDisplayRuleBuilder();
			this.polygonRuleBuilder.merge(getPolygonRule2(rule));

			if (this.wallRuleBuilder == null) this.wallRuleBuilder = new WallDisplayRule.WallDisplayRuleBuilder();
			this.wallRuleBuilder.merge(getWallRule2(rule));

			if (this.extrusionRuleBuilder == null) this.extrusionRuleBuilder = new ExtrusionDisplayRule.ExtrusionDisplayRuleBuilder();
			this.extrusionRuleBuilder.merge(getExtrusionRule2(rule));

			if (this.model3DRuleBuilder == null) this.model3DRuleBuilder = new ModelOptions3D.ModelOptions3DBuilder();
			this.model3DRuleBuilder.merge(getModel3DRule2(rule));

			if (this.model2DRuleBuilder == null) this.model2DRuleBuilder = new ModelOptions.ModelOptionsBuilder();
			this.model2DRuleBuilder.merge(getModel2DRule2(rule));
			if (this.labelRuleBuilder == null) this.labelRuleBuilder = new MPLabelDisplayRule.Builder();
			this.labelRuleBuilder.overrule(getLabelRule(rule));
			return this;
		}

		/**
		 * Any sub-rule builder that is still null becomes an empty sub-rule, so a builder never
		 * given a sub-rule still yields an object rather than null. Top-level fields left unset
		 * stay null in the built rule.
		 */
		@NonNull public MPImmutableDisplayRule build() {

			return new MPImmutableDisplayRule(this.id,
					visible,
					iconVisible,
					zoomFrom,
					zoomTo,
					iconUrl,
					iconSize,
					labelVisible,
					label,
					labelZoomFrom,
					labelZoomTo,
					labelMaxWidth,
					polygonRuleBuilder != null ? polygonRuleBuilder.build() : new PolygonDisplayRule(),
					wallRuleBuilder != null ? wallRuleBuilder.build() : new WallDisplayRule(),
					extrusionRuleBuilder != null ? extrusionRuleBuilder.build() : new ExtrusionDisplayRule(),
					model3DRuleBuilder != null ? model3DRuleBuilder.build() : new ModelOptions3D(),
					model2DRuleBuilder != null ? model2DRuleBuilder.build() : new ModelOptions(),
					labelRuleBuilder != null ? labelRuleBuilder.build() : new MPLabelDisplayRule());
		}

		/**
		 * Replaces any existing extrusion builder with one seeded from the given rule, discarding
		 * values merged in earlier. Call it before merge if merged values should apply on top.
		 */
		@NonNull public Builder setExtrusionDisplayRule(@NonNull ExtrusionDisplayRule displayRule) {
			this.extrusionRuleBuilder = new ExtrusionDisplayRule.ExtrusionDisplayRuleBuilder(displayRule);
			return this;
		}

		@NonNull public Builder setIcon(@NonNull String iconUrl) {
			this.iconUrl = iconUrl;
			return this;
		}

		/**
		 * Creates a new size object from the two values on each call.
		 */
		@NonNull public Builder setIconSize(int width, int height) {
			this.iconSize = new MPIconSize(width, height);
			return this;
		}

		/**
		 * Accepts null, unlike setIconSize, so it can clear an icon size set earlier.
		 */
		@NonNull public Builder setIconSizeObject(@Nullable MPIconSize iconSize) {
			this.iconSize = iconSize;
			return this;
		}

		/**
		 * Takes a primitive, so this setter always stores a definite value and cannot reset the
		 * field to null. A later merge still overwrites it when the merged rule's value is
		 * non-null.
		 */
		@NonNull public Builder setIconVisible(boolean iconVisible) {
			this.iconVisible = iconVisible;
			return this;
		}

		@NonNull public Builder setLabel(@Nullable String label) {
			this.label = label;
			return this;
		}

		/**
		 * Like the other sub-rule setters, this replaces the builder outright, dropping any label
		 * styling applied earlier through merge.
		 */
		@NonNull public Builder setLabelDisplayRule(@NonNull MPLabelDisplayRule displayRule) {
			this.labelRuleBuilder = new MPLabelDisplayRule.Builder(displayRule);
			return this;
		}

		@NonNull public Builder setLabelMaxWidth(int maxWidth) {
			this.labelMaxWidth = maxWidth;
			return this;
		}

		@NonNull public Builder setLabelVisible(boolean labelVisible) {
			this.labelVisible = labelVisible;
			return this;
		}

		/**
		 * The label zoom setters store the value as given, with no check that from stays below to.
		 */
		@NonNull public Builder setLabelZoomFrom(float labelZoomFrom) {
			this.labelZoomFrom = labelZoomFrom;
			return this;
		}

		@NonNull public Builder setLabelZoomTo(float labelZoomTo) {
			this.labelZoomTo = labelZoomTo;
			return this;
		}

		@NonNull public Builder setModel2DDisplayRule(@NonNull ModelOptions modelOptions) {
			this.model2DRuleBuilder = new ModelOptions.ModelOptionsBuilder(modelOptions);
			return this;
		}

		@NonNull public Builder setModel3DDisplayRule(@NonNull ModelOptions3D modelOptions3D) {
			this.model3DRuleBuilder = new ModelOptions3D.ModelOptions3DBuilder(modelOptions3D);
			return this;
		}

		@NonNull public Builder setPolygonDisplayRule(@NonNull PolygonDisplayRule displayRule) {
			this.polygonRuleBuilder = new PolygonDisplayRule.PolygonDisplayRuleBuilder(displayRule);
			return this;
		}

		@NonNull public Builder setVisible(boolean visible) {
			this.visible = visible;
			return this;
		}

		@NonNull public Builder setWallDisplayRule(@NonNull WallDisplayRule displayRule) {
			this.wallRuleBuilder = new WallDisplayRule.WallDisplayRuleBuilder(displayRule);
			return this;
		}

		@NonNull public Builder setZoomFrom(float zoomFrom) {
			this.zoomFrom = zoomFrom;
			return this;
		}

		/**
		 * No order between zoomFrom and zoomTo is enforced here; each setter stores its value on
		 * its own.
		 */
		@NonNull public Builder setZoomTo(float zoomTo) {
			this.zoomTo = zoomTo;
			return this;
		}
	}
}
