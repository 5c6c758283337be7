/*
 * Analytics error whose message comes from its type, with an optional underlying cause.
 */
package com.dorvomex.sdk.llprivate.analyticsevents

import com.dorvomex.sdk.llprivate.LLException

class LLAnalyticsException(
    val type: LLAnalyticsExceptionType,
    cause: Throwable? = null,
) : LLException(
    type.message,
    cause,
)
