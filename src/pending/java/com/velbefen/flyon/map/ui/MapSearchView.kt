/*
 * Search panel for indoor map POIs, made of a text field, four fixed category shortcut buttons, a
 * header for the selected category and a result list. Its state is three fields: the typed text,
 * the selected category and the latest POI list. Most changes go through setupUiViews, which
 * rebuilds the header, buttons, list and placeholder from that state. The view never filters POIs
 * itself: it reports events to a MapSearchViewListener and shows whatever list updatePoiList
 * supplies. Once a category is selected, the shortcut buttons stay hidden until the category is
 * cleared.
 */
package com.velbefen.flyon.map.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.ui.utils.MarginView
import com.velbefen.flyon.databinding.ItemViewMapSearchBinding
import com.velbefen.flyon.map.objects.IndoorsMapCategory
import com.velbefen.flyon.map.objects.IndoorsMapPOI
import com.velbefen.flyon.map.ui.adapter.MapPoiAdapter
import com.velbefen.flyon.map.ui.adapter.MapPoiListener

class MapSearchView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var poiList: List<IndoorsMapPOI> = emptyList(),
    private var mCategorySelected: IndoorsMapCategory? = null,
    private var listener: MapSearchViewListener? = null,
) : ConstraintLayout(context, attrs) {
    private val binding = ItemViewMapSearchBinding.inflate(LayoutInflater.from(context), this, true)
    // Set by the text watcher and reset by clearSearch; it controls the clear button, the
    // placeholder and isSearchEmpty.
    private var searchText: String = ""
    private var layoutManager: LinearLayoutManager? = null

    init {
        setupUiViews()
        setupListeners()
    }

    private fun setupUiViews() {
        setupCategoryHeader()
        setupCategoryButtons()
        setupPoiList()
        updatePlaceholderVisibility()
    }

    private fun setupListeners() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = s.toString()
            }

            // The listener hears about every edit from here. Only the header and the buttons are
            // refreshed here; the POI list and the placeholder wait until updatePoiList is called.
            override fun afterTextChanged(s: Editable?) {
                searchText = s.toString()
                listener?.onSearchTextChanged(searchText)
                setupCategoryHeader()
                setupCategoryButtons()
            }
        })
        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            listener?.onSearchFocusChanged(hasFocus)
        }
        binding.mapSearchClearButton.setOnClickListener {
            clearSearch()
            listener?.onClearButtonClicked()
        }
    }

    // setText("") fires the text watcher at once, so onSearchTextChanged("") reaches the listener
    // while the category is still set; the category is cleared only afterwards, and then
    // everything is rebuilt.
    fun clearSearch() {
        searchText = ""
        binding.searchEditText.setText("")
        mCategorySelected = null
        setupUiViews()
    }

    // Example: empty text with Parking selected returns false; empty text with no category returns
    // true.
    fun isSearchEmpty(): Boolean {
        return searchText.isEmpty() && mCategorySelected == null
    }

    // Runs on every refresh, so each button gets its category set again and its click handler
    // replaced.
    fun setupCategoryButtons() {
        binding.foodServiceCategoryView.apply {
            setCategory(IndoorsMapCategory.FoodService)
            // Stores the button's fixed category, notifies the listener, then rebuilds so that the
            // header appears and the buttons hide.
            setMapCategoryListener { category ->
                mCategorySelected = IndoorsMapCategory.FoodService
                listener?.onCategoryClicked(category)
                setupUiViews()
            }
        }
        binding.commerceCategoryView.apply {
            setCategory(IndoorsMapCategory.Commerces)
            setMapCategoryListener { category ->
                mCategorySelected = IndoorsMapCategory.Commerces
                listener?.onCategoryClicked(category)
                setupUiViews()
            }
        }
        binding.parkingCategoryView.apply {
            setCategory(IndoorsMapCategory.Parking)
            setMapCategoryListener { category ->
                mCategorySelected = IndoorsMapCategory.Parking
                listener?.onCategoryClicked(category)
                setupUiViews()
            }
        }
        binding.restroomCategoryView.apply {
            setCategory(IndoorsMapCategory.Restroom)
            setMapCategoryListener { category ->
                mCategorySelected = IndoorsMapCategory.Restroom
                listener?.onCategoryClicked(category)
                setupUiViews()
            }
        }
        // The shortcut buttons are shown only while no category is selected.
        binding.mapSearchCategoryButtonsContainer.isVisible = mCategorySelected == null
    }

    // Lets the host select a category, or clear it with null, without a listener callback.
    fun setCategorySelected(category: IndoorsMapCategory?) {
        mCategorySelected = category
        setupUiViews()
    }

    fun setupListener(listener: MapSearchViewListener) {
        this.listener = listener
    }

    fun updatePlaceholderVisibility() {
        // Example: the text "cafe" with an empty list shows the placeholder; empty text never
        // shows it, even when there are no POIs.
        binding.mapSearchPoiPlaceholderContainer.isVisible = searchText.isNotEmpty() && poiList.isEmpty()
    }

    // A new layout manager and a new adapter are created on every refresh, so the list always
    // reflects the current poiList.
    fun setupPoiList() {
        // The highlighted section is shown only when there is no text and no selected category.
        binding.mapSearchPoiHighlighted.isVisible = isSearchEmpty()
        binding.poiRecyclerView.apply {
            isVisible = poiList.isNotEmpty()
            layoutManager = LinearLayoutManager(context).also {
                this@MapSearchView.layoutManager = it
            }
            adapter = MapPoiAdapter(poiList, object : MapPoiListener {
                override fun onPoiClicked(item: IndoorsMapPOI) {
                    // The listener is read when the click happens, so a listener set later still
                    // receives POI clicks.
                    listener?.onPoiClicked(item)
                }
            })
        }
    }

    // Replaces the results and rebuilds every section, including the placeholder.
    fun updatePoiList(poiList: List<IndoorsMapPOI>) {
        this.poiList = poiList
        setupUiViews()
    }

    fun setupCategoryHeader() {
        binding.categoriesContainer.apply {
            isVisible = mCategorySelected != null
            // Old children are cleared first, so repeated refreshes never stack duplicate headers.
            // A selected category then adds its icon, an 8-unit spacer and its title.
            removeAllViews()
            mCategorySelected?.let {
                addView(
                    MapSmallCategoryIconView(
                        context = context,
                        category = it
                    )
                )
                addView(
                    MarginView(
                        context = context,
                        marginHorizontal = 8f
                    )
                )
                addView(
                    MapCategoryTextView(
                        context = context,
                        isSearchItem = true,
                        category = it
                    )
                )
            }
        }
        // The clear button is shown while there is any text or a selected category.
        binding.mapSearchClearButton.isVisible = searchText.isNotEmpty() || mCategorySelected != null
    }
}
