/*
 * Maps order status strings to constants. historical holds COMPLETE and CLOSED, opens holds only
 * PROCESSING, and the other statuses belong to neither list.
 */
package ch.norberen.data.extension

enum class OrderStatus(val status: String) {
    PROCESSING("processing"),
    CANCELED("canceled"),
    CLOSED("closed"),
    COMPLETE("complete"),
    PENDING_PAYMENT("pending_payment"),
    PENDING("pending"),
    HOLDED("holded"),
    UNKNOWN("unknown");

    companion object {
        val historical = listOf(
            COMPLETE,
            CLOSED,
        )

        val opens = listOf(PROCESSING)
    }
}
