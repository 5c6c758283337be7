/*
 * Pairs each voucher type constant with its string code. There is no lookup from a code back to a
 * constant.
 */
package ch.norberen.data.extension

enum class VoucherType(val type: String) {
    COUNTING("counting"),
    WELCOME_SERVICE("welcome_service"),
    VALET_PARKING("valet_parking"),
    PARKING("parking"),
    RHONE_EXPRESS("rhonexpress"),
    LOUNGE("lounge"),
    FAST_TRACK("fast_track"),
    OTHER("other")
}
