/*
 * Shows one tax line of an in-app cart as a title and a euro amount. Property initializers run
 * first, so the binding is inflated into this layout before the init block fills it. The title
 * comes from a prefix string resource with the tax title inserted. Without a tax amount, the
 * inflated views keep their layout defaults.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.pojo.PojoInAppTaxAmount
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemOrderDetailTaxAmountBinding

class InAppCartTaxAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val taxAmount: PojoInAppTaxAmount? = null,
) : LinearLayoutCompat(context, attrs) {

    /**
     * Declared before init so the binding exists when setupUiViews runs.
     */
    private val binding = ItemOrderDetailTaxAmountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        if (taxAmount == null) return
        binding.apply {
            val titleRawText = root.context.getString(R.string.in_app_cart_tax_amount_title_prefix)
            val titleText = taxAmount.title.orEmpty()
            // A null tax title is inserted as an empty string, so the prefix still shows.
            val formattedTitleText = String.format(titleRawText, titleText)
            titleTextView.text = formattedTitleText

            // A null amount sets the text to null, leaving the value view blank.
            valueTextView.text = taxAmount.amount?.formatAsAmountInEuro
        }
    }
}
