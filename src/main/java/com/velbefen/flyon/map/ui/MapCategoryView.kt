/*
 * A tappable item that pairs an icon view and a text view for one category. setCategory passes the
 * category to both children. A tap on the root sends the current category to the registered
 * listener. Until both a category and a listener are set, a tap does nothing.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.databinding.ViewItemMapPoiCategoryBinding
import com.velbefen.flyon.map.objects.IndoorsMapCategory

class MapCategoryView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = ViewItemMapPoiCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private var category: IndoorsMapCategory? = null
    private var categoryListener: MapCategoryListener? = null

    // category is still null here, so this first setupUiViews call changes nothing; the views are
    // filled by setCategory.
    init {
        setupUiViews()
        setupClickListener()
    }

    private fun setupClickListener() {
        // The category and the listener are read when the click happens, so setCategory and
        // setMapCategoryListener can be called in either order.
        binding.root.setOnClickListener {
            category?.let {
                categoryListener?.onMapCategoryClicked(it)
            }
        }
    }

    private fun setupUiViews() {
        category?.let {
            // Both children are repainted from the same category, so the icon and the name always
            // match.
            binding.categoryIcon.setupCategory(it)
            binding.categoryName.setupCategory(it)
        }
    }

    fun setCategory(category: IndoorsMapCategory) {
        this.category = category
        setupUiViews()
    }

    fun setMapCategoryListener(listener: MapCategoryListener) {
        categoryListener = listener
    }
}
