/*
 * Resolves an order's raw status string to an OrderStatus, maps that status to display resources,
 * and formats the order's added-on timestamp. Each status helper on PojoUserOrder first calls
 * getStatus to pick a constant, then delegates to the matching OrderStatus mapping. Those mappings
 * handle CLOSED, COMPLETE and PROCESSING explicitly and send anything else, including UNKNOWN, to
 * 0 or an empty string. The date helpers create a new formatter on each call and use the Context
 * only to read string resources.
 */
package ch.norberen.data.extension

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ch.norberen.data.extension.OrderStatus.*
import ch.norberen.data.pojo.PojoUserOrder

import com.velbefen.flyon.R

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * For a status outside the three mapped constants this returns 0 instead of a drawable id.
 */
fun PojoUserOrder.getStatusIcon() = getStatus().getIcon()

fun PojoUserOrder.getStatusWhiteIcon() = getStatus().getWhiteIcon()

fun PojoUserOrder.statusTitle(context: Context) = getStatus().title(context)

fun PojoUserOrder.statusColor(context: Context) = getStatus().color(context)

/**
 * Puts the order_added_on string in front of the short form, with a single space between the
 * parts.
 */
fun PojoUserOrder.formattedAddedOn(context: Context) =
    listOf(context.getString(R.string.order_added_on), this.formattedAddedOnShort(context)).joinToString(
        separator = " "
    )

/**
 * Joins date, the order_at string and time with spaces, so day 9 of month 3 at 14:30 reads as
 * 09.03.<year>, then the order_at text, then 14:30.
 */
fun PojoUserOrder.formattedAddedOnShort(context: Context) =
    listOf(this.getFormattedAddedOnDate(), context.getString(R.string.order_at), this.getFormattedAddedOnTime()).joinToString(" ")

/**
 * The formatter has no time zone set, so it uses the device default; creating a new
 * SimpleDateFormat per call means no instance is shared across threads.
 */
fun PojoUserOrder.getFormattedAddedOnDate() =
    SimpleDateFormat("dd.MM.yyyy", Locale.FRANCE).format(addedOn).toString()

/**
 * Pattern HH counts hours from 0 to 23, so five past midnight renders as 00:05.
 */
fun PojoUserOrder.getFormattedAddedOnTime() =
    SimpleDateFormat("HH:mm", Locale.FRANCE).format(addedOn).toString()

/**
 * Like the icon mappings, this gives 0 for any status that is not explicitly listed.
 */
@Suppress("unused")
@DrawableRes
fun OrderStatus.getBadgeBackground() = when (this) {
    CLOSED -> R.drawable.background_flight_status_warning
    COMPLETE -> R.drawable.background_flight_status
    PROCESSING -> R.drawable.background_home_alert
    else -> 0
}

@DrawableRes
fun OrderStatus.getIcon() = when (this) {
    CLOSED -> R.drawable.ic_order_status_refunded
    COMPLETE -> R.drawable.ic_order_status_treated
    PROCESSING -> R.drawable.ic_order_status_pending
    else -> 0
}

@DrawableRes
fun OrderStatus.getWhiteIcon() = when (this) {
    CLOSED -> R.drawable.ic_order_status_refunded_white
    COMPLETE -> R.drawable.ic_order_status_treated_white
    PROCESSING -> R.drawable.ic_order_status_pending_white
    else -> 0
}

fun OrderStatus.title(context: Context) = when (this) {
    CLOSED -> context.getString(R.string.order_status_closed)
    COMPLETE -> context.getString(R.string.order_status_complete)
    PROCESSING -> context.getString(R.string.order_status_processing)
    else -> ""
}

/**
 * Returns a resolved colour int, not a resource id; unmapped statuses give 0, which is fully
 * transparent.
 */
@ColorInt
fun OrderStatus.color(context: Context) = when (this) {
    CLOSED -> ContextCompat.getColor(context, R.color.badge_global_color_light_danger)
    COMPLETE -> ContextCompat.getColor(context, R.color.badge_global_color_light_success)
    PROCESSING -> ContextCompat.getColor(context, R.color.badge_global_color_light_warning)
    else -> 0
}

// Falls back to UNKNOWN when the status string is missing or not recognised.
fun PojoUserOrder.getStatus() = statusString?.let { status ->
    OrderStatus.values().firstOrNull { it.status == status }
} ?: OrderStatus.UNKNOWN
