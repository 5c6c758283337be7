/*
 * Resolves a user's prefix string to a UserPrefix and uses FEMALE when it is null or matches no
 * entry.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoUserInfo

val PojoUserInfo.prefix: UserPrefix
    get() {
        val prefixString = this.prefixString ?: return UserPrefix.FEMALE
        return UserPrefix.values().firstOrNull { it.prefix == prefixString }
                ?: UserPrefix.FEMALE
    }
