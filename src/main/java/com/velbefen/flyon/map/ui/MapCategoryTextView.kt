/*
 * Shows a category's title as a text label and styles it by where it is used. A larger style is
 * used when isSearchItem is set, and a smaller label style otherwise. Both the flag and the
 * category can come from the constructor; setupCategory replaces only the category and applies the
 * same logic again.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewMapCategoryTextBinding
import com.velbefen.flyon.map.objects.IndoorsMapCategory

class MapCategoryTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var category: IndoorsMapCategory? = null,
    var isSearchItem: Boolean = false,
) :
    LinearLayoutCompat(context, attrs) {
    private val binding = ItemViewMapCategoryTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        val textRes = category?.title
        binding.name.run {
            // title is a string resource id; a null category hides the label and sets its text to
            // null.
            isVisible = textRes != null
            text = textRes?.let { context.getString(it) }
            // The style is applied only on a refresh, so changing isSearchItem has no effect until
            // the next setupCategory call.
            setTextAppearance(
                if (isSearchItem) {
                    R.style.TextRegular17FieldColor
                } else {
                    R.style.TextRegular13PoiColorLabel
                }
            )
        }
    }

    fun setupCategory(category: IndoorsMapCategory) {
        this.category = category
        setupUiViews()
    }
}
