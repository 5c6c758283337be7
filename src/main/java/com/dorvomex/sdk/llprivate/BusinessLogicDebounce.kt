package com.dorvomex.sdk.llprivate

import kotlinx.coroutines.delay

// Waits waitMs, then calls destinationFunction with param
internal suspend fun debounceInvoke(waitMs: Long, destinationFunction : (param: Any?) -> Unit, param : Any?) {
    // Cancelling the coroutine during this wait skips the call entirely.
    delay(waitMs)
    destinationFunction(param)
}
