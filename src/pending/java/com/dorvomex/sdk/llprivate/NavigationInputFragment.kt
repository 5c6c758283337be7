/*
 * Drives an origin-and-destination entry screen for navigation. Each end has a read-only label and
 * an editable field, and only one of the two is shown at a time. Typing into a field starts a
 * proximity search, the typed phrase for current location is turned into that location, and recent
 * searches appear while a focused field is blank. All route state lives in LLState, which comes
 * from a view model shared with the parent fragment; the fragment watches its InProgress flags,
 * updates the views and usually dispatches the matching Finish action. onViewCreated must bind the
 * views and listeners before any observer runs populate(), which is what makes the screen visible.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvomex.sdk.R
import kotlin.math.max

/**
 * Implements LLUIObserver through initUIObservers. Every view field below is lateinit, so nothing
 * that touches views may run before onViewCreated has called initViewIDs.
 */
class NavigationInputFragment : Fragment(), LLUIObserver {

    // Shared with the parent fragment
    val llViewModel: LLViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this fragment alone. Its locationFieldToPopulate records whether search results
     * and the current-location row fill the origin or the destination.
     */
    val navigationInputViewModel: NavigationInputViewModel by viewModels()

    /**
     * Runs only from the theme observer. The theme must be non-null because of the !!, and the
     * views must already be bound by initViewIDs.
     */
    private fun applyLLUITheme() {
        val llUITheme = llState().llUITheme!!

        // Global
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, requireView())

