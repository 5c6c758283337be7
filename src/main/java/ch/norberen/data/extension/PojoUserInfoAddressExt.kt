/*
 * Builds display strings for a user address. completeAddress stitches the street, city/postcode
 * and country lines together with newlines and skips empty parts.
 */
package ch.norberen.data.extension

import android.content.Context
import ch.norberen.data.pojo.PojoUserInfoAddress
import com.velbefen.flyon.R
import java.util.Locale

/**
 * Null flags count as false. When both defaults are set, the combined label wins over the single
 * ones.
 */
fun PojoUserInfoAddress.billingValue(context: Context): String? = when {
    (defaultShipping == true && defaultBilling == true) -> context.getString(R.string.user_info_address_billing_shipping_by_default)
    (defaultShipping == true) -> context.getString(R.string.user_info_address_shipping_by_default)
    (defaultBilling == true) -> context.getString(R.string.user_info_address_billing_by_default)
    else -> null
}

val PojoUserInfoAddress.prefix: UserPrefix
    get() {
        // A missing or unknown prefix string falls back to FEMALE.
        val prefixString = this.prefixString ?: return UserPrefix.FEMALE
        return UserPrefix.values().firstOrNull { it.prefix == prefixString }
                ?: UserPrefix.FEMALE
    }

/**
 * Null if street is empty.
 */
val PojoUserInfoAddress.street1: String?
    get() = this.street.firstOrNull()

val PojoUserInfoAddress.street2: String?
    get() {
        // Only the second street entry is used here, and any further entries are ignored.
        if (this.street.size < 2) {
            return null
        }
        return this.street[1]
    }

val PojoUserInfoAddress.country: String
    get() {
        val countryId = this.countryId ?: return ""
        // The country code becomes a region-only Locale, whose displayCountry is the country's
        // name in the device's default language.
        return Locale("", countryId).displayCountry
    }

fun PojoUserInfoAddress.completeName(context: Context): String {
    val array = mutableListOf<String>()
    // The prefix text is always added first. Empty first or last names are left out, so no double
    // spaces appear.
    array.add(this.prefix.text(context))
    this.firstname?.let { if (it.isNotEmpty()) array.add(it) }
    this.lastname?.let { if (it.isNotEmpty()) array.add(it) }

    return if (array.isEmpty()) "" else array.joinToString(" ")
}

fun PojoUserInfoAddress.completeAddress(context: Context): String {
    val array = mutableListOf<String>()
    val street1 = this.street1
    val street2 = this.street2

    // Example: streets ["Main St 1", ""] give "Main St 1", and city "Bern" with postcode "3000"
    // gives "Bern - 3000".
    when {
        street1?.isNotEmpty() == true && street2?.isNotEmpty() == true -> array.add("$street1, $street2")
        street1?.isNotEmpty() == true -> array.add("$street1")
        street2?.isNotEmpty() == true -> array.add("$street2")
    }

    val city = this.city
    val postcode = this.postcode

    when {
        city?.isNotEmpty() == true && postcode?.isNotEmpty() == true -> array.add("$city - $postcode")
        city?.isNotEmpty() == true -> array.add("$city")
        postcode?.isNotEmpty() == true -> array.add("$postcode")
    }


    val country = this.country
    if (country.isNotEmpty()) array.add(country)

    return array.joinToString("\n")
}
