package ch.norberen.data.object;

import ch.norberen.data.pojo.PojoUserInfo;

/**
 * The logged user under the name the Java screens use: the stored {@link PojoUserInfo}, with getters.
 */
public class ADLUser extends PojoUserInfo {

    public String getPrefix() {
        return prefixString;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }
}
