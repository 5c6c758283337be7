/*
 * Realm-stored standard service keyed by its integer id, filled from JSON through Gson.
 * SerializedName maps the snake_case keys onto camelCase fields: a title and subtitle, external
 * and internal links, three thumbnail URLs (horizontal, vertical and default) and a global
 * sequence. There is no explicit constructor, so the implicit public no-argument one is what Realm
 * and Gson use.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoStandardService extends RealmObject {

    /**
     * Primary key with no SerializedName, so Gson matches it by the field name "id".
     */
    @PrimaryKey
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("external_link")
    private String externalLink;
    @SerializedName("internal_link")
    private String internalLink;
    /**
     * Horizontal and vertical thumbnails are separate fields, each nullable, with
     * defaultThumbnailUrl held beside them.
     */
    @SerializedName("horizontal_thumbnail_url")
    private String horizontalThumbnailUrl;
    @SerializedName("vertical_thumbnail_url")
    private String verticalThumbnailUrl;
    @SerializedName("default_thumbnail_url")
    private String defaultThumbnailUrl;
    /**
     * Nullable Integer read from the global_sequence key.
     */
    @SerializedName("global_sequence")
    private Integer globalSequence;

    public String getDefaultThumbnailUrl() {
        return defaultThumbnailUrl;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public Integer getGlobalSequence() {
        return globalSequence;
    }

    public String getHorizontalThumbnailUrl() {
        return horizontalThumbnailUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getInternalLink() {
        return internalLink;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVerticalThumbnailUrl() {
        return verticalThumbnailUrl;
    }

    public void setDefaultThumbnailUrl(String defaultThumbnailUrl) {
        this.defaultThumbnailUrl = defaultThumbnailUrl;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setGlobalSequence(Integer globalSequence) {
        this.globalSequence = globalSequence;
    }


    public void setHorizontalThumbnailUrl(String horizontalThumbnailUrl) {
        this.horizontalThumbnailUrl = horizontalThumbnailUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInternalLink(String internalLink) {
        this.internalLink = internalLink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerticalThumbnailUrl(String verticalThumbnailUrl) {
        this.verticalThumbnailUrl = verticalThumbnailUrl;
    }
}
