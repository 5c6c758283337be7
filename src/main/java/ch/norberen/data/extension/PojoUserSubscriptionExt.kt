/*
 * Resolves a subscription's raw status string to a SubscriptionStatus, maps it to an icon, a
 * localized title and a colour, and formats the start and end dates into a validity sentence. Each
 * status mapping calls getStatus and groups the constants into pending, negative and positive sets
 * that share an icon and a colour. These are expression-bodied when blocks with no else branch, so
 * adding a constant to SubscriptionStatus stops them compiling until the new constant is handled.
 */
package ch.norberen.data.extension

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ch.norberen.data.extension.SubscriptionStatus.*
import ch.norberen.data.pojo.PojoUserSubscription

import com.velbefen.flyon.R

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * UNKNOWN yields 0 instead of a drawable id.
 */
@DrawableRes
fun PojoUserSubscription.getStatusIcon() = when (getStatus()) {
    TO_VALIDATE, WAITING_LIST -> R.drawable.ic_order_status_pending
    REJECTED, PAYMENT_EXPIRED, EXPIRED, CANCELED, REFUSED -> R.drawable.ic_order_status_refunded
    ACCEPTED, VALIDATED, PROCESSED -> R.drawable.ic_order_status_treated
    UNKNOWN -> 0
}

/**
 * UNKNOWN yields an empty string, so an unrecognised status shows no title.
 */
fun PojoUserSubscription.statusTitle(context: Context) = when (getStatus()) {
    TO_VALIDATE -> context.getString(R.string.user_subscription_status_to_validate)
    REJECTED -> context.getString(R.string.user_subscription_status_rejected)
    WAITING_LIST -> context.getString(R.string.user_subscription_status_waiting_list)
    ACCEPTED -> context.getString(R.string.user_subscription_status_accepted)
    PAYMENT_EXPIRED -> context.getString(R.string.user_subscription_status_payment_expired)
    VALIDATED -> context.getString(R.string.user_subscription_status_payment_validated)
    PROCESSED -> context.getString(R.string.user_subscription_status_processed)
    EXPIRED -> context.getString(R.string.user_subscription_status_expired)
    CANCELED -> context.getString(R.string.user_subscription_status_canceled)
    REFUSED -> context.getString(R.string.user_subscription_status_to_refused)
    UNKNOWN -> ""
}

/**
 * Colours are resolved to ints here; UNKNOWN gives 0, which is fully transparent.
 */
@ColorInt
fun PojoUserSubscription.statusColor(context: Context) = when (getStatus()) {
    TO_VALIDATE, WAITING_LIST -> ContextCompat.getColor(context, R.color.orange_400)
    REJECTED, PAYMENT_EXPIRED, EXPIRED, CANCELED, REFUSED -> ContextCompat.getColor(context, R.color.red_500)
    ACCEPTED, VALIDATED, PROCESSED -> ContextCompat.getColor(context, R.color.green_500)
    UNKNOWN -> 0
}

// Falls back to UNKNOWN when the status string is missing or not recognised.
fun PojoUserSubscription.getStatus() = statusString?.let { status ->
    SubscriptionStatus.values()
        .firstOrNull { it.status == status }
} ?: SubscriptionStatus.UNKNOWN

/**
 * Returns an empty string if either date is null, so a half-known range is never shown; otherwise
 * both dd.MM.yyyy strings go to String.format as its first and second arguments.
 */
fun PojoUserSubscription.validityStatus(context: Context): String {
    val formattedStartDate = getFormattedStartDate() ?: return ""
    val formattedEndDate = getFormattedEndDate() ?: return ""

    return String.format(context.getString(R.string.user_subscription_valid_from_to), formattedStartDate, formattedEndDate)
}

/**
 * Null when startDate is null, which makes validityStatus return early.
 */
fun PojoUserSubscription.getFormattedStartDate() =
    startDate?.let {
        SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(it).toString()
    }

/**
 * Null when endDate is null, which has the same early-return effect in validityStatus.
 */
fun PojoUserSubscription.getFormattedEndDate() =
    endDate?.let {
        SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(it).toString()
    }
