/*
 * Shows one good-to-know item as a titled value with an icon inside a ConstraintLayout. It is
 * filled once, at construction, from the data passed in.
 */
package com.velbefen.flyon.flightdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.velbefen.flyon.databinding.ItemViewFlightDetailGoodToKnowBinding
import com.velbefen.flyon.flightdetail.FlightDetailGoodToKnowData

class FlightDetailGoodToKnowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var data: FlightDetailGoodToKnowData? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Uses attachToParent true so the layout's children become children of this view, and is
     * declared before init so it exists when setupUiViews runs.
     */
    private val binding = ItemViewFlightDetailGoodToKnowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        data?.apply {
            // The whole view is hidden when there is no value; when data is null, nothing is bound
            // and the view stays as inflated.
            isGone = data.flightInfoValue == null
            binding.apply {
                title.text = context.getString(data.flightInfoTitleRes)
                icon.setImageResource(data.flightInfoIconRes)
                value.text = data.flightInfoValue
            }
        }
    }
}
