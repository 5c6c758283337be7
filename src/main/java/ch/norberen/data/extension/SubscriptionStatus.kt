/*
 * Subscription states, each paired with its lowercase string, such as "waiting_list" for
 * WAITING_LIST.
 */
package ch.norberen.data.extension

enum class SubscriptionStatus(val status: String) {
    TO_VALIDATE("to_validate"),
    REJECTED("rejected"),
    WAITING_LIST("waiting_list"),
    ACCEPTED("accepted"),
    PAYMENT_EXPIRED("payment_expired"),
    VALIDATED("validated"),
    PROCESSED("processed"),
    EXPIRED("expired"),
    CANCELED("canceled"),
    REFUSED("refused"),
    UNKNOWN("unknown")
}
