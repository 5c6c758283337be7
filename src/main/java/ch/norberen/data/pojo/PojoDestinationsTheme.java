/*
 * Stores a destination theme in Realm, keyed by an integer id, with a name, an icon URL (JSON key
 * icon_url) and an SVG icon string. Its getters and setters go through realmGet$/realmSet$
 * accessors, so that a managed proxy can serve stored values. Both constructors inject the proxy
 * context before any field is written. Equality and hashing use only the id and the name, so two
 * themes that differ only in their icons are equal.
 */
package ch.norberen.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ch_norberen_data_pojo_PojoDestinationsThemeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@SuppressWarnings("unused")
public class PojoDestinationsTheme extends RealmObject
        implements ch_norberen_data_pojo_PojoDestinationsThemeRealmProxyInterface {

    /**
     * Boxed as Integer for Realm; getId and hashCode unbox it, so they need the id to be set, and
     * the no-argument constructor does not set it.
     */
    @PrimaryKey
    private Integer id;
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;
    private String iconSvg;

    // *********************************************************************************************
    // region GETTERS
    // *********************************************************************************************

    public String getIconSvg() {
        return realmGet$iconSvg();
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    /**
     * Unboxes the Integer id, so it needs an id to have been set through setId or the
     * four-argument constructor.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    // endregion


    // *********************************************************************************************
    // region SETTERS
    // *********************************************************************************************

    public void setIconSvg(String iconSvg) {
        realmSet$iconSvg(iconSvg);
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    // endregion


    // *********************************************************************************************
    // region CONSTRUCTORS
    // *********************************************************************************************

    public PojoDestinationsTheme() {
        //Required Because of Realm
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the context first, as the no-argument constructor does, so that the four writes
     * below go through a proxy's accessors.
     */
    public PojoDestinationsTheme(int id, String name, String iconUrl, String iconSvg) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$iconUrl(iconUrl);
        realmSet$iconSvg(iconSvg);
    }

    // endregion


    // *********************************************************************************************
    // region OVERRIDE
    // *********************************************************************************************

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; for example, id 3 and a null name give 3 * 31 + 0 =
        // 93.
        return realmGet$id() * 31 + (realmGet$name() != null ? realmGet$name().hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PojoDestinationsTheme theme = (PojoDestinationsTheme) o;
        // Objects.equals compares the boxed ids by value, not by identity, and treats two null ids
        // or names as equal.
        return Objects.equals(realmGet$id(), theme.realmGet$id())
                && Objects.equals(realmGet$name(), theme.realmGet$name());
    }

    // endregion

    @Override
    public String realmGet$iconSvg() {
        // Reads the plain field; a managed proxy overrides every realmGet$/realmSet$ accessor,
        // which is why the public methods call these rather than the fields.
        return iconSvg;
    }

    @Override
    public void realmSet$iconSvg(String iconSvg) {
        this.iconSvg = iconSvg;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
