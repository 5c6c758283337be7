/*
 * Gives each rush level a fixed minute-range label; EMPTY maps to an empty string.
 */
@file:JvmName("PifWaitTimeKt")

package ch.norberen.data.`object`

fun PifRush.getRushShortText(): String {
    return when(this) {
        PifRush.EMPTY -> ""
        PifRush.LOW -> "0 - 10 min"
        PifRush.MEDIUM -> "10 - 20 min"
        PifRush.HIGH -> "20 - 30 min"
    }
}
