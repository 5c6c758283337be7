/*
 * Holds the text styling for a label: size, color, opacity, and halo color, width and blur. Each
 * value is nullable, so null means "not set", and Gson reads them under the serialized names. The
 * nested Builder collects values from setters or from an existing rule. Its overrule method layers
 * another rule on top by copying only that rule's non-null fields, and build then produces a fresh
 * rule. createDefault gives a fully populated base that this layering can start from.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class MPLabelDisplayRule {

	@SerializedName( "size" )
	@Nullable
	private Integer size;
	@SerializedName( "color" )
	@Nullable
	private String color;
	@SerializedName("opacity")
	@Nullable
	private Float opacity;

	@SerializedName("haloColor")
	@Nullable
	private String haloColor;
	@SerializedName("haloWidth")
	@Nullable
	private Float haloWidth;

	@SerializedName("haloBlur")
	@Nullable
	private Float haloBlur;

	/**
	 * These static accessors read the fields directly and return null for anything unset.
	 * Builder.overrule uses them to inspect the rule being layered on.
	 */
	public static Integer getSize(MPLabelDisplayRule self){return self.size;}
	public static String getColor(MPLabelDisplayRule self){return self.color;}
	public static Float getOpacity(MPLabelDisplayRule self){return self.opacity;}
	public static String getHaloColor(MPLabelDisplayRule self){return self.haloColor;}
	public static Float getHaloWidth(MPLabelDisplayRule self){return self.haloWidth;}
	public static Float getHaloBlur(MPLabelDisplayRule self){return self.haloBlur;}

	@Nullable
	public Integer getSize() {
		return size;
	}

	/**
	 * Leaves every field null, so a rule made this way changes nothing when passed to overrule.
	 */
	public MPLabelDisplayRule() {
	}

	public MPLabelDisplayRule(@Nullable Integer size, @Nullable String color, @Nullable Float opacity, @Nullable String haloColor, @Nullable Float haloWidth, @Nullable Float haloBlur) {
		this.size = size;
		this.color = color;
		this.opacity = opacity;
		this.haloColor = haloColor;
		this.haloWidth = haloWidth;
		this.haloBlur = haloBlur;
	}

	/**
	 * Sets all six fields, so every getter on the result returns a non-null value.
	 */
	public static MPLabelDisplayRule createDefault() {
		MPLabelDisplayRule displayRule = new MPLabelDisplayRule();
		displayRule.size = 12;
		displayRule.color = "#000000";
		displayRule.opacity = 0.9f;
		displayRule.haloColor = "#FFFFFF";
		// The chained assignment gives halo width and halo blur the same value.
		displayRule.haloWidth = displayRule.haloBlur = 1f;
		return displayRule;
	}

	@Nullable
	public String getColor() {
		return color;
	}

	@Nullable
	public Float getHaloBlur() {
		return haloBlur;
	}

	@Nullable
	public String getHaloColor() {
		return haloColor;
	}

	@Nullable
	public Float getHaloWidth() {
		return haloWidth;
	}

	@Nullable
	public Float getOpacity() {
		return opacity;
	}

	public static class Builder {

		@Nullable
		private Integer size;
		@Nullable
		private String color;
		@Nullable
		private Float opacity;
		@Nullable
		private String haloColor;
		@Nullable
		private Float haloWidth;
		@Nullable
		private Float haloBlur;

		public Builder() {
		}

		/**
		 * Copies each field, nulls included, so calling build on an unchanged builder gives a rule
		 * with the same values as the one passed in.
		 */
		public Builder(@NonNull MPLabelDisplayRule rule) {
			this.size = rule.getSize();
			this.color = rule.getColor();
			this.opacity = rule.getOpacity();
			this.haloColor = rule.getHaloColor();
			this.haloWidth = rule.getHaloWidth();
			this.haloBlur = rule.getHaloBlur();
		}

		public MPLabelDisplayRule build() {
			return new MPLabelDisplayRule(size, color, opacity, haloColor, haloWidth, haloBlur);
		}

		/**
		 * A field is replaced only when the given rule has a non-null value, so nulls never erase
		 * what the builder already holds. For example, start from createDefault (size 12) and
		 * overrule with a rule whose size is 16 and color is null: the builder ends with size 16
		 * and keeps the default color.
		 */
		public void overrule(@NonNull MPLabelDisplayRule overruleRule) {
			Integer tempInteger = getSize(overruleRule);
			if (tempInteger != null) this.size = tempInteger;
			String tempString = getColor(overruleRule);
			if (tempString != null) this.color = tempString;
			Float tempFloat = getOpacity(overruleRule);
			if (tempFloat != null) this.opacity = tempFloat;
			tempString = getHaloColor(overruleRule);
			if (tempString != null) this.haloColor = tempString;
			tempFloat = getHaloWidth(overruleRule);
			if (tempFloat != null) this.haloWidth = tempFloat;
			tempFloat = getHaloBlur(overruleRule);
			if (tempFloat != null) this.haloBlur = tempFloat;
		}

		/**
		 * Unlike overrule, these setters accept null and so can clear a value.
		 */
		@NonNull public Builder setColor(@Nullable String color) {
			this.color = color;
			return this;
		}

		@NonNull public Builder setHaloBlur(@Nullable Float haloBlur) {
			this.haloBlur = haloBlur;
			return this;
		}

		@NonNull public Builder setHaloColor(@Nullable String haloColor) {
			this.haloColor = haloColor;
			return this;
		}

		@NonNull public Builder setHaloWidth(@Nullable Float haloWidth) {
			this.haloWidth = haloWidth;
			return this;
		}

		@NonNull public Builder setOpacity(@Nullable Float opacity) {
			this.opacity = opacity;
			return this;
		}

		@NonNull public Builder setSize(@Nullable Integer size) {
			this.size = size;
			return this;
		}
	}
}
