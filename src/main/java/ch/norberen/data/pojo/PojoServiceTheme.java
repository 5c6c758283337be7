/*
 * Realm-stored service theme keyed by its integer id. Gson maps the name, sequence, slug and
 * icon_url JSON keys onto these fields; id has no annotation, so Gson matches it by its field
 * name.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoServiceTheme extends RealmObject {

    @SerializedName("name")
    private String name;

    @SerializedName("sequence")
    private Integer sequence;

    /**
     * Primary key; Realm rows sharing it are the same theme.
     */
    @PrimaryKey
    private Integer id;

    @SerializedName("slug")
    private String slug = null;

    @SerializedName("icon_url")
    private String iconUrl;

    public PojoServiceTheme() {
    }

    /**
     * Sets every field except slug, which keeps its null default.
     */
    public PojoServiceTheme(Integer id, String name, Integer sequence, String iconUrl) {

        this.id = id;
        this.name = name;
        this.sequence = sequence;
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getSlug() {
        return slug;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
