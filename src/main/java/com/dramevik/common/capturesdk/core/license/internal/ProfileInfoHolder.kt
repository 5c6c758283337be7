/*
 * Holds the process-wide profile id, which reads "NOT_ACTIVATED" until setProfileID replaces it.
 */
package com.dramevik.common.capturesdk.core.license.internal

object ProfileInfoHolder {

    var profileId: String = DEFAULT_PROFILE_ID_VALUE
        private set

    private const val DEFAULT_PROFILE_ID_VALUE = "NOT_ACTIVATED"

    internal fun setProfileID(id: String) {
        profileId = id
    }

}
