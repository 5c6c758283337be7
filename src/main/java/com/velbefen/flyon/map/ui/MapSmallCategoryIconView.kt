/*
 * Paints a category icon the same way as MapCategoryIconView, but inflates a different layout
 * binding. MapSearchView builds it in code and passes the category to the constructor, so init
 * paints it at once. setupCategory can replace the category later.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.velbefen.flyon.databinding.ItemViewMapSmallCategoryIconBinding
import com.velbefen.flyon.map.objects.IndoorsMapCategory

class MapSmallCategoryIconView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, var category: IndoorsMapCategory? = null) :
    LinearLayoutCompat(context, attrs) {
    private val binding = ItemViewMapSmallCategoryIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        category?.let { category ->
            binding.root.apply {
                val icon = category.icon
                val backgroundColor = category.backgroundColor
                binding.icon.run {
                    // The color resource id is resolved against the root view's context before it
                    // is applied as the background tint.
                    background.setTint(ContextCompat.getColor(this@apply.context, backgroundColor))
                    setImageResource(icon)
                }
            }
        }
    }

    fun setupCategory(category: IndoorsMapCategory) {
        this.category = category
        setupUiViews()
    }
}
