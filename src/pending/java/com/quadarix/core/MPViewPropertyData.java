/*
 * Holds the rendering properties of one map location, covering marker, label, polygon, wall,
 * extrusion and 2D-model settings, as a record Gson can serialize, with JSON keys taken from the
 * @SerializedName annotations. The constructor fills the identity fields from a ViewPropertySource
 * and snapshots a static halo flag. Every other field starts at its declared default. Fields are
 * package-private, so code in the same package can assign them directly, while outside callers
 * only read them through the getters.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MPViewPropertyData {
    /**
     * Reads four values straight off the source with no null check, so passing a null source
     * throws NullPointerException before anything is assigned.
     */
    public MPViewPropertyData(ViewPropertySource source) {
        this.m_imageURL = source.imageUrl;
        this.m_locationType = source.locationType;
        this.type = source.type;
        this.m_name = source.name;
        // String.valueOf fixes the flag's text form when the object is built, so a later change to
        // MPViewModel.sShowHalo does not reach instances that already exist.
        this.showHalo = String.valueOf(MPViewModel.sShowHalo);
    }

    @SerializedName("imageURL")
    String m_imageURL;
    @SerializedName("locationType")
    String m_locationType;
    @SerializedName("type")
    String type;
    @SerializedName("name")
    String m_name;
    /**
     * Stored as a string rather than a boolean and serialized under the key labelShowHalo, so
     * consumers of the JSON receive the text form.
     */
    @SerializedName("labelShowHalo")
    protected String showHalo;

    @SerializedName("markerVisibility")
    boolean visible = false;
    @SerializedName("sortKey")
    Integer sortKey = 0;
    @SerializedName("polygonVisibility")
    boolean polygonVisibility = false;
    @SerializedName("iconId")
    String iconId = "";
    @Nullable
    @SerializedName("displayRuleName")
    String displayRuleName;

    /**
     * Label defaults apply when nothing assigns them: size 12, black text at 0.9 opacity, and a
     * white halo with width 1 and blur 1.
     */
    @SerializedName("labelSize")
    int labelSize = 12;
    @SerializedName("labelColor")
    String labelColor = "#000000";
    @SerializedName("labelOpacity")
    float labelOpacity = 0.9f;
    @SerializedName("labelHaloColor")
    String labelHaloColor = "#FFFFFF";
    @SerializedName("labelHaloWidth")
    float labelHaloWidth = 1;
    @SerializedName("labelHaloBlur")
    float labelHaloBlur = 1;

    @SerializedName("labelMaxWidth")
    int labelMaxWidth;
    /**
     * The JSON key is labelOffSet with a capital S, unlike the field name, so anything reading or
     * writing the JSON must match that spelling.
     */
    @SerializedName("labelOffSet")
    List<Double> labelOffset;
    @SerializedName("labelAnchor")
    String labelAnchor;

    @SerializedName("iconOpacity")
    double iconOpacity = 1;

    boolean polygon;
    boolean marker;
    Integer badgeWidth;


    //2d model props
    boolean model2D = false;
    @SerializedName("model2DImageId")
    String model2DImageId;
    @SerializedName("model2DHeightMeters")
    double model2DHeightMeters;
    @SerializedName("model2DWidthMeters")
    double model2DWidthMeters;
    @SerializedName("model2DBearing")
    double model2DBearing = 0;
    @SerializedName("model2DScale")
    double model2DScale;
    @SerializedName("model2DVisibility")
    boolean model2DVisibility = false;

    //3d model props
    @SerializedName("model3DId")
    String model3DId;
    @SerializedName("model3DUri")
    String model3DUri;
    @SerializedName("model3DRotation")
    List<Float> model3DRotation;
    @SerializedName("model3DScale")
    private List<Float> model3DScale;





    public Integer getBadgeWidth() {
        return badgeWidth;
    }

    @Nullable
    public String getDisplayRuleName() {
        return displayRuleName;
    }

    @Nullable
    public String getExtrusionColor() {
        return extrusionColor;
    }

    @Nullable
    public MPGeometry getExtrusionGeometry() {
        return extrusionGeometry;
    }

    public double getExtrusionHeight() {
        return extrusionHeight;
    }

    public String getFillColor() {
        return fillColor;
    }

    public double getFillOpacity() {
        return fillOpacity;
    }

    /**
     * Primitive doubles default to 0, so a missing extrusion or wall height reads as 0.0 rather
     * than null.
     */
    @SerializedName("extrusionHeight")
    double extrusionHeight;
    @SerializedName("extrusionColor")
    String extrusionColor;
    @SerializedName("extrusionGeometry")
    MPGeometry extrusionGeometry;

    @SerializedName("wallHeight")
    double wallHeight;

    @SerializedName("wallColor")
    String wallColor;
    @SerializedName("wallGeometry")
    MPGeometry wallGeometry;

    //polygon properties
    @SerializedName("fillColor")
    String fillColor;
    /**
     * Fill and stroke opacities and the stroke width also default to 0, so a polygon built without
     * them has zero-opacity fill and stroke.
     */
    @SerializedName("fillOpacity")
    double fillOpacity;
    @SerializedName("strokeColor")
    String strokeColor;
    @SerializedName("strokeOpacity")
    double strokeOpacity;
    @SerializedName("strokeWidth")
    double strokeWidth;


    @SerializedName("label")
    String label;
    @SerializedName("formattedLabel")
    String formattedLabel;


    public String getFormattedLabel() {
        return formattedLabel;
    }

    @NonNull
    public String getIconId() {
        return iconId;
    }

    public double getIconOpacity() {
        return iconOpacity;
    }

    public String getImageUrl() {
        return m_imageURL;
    }

    public String getLabel() {
        return label;
    }

    @Nullable
    public String getLabelAnchor() {
        return labelAnchor;
    }

    public float getLabelHaloBlur() {
        return labelHaloBlur;
    }

    public String getLabelHaloColor() {
        return labelHaloColor;
    }

    public float getLabelHaloWidth() {
        return labelHaloWidth;
    }

    public int getLabelMaxWidth() {
        return labelMaxWidth;
    }

    @Nullable
    public List<Double> getLabelOffset() {
        return labelOffset;
    }

    public float getLabelOpacity() {
        return labelOpacity;
    }

    /**
     * Returns labelColor, which defaults to "#000000".
     */
    public String getLabelTextColor() {
        return labelColor;
    }

    public int getLabelTextSize() {
        return labelSize;
    }

    public String getLocationType() {
        return m_locationType;
    }

    public double getModel2DBearing() {
        return model2DBearing;
    }

    public double getModel2DHeightMeters() {
        return model2DHeightMeters;
    }

    @Nullable
    public String getModel2DImageId() {
        return model2DImageId;
    }

    public double getModel2DWidthMeters() {
        return model2DWidthMeters;
    }

    public String getName() {
        return m_name;
    }

    /**
     * Returns the 2D model scale (model2DScale), not the 3D model scale.
     */
    public double getScale() {
        return model2DScale;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public double getStrokeOpacity() {
        return strokeOpacity;
    }

    public double getStrokeWidth() {
        return strokeWidth;
    }

    public String getType() {
        return type;
    }

    public String getWallColor() {
        return wallColor;
    }

    @Nullable
    public MPGeometry getWallGeometry() {
        return wallGeometry;
    }

    public double getWallHeight() {
        return wallHeight;
    }

    public boolean hasMarker() {
        return marker;
    }

    public boolean hasPolygon() {
        return polygon;
    }

    public boolean isModel2DVisibility() {
        return model2DVisibility;
    }

    public boolean isPolygonVisible() {
        return polygonVisibility;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean has2DModel() {
        return model2D;
    }

    public boolean has3DModel() {
        return false;
    }
}
