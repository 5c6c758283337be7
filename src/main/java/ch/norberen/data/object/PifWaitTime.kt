/*
 * Describes the wait time at a terminal, with fields bound to Gson names, and maps it to display
 * strings, colors and icons. getRushLevel drives most of the other methods: it turns the affluence
 * string, or failing that the wait in seconds, into a PifRush. Titles, colors, icons and body text
 * are then chosen from that level. An outdated entry keeps the grey color and the empty icon
 * whatever its level.
 */
package ch.norberen.data.`object`

import android.content.Context
import android.text.Spannable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ch.norberen.utils.TextUtils
import com.velbefen.flyon.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PifWaitTime(
    val terminal: String,
    @SerializedName("wait_time_seconds") val waitTimeSeconds: Int,
    @SerializedName("wait_time_minutes_from") val fromTime: Int?,
    @SerializedName("wait_time_minutes_to") val toTime: Int?,
    val affluence: String?,
    val poi_stamp: String?,
    val isEmptyItem: Boolean = false,
    val outdated: Boolean = false
) : Serializable {
    /**
     * Fills the subtitle placeholders with fromTime, then toTime, in that order.
     */
    fun getAffluenceInfoSubtitle(context: Context): String =
        context.getString(R.string.affluence_info_subtitle).format(fromTime, toTime)

    @StringRes
    fun getAffluenceInfoTitleRes(): Int = when(getRushLevel()) {
        PifRush.EMPTY, PifRush.LOW -> R.string.affluence_low_info_title
        PifRush.MEDIUM -> R.string.affluence_medium_info_title
        PifRush.HIGH -> R.string.affluence_high_info_title
    }

    @ColorRes
    fun getBackgroundColorRes(): Int {
        // An outdated reading is grey at any level, so stale data is never shown in orange or red.
        if (outdated) return R.color.grey_100
        return when(getRushLevel()) {
            PifRush.EMPTY, PifRush.LOW -> R.color.grey_100
            PifRush.MEDIUM -> R.color.orange_100
            PifRush.HIGH -> R.color.red_100
        }
    }

    fun getInfoBody(context: Context): Spannable {
        // The body text chosen by level is passed to TextUtils with gray_500 as the color
        // argument.
        return TextUtils.coloredAndBoldUnderStarsText(
            context.getString(
                when(getRushLevel()) {
                    PifRush.EMPTY -> R.string.pif_time_empty_info_body
                    PifRush.LOW -> R.string.pif_time_low_info_body
                    PifRush.MEDIUM -> R.string.pif_time_medium_info_body
                    PifRush.HIGH -> R.string.pif_time_high_info_body
                }
            ),
            ContextCompat.getColor(context, R.color.gray_500)
        )
    }

    @DrawableRes
    fun getRushIconRes(): Int {
        // Outdated data gets the empty icon even when its level is HIGH.
        if (outdated) return R.drawable.ic_pif_time_empty
        return when(getRushLevel()) {
            PifRush.EMPTY -> R.drawable.ic_pif_time_empty
            PifRush.LOW -> R.drawable.ic_affluence_low
            PifRush.MEDIUM -> R.drawable.ic_affluence_medium
            PifRush.HIGH -> R.drawable.ic_affluence_high
        }
    }

    fun getRushLevel(): PifRush {
        // Placeholder items are EMPTY before affluence is read. Otherwise a known affluence string
        // wins, and only a null or unmatched value falls back to seconds. Matching is
        // case-sensitive, so "Low" uses the fallback.
        if (isEmptyItem) return PifRush.EMPTY
        return when (affluence) {
            "low" -> PifRush.LOW
            "medium" -> PifRush.MEDIUM
            "high" -> PifRush.HIGH
            else -> when {
                // The thresholds are 600 and 1200 seconds: 599 gives LOW, 600 gives MEDIUM and
                // 1200 gives HIGH. This branch never yields EMPTY.
                waitTimeSeconds < 10 * 60 -> PifRush.LOW
                waitTimeSeconds < 20 * 60 -> PifRush.MEDIUM
                else -> PifRush.HIGH
            }
        }
    }

    @StringRes
    fun getTerminalTextRes(): Int {
        // Only the exact string "T1" maps to terminal 1. Any other value gets the terminal 2 text.
        return if (terminal == "T1") {
            R.string.terminal1_long
        } else {
            R.string.terminal2_long
        }
    }

    fun getRushLongText(context: Context): String {
        // If either bound is missing, this falls back to the fixed range text for the level;
        // MEDIUM gives "10 - 20 min".
        if (fromTime == null || toTime == null) return getRushLevel().getRushShortText()

        return context.getString(R.string.pif_time_rush_long_text).format(fromTime, toTime)
    }

    fun getRushShortText(): String {
        if (fromTime == null || toTime == null) return getRushLevel().getRushShortText()

        // With both bounds present, fromTime 5 and toTime 15 give "5 - 15 min".
        return "$fromTime - $toTime min"
    }
}
