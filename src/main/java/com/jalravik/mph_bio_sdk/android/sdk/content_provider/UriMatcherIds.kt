package com.jalravik.mph_bio_sdk.android.sdk.content_provider

internal enum class UriMatcherIds {
    /**
     * UNKNOWN is listed first, so it holds ordinal 0; reordering shifts every ordinal.
     */
    UNKNOWN,
    // table template url id
    LIST_TEMPLATES_ID,
    // each template entry url id
    ITEM_TEMPLATES_ID,
    // table user url id
    LIST_USER_ID,
    // each user entry url id
    ITEM_USER_ID
}
