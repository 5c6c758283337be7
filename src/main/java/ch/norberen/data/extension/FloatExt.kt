package ch.norberen.data.extension

/**
 * Format this as an amount in euro.
 */
val Float.formatAsAmountInEuro: String
    get() {
        // The value is rounded to two decimals, then every dot becomes a comma. With a dot-decimal
        // default locale, 12.5f gives "12,50 €".
        return "%.2f \u20ac".format(this).replace(".", ",")
    }
