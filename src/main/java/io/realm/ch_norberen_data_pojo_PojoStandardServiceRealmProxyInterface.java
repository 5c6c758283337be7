/*
 * Declares getter and setter pairs for a standard service's global sequence, id, title, subtitle,
 * internal and external links, and three thumbnail URLs. The two numeric fields are boxed Integers
 * and the rest are Strings, so every field can be null.
 */
package io.realm;

public interface ch_norberen_data_pojo_PojoStandardServiceRealmProxyInterface {
    public Integer realmGet$globalSequence();
    public Integer realmGet$id();
    public String realmGet$title();
    public String realmGet$subtitle();
    public String realmGet$internalLink();
    public String realmGet$externalLink();
    public String realmGet$defaultThumbnailUrl();
    public String realmGet$horizontalThumbnailUrl();
    public String realmGet$verticalThumbnailUrl();
    /**
     * Each setter mirrors the getter above it and takes the same type that getter returns.
     */
    public void realmSet$globalSequence(Integer value);
    public void realmSet$id(Integer value);
    public void realmSet$title(String value);
    public void realmSet$subtitle(String value);
    public void realmSet$internalLink(String value);
    public void realmSet$externalLink(String value);
    public void realmSet$defaultThumbnailUrl(String value);
    public void realmSet$horizontalThumbnailUrl(String value);
    public void realmSet$verticalThumbnailUrl(String value);
}
