/*
 * Maps voucher status strings to constants and groups them into valid, pending, history and
 * canceled lists. UNKNOWN is in none of these lists.
 */
package ch.norberen.data.extension

enum class VoucherStatus(val status: String) {
    SENT("sent"),
    COMPLETE("complete"),
    IN_USE("in_use"),
    CONSUMED("consumed"),
    EXPIRED("expired"),
    NEW("new"),
    UNKNOWN("unknown"),
    /**
     * The string here is "cancel", not "canceled".
     */
    CANCELED("cancel"),
    ;

    companion object {
        val valid = listOf(COMPLETE, IN_USE)
        val pending = listOf(SENT, NEW)
        val history = listOf(EXPIRED, CONSUMED)
        val canceled = listOf(CANCELED)
    }
}
