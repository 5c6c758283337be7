/*
 * Extension members that turn a voucher's raw fields into display data: formatted dates, localized
 * validity sentences, an icon and title per type, and yes/no checks that decide which actions to
 * offer. The status and type values are rebuilt on every read by matching string fields against
 * enum entries, and most other helpers read them. getCompleteValidityStatus builds on
 * getValidityStatus, which builds on the formatted date properties. The parking property opens the
 * default Realm to find a matching parking and returns a detached copy of it.
 */
package ch.norberen.data.extension

import android.content.Context

import ch.norberen.data.pojo.PojoParking
import ch.norberen.data.pojo.PojoUserVoucher

import com.velbefen.flyon.R

import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Locale

val PojoUserVoucher.icon: Int get() = type.icon

/**
 * For an EXPIRED voucher only the end sentence is returned. Otherwise the text reads "valid from
 * begin to end" when both dates exist. If either date is null, the early return falls back to
 * getValidityStatus with its default withTime, so the end date is then shown without time.
 */
fun PojoUserVoucher.getCompleteValidityStatus(context: Context, withTime: Boolean = false): String {
    return when {
        this.status == VoucherStatus.EXPIRED -> getValidityStatus(context, withTime)
        else ->
            ((if (withTime)
                    this.formattedDateAndTimeBegin
            else
                this.formattedDateBegin)
                    ?: return getValidityStatus(context))
                    .let { begin ->
                        ((if (withTime)
                            this.formattedDateAndTimeEnd
                        else
                            this.formattedDateEnd)
                                ?: return getValidityStatus(context))
                                .let { end ->
                                    String.format(context.getString(R.string.user_subscription_valid_from_to), begin, end)
                                }
                    }
    }
}

/**
 * Returns an empty string when dateEnd is null, so callers can get "" back.
 */
fun PojoUserVoucher.getValidityStatus(context: Context, withTime: Boolean = false): String {
    return ((if (withTime)
                this.formattedDateAndTimeEnd
            else
                this.formattedDateEnd)
                ?: return "")
                .let {
                    // Only EXPIRED takes the "expired on" wording; every other status, UNKNOWN
                    // included, reads "valid until".
                    when (status) {
                        VoucherStatus.EXPIRED -> String.format(context.getString(R.string.voucher_expired_on), it)
                        else -> String.format(context.getString(R.string.voucher_valid_until), it)
                    }
                }
}

/**
 * COUNTING and OTHER share the same drawable.
 */
val VoucherType.icon: Int
    get() = when (this) {
            VoucherType.COUNTING -> R.drawable.ic_counting
            VoucherType.WELCOME_SERVICE -> R.drawable.ic_welcome
            VoucherType.VALET_PARKING -> R.drawable.ic_access
            VoucherType.PARKING -> R.drawable.ic_parking
            VoucherType.RHONE_EXPRESS -> R.drawable.ic_train
            VoucherType.LOUNGE -> R.drawable.ic_lounge
            VoucherType.FAST_TRACK -> R.drawable.ic_cutstring
            VoucherType.OTHER -> R.drawable.ic_counting
        }

fun VoucherType.title(context: Context): String
        = when (this) {
            VoucherType.COUNTING -> context.getString(R.string.voucher_type_counting)
            VoucherType.WELCOME_SERVICE -> context.getString(R.string.voucher_type_welcome_service)
            VoucherType.VALET_PARKING -> context.getString(R.string.voucher_type_valet_parking)
            VoucherType.PARKING -> context.getString(R.string.title_parking)
            VoucherType.RHONE_EXPRESS -> context.getString(R.string.title_rhonexpress)
            VoucherType.LOUNGE -> context.getString(R.string.dashboard_lounge)
            VoucherType.FAST_TRACK -> context.getString(R.string.cut_string_card_title)
            VoucherType.OTHER -> context.getString(R.string.rating_other)
        }

/**
 * Each read builds a new formatter in Locale.FRANCE with the device's default time zone: a
 * two-digit day and month, a four-digit year and a 24-hour time, separated by dots. A null date
 * gives null.
 */
val PojoUserVoucher.formattedDateAndTimeBegin: String? get() = dateBegin?.let {
    SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.FRANCE).format(it).toString()
}

val PojoUserVoucher.formattedDateAndTimeEnd: String? get() = dateEnd?.let {
    SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.FRANCE).format(it).toString()
}

val PojoUserVoucher.formattedDateBegin: String? get() = dateBegin?.let {
    SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(it).toString()
}

val PojoUserVoucher.formattedDateEnd: String? get() = dateEnd?.let {
    SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(it).toString()
}

// The parking is looked up by the last word of the voucher name
val PojoUserVoucher.parking: PojoParking?
    get() {
        // The name is split on single spaces, so "Parking P1" looks up "P1". A name ending in a
        // space gives an empty last word and null.
        val parkingName = name.split(" ").last()
        if (parkingName.isEmpty())
            return null
        // use closes the Realm after the query, and copyFromRealm detaches the result so it can
        // still be read afterwards. contains matches a substring, and findFirst returns the first
        // parking whose name includes the word.
        return Realm.getDefaultInstance().use { realm ->
            realm.where(PojoParking::class.java)
                    .contains("name", parkingName)
                    .findFirst()
                    ?.let { realm.copyFromRealm(it) }
        }
    }

/**
 * Needs at least one QR source, either the code or the image string, and a status of COMPLETE or
 * IN_USE.
 */
fun PojoUserVoucher.isQrDisplayable()
        = (qrCode != null || qrCodeImageString != null) && (status == VoucherStatus.COMPLETE|| status == VoucherStatus.IN_USE)

/**
 * A null order number fills the template with an empty string.
 */
fun PojoUserVoucher.formattedOrderNum(context: Context)
        = String.format(context.getString(R.string.voucher_detail_order_num), orderNum ?: "")

fun PojoUserVoucher.isParkingAvailable()
        = type == VoucherType.PARKING && parkingInfo != null

/**
 * Only COMPLETE vouchers that have a cancel URL and are of one of the three listed types qualify.
 */
fun PojoUserVoucher.isDeletable()
        = status == VoucherStatus.COMPLETE && cancelUrlString != null
        && (type == VoucherType.PARKING || type == VoucherType.VALET_PARKING || type == VoucherType.RHONE_EXPRESS)

fun PojoUserVoucher.isEditable()
        = editUrlString != null

fun PojoUserVoucher.isMoreInfoAvailable()
        = voucherUsageAccessInformation != null && orderNum != null

fun PojoUserVoucher.isOrderNumAvailable() = orderNum != null

/**
 * A null or unmatched statusString yields UNKNOWN.
 */
val PojoUserVoucher.status: VoucherStatus
    get() = statusString?.let { statusString -> VoucherStatus.values().find { it.status == statusString } }
            ?: VoucherStatus.UNKNOWN

/**
 * A null or unmatched typeString yields OTHER.
 */
val PojoUserVoucher.type: VoucherType
    get() = typeString?.let { typeString -> VoucherType.values().find { it.type == typeString } }
            ?: VoucherType.OTHER

/**
 * Unlike the type property, this returns null when no entry matches.
 */
fun String.getVoucherType() = VoucherType.values().find { it.type == this }
