/*
 * Models a subscription list entry as a header or a row; type is HEADER whenever title is
 * non-null, otherwise ROW, even if subscription is null too.
 */
package com.velbefen.flyon.profile.subscription

import ch.norberen.data.pojo.PojoUserSubscription

data class SubscriptionRow(
        val title: String?,
        val subscription: PojoUserSubscription? = null
) {
    enum class Type(val value: Int) {
        HEADER(0),
        ROW(1)
    }

    val type: Type
        get() {
            if (title != null)
                return Type.HEADER
            if (subscription != null)
                return Type.ROW
            return Type.ROW
        }
}
