/*
 * Derives display text for a product: a buy button title with the formatted price, a short
 * description with HTML stripped, and a VoucherType. A missing context, price or description
 * yields "-".
 */
package ch.norberen.data.extension

import android.content.Context
import android.os.Build
import android.text.Html
import ch.norberen.data.pojo.PojoInAppProduct
import com.velbefen.flyon.R

fun PojoInAppProduct.directBuyButtonTitle(context: Context?,
                                           isSmallItem: Boolean = false): String {
    if (context == null) return "-"

    return this.price?.let {
        // Small items use the shorter title string, and the chosen string is a format pattern
        // filled with the formatted price.
        val stringRes = if (isSmallItem) R.string.services_products_direct_buy_button_title_small else R.string.services_products_direct_buy_button_title
        context.getString(stringRes).format(it.formatAsAmountInEuro)
    } ?: "-"
}

val PojoInAppProduct.cleanedShortDescription: String
    get() = shortDescription?.let {
        when {
            // API 24 and later need the flags overload, and older versions only have the
            // deprecated one-argument call.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
            else -> @Suppress("DEPRECATION") Html.fromHtml(it).toString()
        }
    } ?: "-"

val PojoInAppProduct.type: VoucherType
    get() {
        val typeString = this.typeString ?: return VoucherType.OTHER
        return VoucherType.values().firstOrNull { it.type == typeString }
                ?: VoucherType.OTHER
    }
