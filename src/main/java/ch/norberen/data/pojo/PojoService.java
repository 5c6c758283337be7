/*
 * Realm-stored service entry keyed by its stamp, made of plain getters and setters with no logic.
 * It holds a title and subtitle, icon and image URLs, two redirection fields, a premium flag and a
 * sequence number.
 */
package ch.norberen.data.pojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PojoService extends RealmObject {

    private String icon_url;

    private String image_url;

    private String in_app_redirection;

    /**
     * Nullable Integer rather than boolean, so an unset flag reads back as null, not zero.
     */
    private Integer is_premium;

    private String redirect_url;

    /**
     * Nullable, so any code that orders by it must cope with null.
     */
    private Integer sequence;

    /**
     * Rows sharing a stamp are the same Realm object.
     */
    @PrimaryKey
    private String stamp;

    private String subtitle;

    private String title;

    public PojoService() {
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIn_app_redirection() {
        return in_app_redirection;
    }

    public Integer getIs_premium() {
        return is_premium;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public Integer getSequence() {
        return sequence;
    }

    public String getStamp() {
        return stamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @SuppressWarnings("UnusedDeclaration")
    public void setIn_app_redirection(String in_app) {
        this.in_app_redirection = in_app;
    }


    public void setIs_premium(Integer is_premium) {
        this.is_premium = is_premium;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
