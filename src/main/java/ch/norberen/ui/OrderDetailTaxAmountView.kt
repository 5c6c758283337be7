/*
 * Shows one order tax line by filling an inflated title view and value view. The binding is
 * created before the init block, which sets them from the given tax amount. Unlike the in-app cart
 * variant, the title is shown as given, with no prefix resource. With no tax amount, the views
 * stay as inflated.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.data.extension.formatAsAmountInEuro
import ch.norberen.data.pojo.PojoInAppTaxAmount
import com.velbefen.flyon.databinding.ItemOrderDetailTaxAmountBinding

class OrderDetailTaxAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val taxAmount: PojoInAppTaxAmount? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding = ItemOrderDetailTaxAmountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupViews()
    }

    private fun setupViews() {
        if (taxAmount == null) return
        binding.apply {
            titleTextView.text = taxAmount.title
            valueTextView.text = taxAmount.amount.formatAsAmountInEuro
        }
    }
}