        // Navigation Input Fragment
        applyLLUIThemeToViewBackgroundColor(llUITheme.widgetBackground, llSearchDirectionsBackground)
        // The separator and swap background get the widget background through the colour-filter
        // helper, while the fields background at the next lines is tinted with the widget text
        // colour.
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetBackground, llNavigationInputFieldSeparator)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetBackground, llSwapOriginAndDestinationBackground)
        applyLLUIThemeToViewBackgroundColorFilter(llUITheme.widgetText, llNavigationInputFieldsBackground)
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalPrimaryText, llNavigationBottomSpacer)

        // Navigation Input Fragment
        applyLLUIThemeToImageView(llUITheme.widgetIcons, llSwapOriginAndDestinationButton)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.widgetText, llOriginLabel)
        applyLLUIThemeToTextView(llUITheme.h3Regular, llUITheme.widgetText, llDestinationLabel)

        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llOriginDisplayOnlyTextView)
        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llOriginEditTextView)
        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llDestinationDisplayOnlyTextView)
        applyLLUIThemeToTextView(llUITheme.h2Regular, llUITheme.globalPrimaryText, llDestinationEditTextView)

        // The four header parts come from inside llRelevantToMeLabel, where initViewIDs looked
        // them up.
        applyLLUIThemeToSearchResultSectionHeader(llUITheme, llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider, llRelevantToMeLabel_llSearchResultSectionHeaderBackground, llRelevantToMeLabel_llSearchResultSectionHeaderTextView, llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider)

        // The directions button is drawn with the outlined variant of the get-directions style.
        applyLLUIThemeToNavigationGetDirectionsButton(llUITheme = llUITheme, button = llDirectionsSummaryButton, outlined = true)

        // Loading View
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llLoadingDirectionsAnimationViewBackground)

        // No Items Found
        applyLLUIThemeToViewBackgroundColor(llUITheme.globalBackground, llNavigationInputNoResultsFound)
    }

    /**
     * Sends both actions in one dispatch: POI dehighlighting first, then the path calculation. The
     * loading overlay is shown and hidden by the observer of the security-lane calculation flag,
     * not here.
     */
    private fun calculateNavPath() {
        llViewModel.dispatchMultipleActions(listOf(
            LLAction.DehighlightPOIsStart,
            LLAction.CalculateNavPathForNavigationSecurityLaneSelectionStart
        ))
    }

    /**
     * Removes the current location only from the field being edited, and only if that field's
     * location equals the current location; a chosen place is kept. LLState is written directly,
     * with no action dispatched, so the SetOrigin and SetDestination observers do not run.
     * Example: the origin is the current location and the destination field is edited, so the
     * first branch is skipped and only the destination test applies.
     */
    private fun clearCurrentLocationForEditText(editTextView: EditText) {
        if(originIsSetAsCurrentLocation()) {
            if(editTextView == this.llOriginEditTextView) {
                llState().origin = null
                llOriginDisplayOnlyTextView.text = null
                return
            }
        }

        if(destinationIsSetAsCurrentLocation()) {
            if(editTextView == this.llDestinationEditTextView) {
                llState().destination = null
                llDestinationDisplayOnlyTextView.text = null
                return
            }
        }
    }

    /**
     * The listener does not read hasFocus, so it runs whether focus is gained or lost. It marks
     * the given field as the one to populate.
     */
    private fun createEditTextFocusChangeListener(editTextView: EditText): LLFaultTolerantOnFocusChangeListener {
        return LLFaultTolerantOnFocusChangeListener { view, hasFocus ->
            navigationInputViewModel.locationFieldToPopulate = when (editTextView) {
                llOriginEditTextView -> LocationFieldToPopulate.Origin
                llDestinationEditTextView -> LocationFieldToPopulate.Destination
                else -> throw IllegalArgumentException("Expected origin or destination for edit text")
            }

            // Recent searches depend on which field is focused and blank, so they are checked
            // again on every focus change.
            maybeShowRecentSearches()
        }
    }

    /**
     * Handles every text change in one location field. With visible non-blank text it either takes
     * the current location, if the text is the localized current-location phrase, or starts a
     * proximity search. With blank text it clears that field's current location and hides the
     * search output. Every path ends by checking recent searches again.
     */
    private fun createEditTextWatcherFor(editTextView: EditText): LLFaultTolerantTextWatcher {
        return LLFaultTolerantTextWatcher({ editable: Editable? ->
                updateClearTextButtonsVisibility()

                // A hidden field is ignored here. This matters because
                // hideDisplayOnlyTextViewAndShowEditText clears the text while the field may still
                // be GONE.
                if (editTextView.visibility == View.VISIBLE &&
                    editable != null && !editable.isBlank()) {

                    navigationInputViewModel.locationFieldToPopulate = when (editTextView) {
                        llOriginEditTextView -> LocationFieldToPopulate.Origin
                        llDestinationEditTextView -> LocationFieldToPopulate.Destination
                        else -> throw IllegalStateException("TextWatcher attached to |$editTextView|")
                    }

                    //
                    // If we have a current location, and the user has typed "current location" then set the origin or destination to be the current location
                    //

                    if((llState().currentLocation != null) &&
                        editable.toString().equals(getString(R.string.ll_current_location), ignoreCase = true)) {

                        // The current location may fill only one end. Example: the origin is
                        // already the current location and the user types the phrase into the
                        // destination, so nothing is dispatched and only the no-results view is
                        // hidden.
                        if(!originIsSetAsCurrentLocation() && !destinationIsSetAsCurrentLocation()) {
                            when (editTextView) {
                                llOriginEditTextView -> {
                                    llViewModel.dispatchAction(LLAction.SetOriginStart(llState().currentLocation!!))
                                    performSideEffectsAfterUpdatingOriginOrDestination()
                                }
                                llDestinationEditTextView -> {
                                    llViewModel.dispatchAction(LLAction.SetDestinationStart(llState().currentLocation!!))
                                    performSideEffectsAfterUpdatingOriginOrDestination()
                                }
                            }
                        }

                        // The phrase was treated as a location, not as a search, so no no-results
                        // message should stay on screen.
                        updateNoResultsFoundVisibility(false)
                    } else {
                        //
                        // if a new search text has been entered, wipe out any current location set as origin or
                        // destination for just this one edit text view
                        //
                        clearCurrentLocationForEditText(editTextView)

                        //
                        // Search for POIs and suggested locations
                        //
                        val searchText = editable.toString()
                        val mapboxCenter = llViewModel.mapboxCenter
                        val renderedOrdinal = llViewModel.renderedOrdinal
                        val currentLocation = llState().currentLocation
                        val context = requireContext()
                        val navigableExternalIDsForTheVenue = null
                        val locale = context.locale()
                        val sourceFragment = "typing"
                        val includeLocations = true
                        val suppressPOIBadges = false
                        // Positional arguments: their order has to match the ProximitySearchQuery
                        // constructor exactly, including the trailing unnamed false.
                        val proximitySearchQuery = ProximitySearchQuery(searchText, navigableExternalIDsForTheVenue, mapboxCenter, renderedOrdinal, currentLocation, suppressPOIBadges, locale, sourceFragment, includeLocations, false)
                        // The suggestions list is not filled here; in this file it is refreshed
                        // only by the isShowSearchResultsForNavigationInputInProgress observer.
                        llViewModel.dispatchAction(LLAction.ProximitySearchStart(proximitySearchQuery))
                    }
                } else  {
                    // Reached when the field is hidden or its text is blank. Non-blank text in a
                    // hidden field falls through to the recent-searches check and nothing more.
                    if (editable == null || editable.isBlank()) {
                        // Skipped for a hidden field, so clearing text in a field that is still
                        // GONE keeps that field's current location.
                        if (editTextView.visibility == View.VISIBLE) {
                            clearCurrentLocationForEditText(editTextView)
                        }

                        updateNoResultsFoundVisibility(false)

                        hideSuggestedLocationsRecyclerView()
                    }
                }

                // Runs after every edit, blank or not, because the blank-and-focused state decides
                // whether recent searches are shown.
                maybeShowRecentSearches()
            }, null, null)
    }

    /**
     * Uses LLLocation equality, and both values must be non-null. Example: destination and
     * currentLocation both null gives false, not a null == null match.
     */
    private fun destinationIsSetAsCurrentLocation() : Boolean {
        return (llState().destination != null) &&
                (llState().currentLocation != null) &&
                (llState().destination == llState().currentLocation)
    }

    /**
     * True only when the field is visible, focused and null or blank; text of spaces alone counts
     * as blank.
     */
    private fun editTextIsVisibleFocusedAndBlank(editTextView: EditText) : Boolean {
        if(editTextView.visibility == View.VISIBLE && editTextView.hasFocus()) {
            val editText = editTextView.text
            if (editText == null || editText.isBlank()) {
                return true
            }
        }

        return false
    }

    /**
     * The when covers every LocationFieldToPopulate value without an else, so a new enum value
     * would have to be added here.
     */
    private fun getLocationFieldEditText() : EditText {
        return when (navigationInputViewModel.locationFieldToPopulate) {
            LocationFieldToPopulate.Origin -> {
                llOriginEditTextView
            }
            LocationFieldToPopulate.Destination -> {
                llDestinationEditTextView
            }
        }
    }

    /**
     * Switches one end to editing. The text is cleared first, so any earlier input is lost, then
     * the field is shown, the clear buttons are recalculated, focus and keyboard move to the
     * field, and the label is hidden last.
     */
    private fun hideDisplayOnlyTextViewAndShowEditText(editTextView: EditText, displayOnlyTextView: TextView) {
        // Clearing triggers the text watcher with blank text; if the field is still GONE at that
        // moment, the watcher leaves the current location alone.
        editTextView.text.clear()

        editTextView.visibility = View.VISIBLE

        llOriginClearTextButton.visibility = View.VISIBLE
        llDestinationClearTextButton.visibility = View.VISIBLE
        // Overrides the two VISIBLE settings just above: each button stays visible only if its
        // field is visible and has non-blank text.
        updateClearTextButtonsVisibility()

        showKeyboardAndRequestFocus(editTextView)
        displayOnlyTextView.visibility = View.GONE
    }

    /**
     * Hides the overlay and the drawable but does not stop the animation, which
     * initNavigationLoadingAnimation started.
     */
    private fun hideNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationViewBackground.visibility = View.GONE

        llLoadingDirectionsAnimationView.visibility = View.GONE
        loadingDirectionsAnimationDrawable.setVisible(false, false)
    }

    private fun hideRelevantToMe() {
        llNavigationRelevantToMe.visibility = View.GONE
    }

    private fun hideSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.visibility = View.GONE
    }

    /**
     * Setting the text to null triggers the text watcher on the blank path, which clears a
     * current-location value for that field and hides the suggestions list.
     */
    private fun initClearButtons() {
        llOriginClearTextButton.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            llOriginEditTextView.text = null
            updateNoResultsFoundVisibility(false)
            updateClearTextButtonsVisibility()
        }))

        llDestinationClearTextButton.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            llDestinationEditTextView.text = null
            updateNoResultsFoundVisibility(false)
            updateClearTextButtonsVisibility()
        }))
    }

    /**
     * Must run after initViewIDs. The cast succeeds only if the drawable resource is an animation
     * list. The animation starts at once but stays invisible until showNavigationLoadingAnimation.
     */
    private fun initNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationView.setBackgroundResource(R.drawable.ll_navigation_loading_animation)
        loadingDirectionsAnimationDrawable = llLoadingDirectionsAnimationView.background as AnimationDrawable
        loadingDirectionsAnimationDrawable.start()
        loadingDirectionsAnimationDrawable.setVisible(false, false)
    }

    /**
     * The recent-searches and suggested-locations lists use the same click listener, so a tap
     * behaves the same way in both.
     */
    private fun initRecentSearchesRecyclerView() {
        llNavigationRecentSearchesRecyclerView.layoutManager = LinearLayoutManager(this@NavigationInputFragment.requireView().context)
        llNavigationRecentSearchesRecyclerView.adapter = SearchResultsAdapter(llViewModel, searchResultPOIClickListener)
    }

    /**
     * Fills whichever field is being populated with the current location, unless either end
     * already holds it. currentLocation!! throws if there is no current location when the row is
     * tapped.
     */
    private fun initRelevantToMe() {
        llNavigationRelevantToMeCurrentLocation.setOnClickListener {
            if(navigationInputViewModel.locationFieldToPopulate == LocationFieldToPopulate.Origin) {
                if(!destinationIsSetAsCurrentLocation() &&
                    !originIsSetAsCurrentLocation()) {

                    // Example: the field to populate is Origin and neither end is the current
                    // location, so the origin becomes the current location and the side effects
                    // move focus to the destination if it is still empty.
                    llViewModel.dispatchAction(LLAction.SetOriginStart(llState().currentLocation!!))
                    performSideEffectsAfterUpdatingOriginOrDestination()
                }
            }
            else if(navigationInputViewModel.locationFieldToPopulate == LocationFieldToPopulate.Destination) {
                if(!originIsSetAsCurrentLocation() &&
                    !destinationIsSetAsCurrentLocation()) {

                    llViewModel.dispatchAction(LLAction.SetDestinationStart(llState().currentLocation!!))
                    performSideEffectsAfterUpdatingOriginOrDestination()
                }
            }
        }
    }

    private fun initSearchResultSectionHeaders() {
        llRelevantToMeLabel_llSearchResultSectionHeaderTextView.text = requireContext().getString(R.string.ll_relevant_to_me)
    }

    private fun initSearchResultsRecyclerViews() {
        initRecentSearchesRecyclerView()
        initSuggestedLocationsRecyclerView()
    }

    /**
     * Tapping starts the path calculation and hides the button straight away, so it cannot be
     * tapped twice while the calculation runs.
     */
    private fun initShowDirectionsSummaryButton() {
        llDirectionsSummaryButton.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            calculateNavPath()
            llDirectionsSummaryButton.visibility = View.GONE
        }))
    }

    private fun initSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.layoutManager = LinearLayoutManager(this@NavigationInputFragment.requireView().context)
        llNavigationSuggestedLocationsRecyclerView.adapter = SearchResultsAdapter(llViewModel, searchResultPOIClickListener)
    }

    private fun initSwapButton() {
        // Only dispatches; the labels and fields are redrawn by the
        // isSwapOriginAndDestinationInProgress observer.
        llSwapOriginAndDestinationButton.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            llViewModel.dispatchAction(LLAction.SwapOriginAndDestinationStart)
        }))
    }

    /**
     * Watchers go on before focus listeners, and the read-only labels get tap handlers that reopen
     * their field for editing.
     */
    private fun initTextInputs() {
        llOriginEditTextView.addTextChangedListener(createEditTextWatcherFor(llOriginEditTextView))
        llDestinationEditTextView.addTextChangedListener(createEditTextWatcherFor(llDestinationEditTextView))

        llOriginEditTextView.onFocusChangeListener = createEditTextFocusChangeListener(llOriginEditTextView)
        llDestinationEditTextView.onFocusChangeListener = createEditTextFocusChangeListener(llDestinationEditTextView)

        // Tapping the origin label reopens it for editing. It is ignored while
        // isCalculateNavPathInProgress is true, and that flag must hold a value because of the !!.
        llOriginDisplayOnlyTextView.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            if (llState().isCalculateNavPathInProgress.value!!) {
                return@LLFaultTolerantClickListener
            }

            hideDisplayOnlyTextViewAndShowEditText(llOriginEditTextView,llOriginDisplayOnlyTextView)

            if((llState().origin != null) &&
                (llState().currentLocation != null) &&
                (llState().origin == llState().currentLocation)) {

                // setText fires the watcher with the current-location phrase. The origin is still
                // the current location, so the guard skips any dispatch and only the no-results
                // view is hidden.
                llOriginEditTextView.setText(getString(R.string.ll_current_location))
                llOriginEditTextView.setSelection(llOriginEditTextView.length())
            }
            else if(llState().origin != null) {
                // Clear the origin but keep its name in the edit text for editing
                val llLocation = llState().origin!!
                // The name is captured before the dispatch, which asks for the origin to be
                // cleared.
                val line1 = llLocation.name

                llViewModel.dispatchAction(LLAction.SetOriginStart(null))
                performSideEffectsAfterUpdatingOriginOrDestination()

                // Done after the side effects, so the old name lands in the field with the cursor
                // at the end, and the watcher then starts a proximity search for it.
                llOriginEditTextView.setText(line1)
                llOriginEditTextView.setSelection(llOriginEditTextView.length())
            }
        }))

        // Same flow as the origin label, applied to the destination.
        llDestinationDisplayOnlyTextView.setOnClickListener(LLFaultTolerantClickListener(onClick = {
            if (llState().isCalculateNavPathInProgress.value!!) {
                return@LLFaultTolerantClickListener
            }

            hideDisplayOnlyTextViewAndShowEditText(llDestinationEditTextView,llDestinationDisplayOnlyTextView)

            if ((llState().destination != null) &&
                (llState().currentLocation != null) &&
                (llState().destination == llState().currentLocation)) {

                llDestinationEditTextView.setText(getString(R.string.ll_current_location))
                llDestinationEditTextView.setSelection(llDestinationEditTextView.length())
            } else if (llState().destination != null) {
                // Clear the destination but keep its name in the edit text for editing
                val llLocation = llState().destination!!
                val line1 = llLocation.name

                llViewModel.dispatchAction(LLAction.SetDestinationStart(null))
                performSideEffectsAfterUpdatingOriginOrDestination()

                llDestinationEditTextView.setText(line1)
                llDestinationEditTextView.setSelection(llDestinationEditTextView.length())
                // Puts focus back on the destination field after setText, so it stays the field to
                // populate.
                llDestinationEditTextView.requestFocus()
            }
        }))
    }

    /**
     * Binds every view field except the animation drawable. It must run first in onViewCreated;
     * reading any field before this throws UninitializedPropertyAccessException.
     */
    private fun initViewIDs() {
        llNavigationInputFragmentContainerLayout = requireView().findViewById(R.id.llNavigationInputFragmentContainerLayout)

        llSearchDirectionsBackground = requireView().findViewById(R.id.llSearchDirectionsBackground)
        llNavigationInputFieldsBackground = requireView().findViewById(R.id.llNavigationInputFieldsBackground)
        llNavigationInputFieldSeparator = requireView().findViewById(R.id.llNavigationInputFieldSeparator)

        llOriginLabel = requireView().findViewById(R.id.llOriginLabel)
        llDestinationLabel = requireView().findViewById(R.id.llDestinationLabel)

        llSwapOriginAndDestinationBackground = requireView().findViewById(R.id.llSwapOriginAndDestinationBackground)
        llSwapOriginAndDestinationButton = requireView().findViewById(R.id.llSwapOriginAndDestinationButton)

        llDirectionsSummaryButton = requireView().findViewById(R.id.llDirectionsSummaryButton)

        llOriginEditTextView = requireView().findViewById(R.id.llOriginEditTextView)
        llDestinationEditTextView = requireView().findViewById(R.id.llDestinationEditTextView)

        llOriginDisplayOnlyTextView = requireView().findViewById(R.id.llOriginDisplayOnlyTextView)
        llDestinationDisplayOnlyTextView = requireView().findViewById(R.id.llDestinationDisplayOnlyTextView)

        llOriginClearTextButton = requireView().findViewById(R.id.llOriginClearTextButton)
        llDestinationClearTextButton = requireView().findViewById(R.id.llDestinationClearTextButton)

        llNavigationInputNoResultsFound = requireView().findViewById(R.id.llNavigationInputNoResultsFound)

        llNavigationRelevantToMe = requireView().findViewById(R.id.llNavigationRelevantToMe)

        llRelevantToMeLabel = requireView().findViewById(R.id.llRelevantToMeLabel)
        // These four are found inside llRelevantToMeLabel rather than from the root view, so they
        // resolve to that header's own children.
        llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderTopDivider)
        llRelevantToMeLabel_llSearchResultSectionHeaderBackground = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderBackground)
        llRelevantToMeLabel_llSearchResultSectionHeaderTextView = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderTextView)
        llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider = llRelevantToMeLabel.findViewById(R.id.llSearchResultSectionHeaderBottomDivider)

        llNavigationRelevantToMeCurrentLocation = requireView().findViewById(R.id.llNavigationRelevantToMeCurrentLocation)
        llSearchSuggestionTextView = requireView().findViewById(R.id.llSearchSuggestionTextView)

        llNavigationRecentSearchesRecyclerView = requireView().findViewById(R.id.llNavigationRecentSearchesRecyclerView)
        llNavigationSuggestedLocationsRecyclerView = requireView().findViewById(R.id.llNavigationSuggestedLocationsRecyclerView)

        llLoadingDirectionsAnimationView = requireView().findViewById(R.id.llLoadingDirectionsAnimationView)
        llLoadingDirectionsAnimationViewBackground = requireView().findViewById(R.id.llLoadingDirectionsAnimationViewBackground)

        llNavigationBottomSpacer = requireView().findViewById(R.id.llNavigationBottomSpacer)
    }

    /**
     * Throws if the shared state LiveData holds no value. Each call reads the current value
     * afresh, so reads taken before and after a dispatch can differ.
     */
    private fun llState() : LLState {
        return llViewModel.llState.value!!
    }

    /**
     * Three cases: ready with automatic directions starts the calculation and leaves the button as
     * it is; ready without it shows the button; not ready hides the button.
     */
    private fun maybeCalculateNavPathAndShowDirectionsSummaryButton() {
        val readyToShowDirectionsSummaryButton = isReadyToShowDirectionsSummaryButton(llState())
        if (readyToShowDirectionsSummaryButton) {
            if (llState().automaticallyGetDirections) {
                calculateNavPath()
            }
            else {
                llDirectionsSummaryButton.visibility = View.VISIBLE
            }
        }
        else {
            llDirectionsSummaryButton.visibility = View.GONE
        }
    }

    /**
     * The first empty end gets the edit field, origin before destination. Example: origin set and
     * destination null gives Destination. With both set, the keyboard is hidden instead.
     */
    private fun maybeFocusAnEditText() {
        if (llState().origin == null) {
            navigationInputViewModel.locationFieldToPopulate = LocationFieldToPopulate.Origin
            hideDisplayOnlyTextViewAndShowEditText(llOriginEditTextView, llOriginDisplayOnlyTextView)
        } else if (llState().destination == null) {
            navigationInputViewModel.locationFieldToPopulate = LocationFieldToPopulate.Destination
            hideDisplayOnlyTextViewAndShowEditText(llDestinationEditTextView, llDestinationDisplayOnlyTextView)
        } else {
            hideKeyboard(llOriginEditTextView)
        }
    }

    /**
     * Refreshes the adapter first, which also schedules a spacer resize. The list is shown only
     * when a field is visible, focused and blank and the adapter has at least one item.
     */
    private fun maybeShowRecentSearches() {
        updateRecentSearchesAdapterData()

        if(    !editTextIsVisibleFocusedAndBlank(llOriginEditTextView) &&
            !editTextIsVisibleFocusedAndBlank(llDestinationEditTextView)) {

            llNavigationRecentSearchesRecyclerView.visibility = View.GONE
            return
        }

        llNavigationRecentSearchesRecyclerView.visibility = if ((llNavigationRecentSearchesRecyclerView.adapter!! as SearchResultsAdapter).llFaultTolerantGetItemCount() != 0) View.VISIBLE else View.GONE
    }

    /**
     * The no-results view can appear only when no field is visible, focused and blank; otherwise
     * it is forced hidden.
     */
    private fun maybeToggleSearchContent(noResultsFound: Boolean) {
        updateSuggestLocationsVisibility(noResultsFound)

        if (!editTextIsVisibleFocusedAndBlank(llOriginEditTextView) &&
            !editTextIsVisibleFocusedAndBlank(llDestinationEditTextView)) {
            updateNoResultsFoundVisibility(noResultsFound)
        }
        else {
            updateNoResultsFoundVisibility(false)
        }
    }

    private fun originIsSetAsCurrentLocation() : Boolean {
        return (llState().origin != null) &&
                (llState().currentLocation != null) &&
                (llState().origin == llState().currentLocation)
    }

    /**
     * Public, unlike the other helpers, and passed along with the fragment to
     * onSearchResultClickAction. It focuses the next empty field, clears the search output, then
     * starts the path calculation or updates the directions button.
     */
    fun performSideEffectsAfterUpdatingOriginOrDestination() {
        maybeFocusAnEditText()

        hideSuggestedLocationsRecyclerView()
        updateNoResultsFoundVisibility(false)

        maybeCalculateNavPathAndShowDirectionsSummaryButton()
    }

    /**
     * Builds both ends from the state before the view becomes visible, then schedules the spacer
     * height check.
     */
    private fun populate() {
        //
        // Update Origin and Destination
        //
        updateOriginVisibility()
        updateDestinationVisibility()
        performSideEffectsAfterUpdatingOriginOrDestination()

        //
        // Show the main fragment
        //
        requireView().visibility = View.VISIBLE

        updateBottomSpacerSize()
    }

    /**
     * Shows the location's fullName on the label. The clear buttons are recalculated while the
     * edit field is still visible; the field is hidden afterwards.
     */
    private fun showDisplayOnlyTextViewAndHideEditText(editTextView: EditText, displayOnlyTextView: TextView, llLocation: LLLocation) {
        displayOnlyTextView.text = llLocation.fullName()
        llOriginClearTextButton.visibility = View.INVISIBLE
        llDestinationClearTextButton.visibility = View.INVISIBLE
        updateClearTextButtonsVisibility()

        editTextView.visibility = View.GONE
        displayOnlyTextView.visibility = View.VISIBLE
    }

    private fun showNavigationLoadingAnimation() {
        llLoadingDirectionsAnimationViewBackground.visibility = View.VISIBLE

        llLoadingDirectionsAnimationView.visibility = View.VISIBLE
        // With restart true, an AnimationDrawable starts again from its first frame each time it
        // is shown.
        loadingDirectionsAnimationDrawable.setVisible(true, true)
    }

    private fun showRelevantToMe() {
        llNavigationRelevantToMe.visibility = View.VISIBLE
        // Falls back to an empty string when there is no current location.
        llSearchSuggestionTextView.text = llState().currentLocation?.fullName() ?: ""
    }

    private fun showSuggestedLocationsRecyclerView() {
        llNavigationSuggestedLocationsRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Waits 500 ms so the heights it reads come from a finished layout. Spacer height = max(0.45 ×
     * container height, container − visible list heights − search box height). Example: container
     * 2000, recent list 600, suggestions hidden, search box 400 gives max(900, 1000) = 1000; with
     * lists of 1200 it gives max(900, 400) = 900.
     */
    private fun updateBottomSpacerSize() {
        // Every call posts its own runnable on a new Handler, so several calls within 500 ms each
        // resize the spacer once.
        Handler(Looper.getMainLooper(), null).postDelayed(LLFaultTolerantRunnable(run = {

            val llNavigationInputFragmentContainerLayoutParams = llNavigationBottomSpacer.layoutParams
            val filteredRecentSearchesOrSuggestedLocationsContainerLayoutHeight = llNavigationInputFragmentContainerLayout.height
            val recentSearchesRecyclerViewHeight = llNavigationInputFragmentContainerLayout.height * 0.45
            val recentSearchesHeight = if(llNavigationRecentSearchesRecyclerView.visibility == View.VISIBLE) { llNavigationRecentSearchesRecyclerView.height } else { 0 }
            val suggestedLocationsHeight = if(llNavigationSuggestedLocationsRecyclerView.visibility == View.VISIBLE) { llNavigationSuggestedLocationsRecyclerView.height } else { 0 }
            val filteredRecentSearchesOrSuggestedLocationsHeight = recentSearchesHeight + suggestedLocationsHeight
            val spaceBetweenTopOfNavigationInputAndBottomOfFilteredRecentSearchesOrSuggestedLocationsViews =
                filteredRecentSearchesOrSuggestedLocationsContainerLayoutHeight - filteredRecentSearchesOrSuggestedLocationsHeight
            val spaceBetweenTopOfNavigationInputAndMapView =
                spaceBetweenTopOfNavigationInputAndBottomOfFilteredRecentSearchesOrSuggestedLocationsViews - llSearchDirectionsBackground.height
            llNavigationInputFragmentContainerLayoutParams.height =
                max(recentSearchesRecyclerViewHeight.toInt(),
                    spaceBetweenTopOfNavigationInputAndMapView)
            llNavigationBottomSpacer.requestLayout()
        }), 500)
    }

    /**
     * Each clear button is VISIBLE only when its field is visible with non-blank text, and GONE in
     * every other case.
     */
    private fun updateClearTextButtonsVisibility() {
        var originHasText = false
        if (llOriginEditTextView.visibility == View.VISIBLE) {
            val originEditableText = llOriginEditTextView.text
            if (originEditableText != null && !originEditableText.isBlank()) {
                llOriginClearTextButton.visibility = View.VISIBLE
                originHasText = true
            }
        }
        if (!originHasText) {
            llOriginClearTextButton.visibility = View.GONE
        }

        var destinationHasText = false
        if (llDestinationEditTextView.visibility == View.VISIBLE) {
            val destinationEditableText = llDestinationEditTextView.text
            if (destinationEditableText != null && !destinationEditableText.isBlank()) {
                llDestinationClearTextButton.visibility = View.VISIBLE
                destinationHasText = true
            }
        }
        if (!destinationHasText) {
            llDestinationClearTextButton.visibility = View.GONE
        }
    }

    /**
     * Destination set shows the read-only label; destination null reopens the cleared edit field.
     */
    private fun updateDestinationVisibility() {
        if (llState().destination != null) {
            showDisplayOnlyTextViewAndHideEditText(llDestinationEditTextView, llDestinationDisplayOnlyTextView, llState().destination!!)
        } else {
            hideDisplayOnlyTextViewAndShowEditText(llDestinationEditTextView, llDestinationDisplayOnlyTextView)
        }
    }

    private fun updateNoResultsFoundVisibility(noResultsFound: Boolean) {
        llNavigationInputNoResultsFound.visibility = if (noResultsFound) View.VISIBLE else View.GONE
    }

    /**
     * Same rule as updateDestinationVisibility, applied to the origin.
     */
    private fun updateOriginVisibility() {
        if (llState().origin != null) {
            showDisplayOnlyTextViewAndHideEditText(llOriginEditTextView, llOriginDisplayOnlyTextView, llState().origin!!)
        } else {
            hideDisplayOnlyTextViewAndShowEditText(llOriginEditTextView, llOriginDisplayOnlyTextView)
        }
    }

    private fun updateRecentSearchesAdapterData() {
        // The filtered recent searches replace the adapter data; the spacer is then resized
        // because the list height may change.
        val recentSearchesTrimmedAndFiltered = filterOutSearchSuggestionsFromRecentSearches(llState().recentSearches)
        (llNavigationRecentSearchesRecyclerView.adapter!! as SearchResultsAdapter).updateDataItems(recentSearchesTrimmedAndFiltered)
        updateBottomSpacerSize()
    }

    private fun updateSearchResultAdapterData(recyclerView: RecyclerView, searchResults: List<SearchResult>) {
        (recyclerView.adapter!! as SearchResultsAdapter).updateDataItems(searchResults)
        updateBottomSpacerSize()
    }

    /**
     * Looks only at the field being populated. Suggestions show when that field has non-blank text
     * and there are results.
     */
    private fun updateSuggestLocationsVisibility(noResultsFound: Boolean) {
        val locationFieldEditText = getLocationFieldEditText()
        val editableText = locationFieldEditText.text
        if (editableText != null && !editableText.isBlank() && !noResultsFound) {
            showSuggestedLocationsRecyclerView()
        } else {
            hideSuggestedLocationsRecyclerView()
        }
    }

    /**
     * Visibility is set before the data changes. An empty list hides the suggestions and may show
     * the no-results view.
     */
    private fun updateSuggestedLocationsAdapterData(suggestedLocationsSortedAndTrimmedAndFiltered: List<SearchResultPOI>) {
        maybeToggleSearchContent(suggestedLocationsSortedAndTrimmedAndFiltered.isEmpty())
        updateSearchResultAdapterData(llNavigationSuggestedLocationsRecyclerView, suggestedLocationsSortedAndTrimmedAndFiltered)
    }

    /**
     * Shared by both result lists; every tap goes to onSearchResultClickAction together with this
     * fragment.
     */
    private val searchResultPOIClickListener = object : SearchResultsAdapter.OnSearchResultClickListener {
        override fun onSearchResultClick(searchResult: SearchResult) {
            LLFaultTolerantLambda {
                onSearchResultClickAction(searchResult, this@NavigationInputFragment)
            }
        }
    }

    private lateinit var llSearchDirectionsBackground: View
    private lateinit var llNavigationInputFieldsBackground: View
    private lateinit var llNavigationInputFieldSeparator: View

    private lateinit var llOriginLabel: TextView
    private lateinit var llDestinationLabel: TextView

    private lateinit var llSwapOriginAndDestinationBackground: View
    private lateinit var llSwapOriginAndDestinationButton: ImageView

    private lateinit var llDirectionsSummaryButton: Button

    private lateinit var llOriginEditTextView: EditText
    private lateinit var llDestinationEditTextView: EditText

    private lateinit var llOriginDisplayOnlyTextView: TextView
    private lateinit var llDestinationDisplayOnlyTextView: TextView

    private lateinit var llOriginClearTextButton: ImageView
    private lateinit var llDestinationClearTextButton: ImageView

    private lateinit var llNavigationInputFragmentContainerLayout : ConstraintLayout
    private lateinit var llNavigationRecentSearchesRecyclerView: RecyclerView
    private lateinit var llNavigationSuggestedLocationsRecyclerView: RecyclerView

    private lateinit var llNavigationInputNoResultsFound: View

    private lateinit var llNavigationRelevantToMe : ViewGroup
    private lateinit var llRelevantToMeLabel: View
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderTopDivider: View
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderBackground: View
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderTextView: TextView
    private lateinit var llRelevantToMeLabel_llSearchResultSectionHeaderBottomDivider: View
    private lateinit var llNavigationRelevantToMeCurrentLocation : View
    private lateinit var llSearchSuggestionTextView: TextView

    private lateinit var llLoadingDirectionsAnimationView: ImageView
    private lateinit var llLoadingDirectionsAnimationViewBackground: View
    /**
     * Set in initNavigationLoadingAnimation rather than initViewIDs, and stopped in onDestroyView.
     */
    private lateinit var loadingDirectionsAnimationDrawable: AnimationDrawable

    private lateinit var llNavigationBottomSpacer: View

    /**
     * Every observer reads llState.value!! once, at registration, and is bound to
     * viewLifecycleOwner, so it stops when the view is destroyed. Most handlers react only to true
     * and then dispatch the matching Finish action.
     */
    override fun initUIObservers() {
        llViewModel.llState.value!!.isApplyLLUIThemeToNavigationInputFragmentInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isApplyLLUIThemeToNavigationInputFragmentInProgress->
            if(isApplyLLUIThemeToNavigationInputFragmentInProgress) {
                applyLLUITheme()

                llViewModel.dispatchAction(LLAction.ApplyLLUIThemeToNavigationInputFragmentFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputInProgress->
            if (isShowNavigationInputInProgress) {
                populate()

                llViewModel.dispatchAction(LLAction.ShowNavigationInputFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationInputFromPOIViewInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputFromPOIViewInProgress ->
            if (isShowNavigationInputFromPOIViewInProgress) {
                populate()

                llViewModel.dispatchAction(LLAction.ShowNavigationInputFromPOIViewFinish)
            }
        })

        llViewModel.llState.value!!.isShowNavigationInputFromBackTapInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowNavigationInputFromBackTapInProgress ->
            if (isShowNavigationInputFromBackTapInProgress) {
                populate()

                // A back tap forces the directions button visible after populate, whatever
                // populate decided.
                llDirectionsSummaryButton.visibility = View.VISIBLE

                llViewModel.dispatchAction(LLAction.ShowNavigationInputFromBackTapFinish)
            }
        })

        llViewModel.llState.value!!.isHideNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { hideNavigationInputFragmentInProgress ->
            if (hideNavigationInputFragmentInProgress) {
                //
                // Have the main fragment hide itself
                //
                requireView().visibility = View.GONE

                llViewModel.dispatchAction(LLAction.HideNavigationInputFinish)
            }
        })

        llViewModel.llState.value!!.isSetOriginInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { setOriginInProgress ->
            if (setOriginInProgress) {
                // The origin views are redrawn only while the input is displayed, but
                // SetOriginFinish is dispatched either way.
                if(llState().isNavigationInputDisplayed) {
                    updateOriginVisibility()
                }

                llViewModel.dispatchAction(LLAction.SetOriginFinish)
            }
        })

        llViewModel.llState.value!!.isSetDestinationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { setDestinationInProgress ->
            if (setDestinationInProgress) {
                // Unlike the origin observer, this one redraws the destination without checking
                // isNavigationInputDisplayed.
                updateDestinationVisibility()

                llViewModel.dispatchAction(LLAction.SetDestinationFinish)
            }
        })

        llViewModel.llState.value!!.isSwapOriginAndDestinationInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { swapOriginAndDestinationInProgress ->
            if (swapOriginAndDestinationInProgress) {
                // Both ends are redrawn before the side effects, so focus and the path check see
                // the swapped state.
                updateOriginVisibility()
                updateDestinationVisibility()
                performSideEffectsAfterUpdatingOriginOrDestination()

                llViewModel.dispatchAction(LLAction.SwapOriginAndDestinationFinish)
            }
        })

        llViewModel.llState.value!!.isShowSearchResultsForNavigationInputInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { showSearchResultsForNavigationInputInProgress ->
            if (showSearchResultsForNavigationInputInProgress) {
                // The list is built from the state; updateSuggestedLocationsAdapterData then
                // decides between suggestions and no-results.
                val suggestedLocationsSortedAndTrimmedAndFiltered = suggestedLocationsSortedAndMaybeFilteredAndTrimmed(llState())
                updateSuggestedLocationsAdapterData(suggestedLocationsSortedAndTrimmedAndFiltered)

                llViewModel.dispatchAction(LLAction.ShowSearchResultsForNavigationInputFinish)
            }
        })

        // Three separate flags drive the same overlay, and any observer receiving false hides it,
        // so the last value delivered decides.
        llViewModel.llState.value!!.isCalculateNavPathForNavigationSecurityLaneSelectionInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForNavigationSecurityLaneSelectionInProgress ->
            if (isCalculateNavPathForNavigationSecurityLaneSelectionInProgress) {
                showNavigationLoadingAnimation()
            } else {
                hideNavigationLoadingAnimation()
            }
        })
        llViewModel.llState.value!!.isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress ->
            if (isCalculateNavPathForDirectionsSummaryForShowDirectionsSummaryAPIInProgress) {
                showNavigationLoadingAnimation()
            } else {
                hideNavigationLoadingAnimation()
            }
        })
        llViewModel.llState.value!!.isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress ->
            if (isCalculateNavPathForRouteGuidanceForShowDirectionsAPIInProgress) {
                showNavigationLoadingAnimation()
            } else {
                hideNavigationLoadingAnimation()
            }
        })

        llViewModel.llState.value!!.isShowRelevantToMeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isShowRelevantToMeInProgress ->
            if (isShowRelevantToMeInProgress) {
                showRelevantToMe()
                llViewModel.dispatchAction(LLAction.ShowRelevantToMeFinish)
            }
        })

        llViewModel.llState.value!!.isHideRelevantToMeInProgress.observe(viewLifecycleOwner, LLFaultTolerantObserver { isHideRelevantToMeInProgress ->
            if (isHideRelevantToMeInProgress) {
                hideRelevantToMe()
                llViewModel.dispatchAction(LLAction.HideRelevantToMeFinish)
            }
        })
    }

    //
    // onCreateView() and onViewCreated()
    //

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.ll_navigation_input_fragment, container, false)
    }

    /**
     * Stops the animation that initNavigationLoadingAnimation started, once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        loadingDirectionsAnimationDrawable.stop()
    }

    /**
     * The root view stays hidden until populate makes it visible. initViewIDs must come first,
     * because the later init calls read the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LLFaultTolerantLambda {
            super.onViewCreated(view, savedInstanceState)

            //
            // Hide the main fragment until we are ready to be populated
            //
            view.visibility = View.GONE

            initViewIDs()
            initSearchResultSectionHeaders()
            initTextInputs()
            initSwapButton()
            initClearButtons()
            initRelevantToMe()
            initSearchResultsRecyclerViews()
            initShowDirectionsSummaryButton()
            // Runs last because it needs llLoadingDirectionsAnimationView from initViewIDs.
            initNavigationLoadingAnimation()
        }
    }
}
