/*
 * Shows a bottom-sheet modal of timeline extras, with a row of tabs (checklist, services, offers,
 * access) above a content area that is rebuilt from the view model. `newInstance` packs the
 * arguments, `onCreate` reads them, and `onCreateView` hands the flight stamp and extra type to
 * the fragment-scoped `TimelineExtraViewModel`. From `onViewCreated` on, each `selectedTab`
 * emission refreshes the tabs, redraws the content and logs a screen view. Clicks from the tab
 * adapter and the child views come back through the listener interfaces and go to
 * `handleInternalLink`, `handleMoodCard` or a web view. Dismissing the sheet, by the close button
 * or by swiping it away, reports `TAG` to `ModalNavigationManager`.
 */
package com.velbefen.flyon.timeline.extra

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.extension.InAppRedirections
import ch.norberen.data.extension.VoucherType
import ch.norberen.data.extension.inAppNavigation
import ch.norberen.data.extension.openWebView
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.customlayoutmanager.CenterZoomLayoutManager
import ch.norberen.ui.otherservice.OtherServiceContainerView
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.standardservice.StandardServiceSevenContainerView
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.databinding.ModalTimelineExtraBinding
import com.velbefen.flyon.map.objects.IndoorsMapCategory
import com.velbefen.flyon.timeline.config.TimelineExtraType
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.velbefen.flyon.timeline.config.getExtraTitleRes
import com.velbefen.flyon.timeline.extra.checklist.CheckListListener
import com.velbefen.flyon.timeline.extra.checklist.ChecklistPreparationView
import com.velbefen.flyon.timeline.extra.checklist.ChecklistTodayView
import com.velbefen.flyon.timeline.viewmodels.TimelineExtraViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.min

class TimelineExtraModal : BottomSheetDialogFragment(), ExtraTabListener, StandardServiceCallback,
    CheckListListener {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so `requireBinding()` throws an
     * `IllegalArgumentException` outside that window.
     */
    private var binding: ModalTimelineExtraBinding? = null
    /**
     * Assigned in `onCreateView`, so any method here that reads it (for example `logServiceClick`)
     * fails with `UninitializedPropertyAccessException` if it runs before the view is created.
     */
    private lateinit var viewModel: TimelineExtraViewModel
    /**
     * Read from the arguments in `onCreate`; falls back to `TravellerDeparturePreparation` when
     * the argument is missing or has the wrong type. Only used to pick the title.
     */
    private lateinit var parentType: TimelinePageType
    /**
     * Tab requested by the caller; falls back to `Checklist`. It also labels service clicks while
     * the view model has no selected tab yet.
     */
    private lateinit var extraType: TimelineExtraType
    /**
     * Null when the argument is absent, even though `newInstance` always supplies one.
     */
    private var flightStamp: String? = null
    /**
     * Created on the first `updateTabs` call and then reused; later calls only push a new tab list
     * into it.
     */
    private var tabAdapter: ExtraTabAdapter? = null

    // Retourne le binding, qui doit être présent tant que la vue existe.
    fun requireBinding(): ModalTimelineExtraBinding = requireNotNull(binding)

    /**
     * The superclass creates a `BottomSheetDialog`, so the cast holds. The sheet behavior is set
     * up in the show listener because the sheet view only exists once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { onDialogShown(dialog, this, it) }
        return dialog
    }

    override fun onExtraTabClicked(item: TimelineExtraType) {
        viewModel.setExtraType(item)
    }

    private fun onDialogShown(
        dialog: BottomSheetDialog,
        modal: TimelineExtraModal,
        dialogInterface: DialogInterface
    ) {

        // `design_bottom_sheet` is the Material container that holds the fragment's view; `!!`
        // throws if the dialog layout lacks it.
        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // ----- Configuration principale -----
        behavior.skipCollapsed = true
        // Together with `skipCollapsed`, the sheet opens fully expanded, and a downward drag goes
        // straight to hidden instead of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.isDraggable = true
        // The sheet then takes the height of its content, which `adjustSheetHeight` fixes at 98%
        // of the screen.
        behavior.isFitToContents = true

        // Ajustement d'une hauteur max du modal
        modal.adjustSheetHeight(bottomSheet)

        // A swipe that reaches `STATE_HIDDEN` calls `dismiss()`, which in turn runs `onDismiss`
        // and notifies the navigation manager.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    modal.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    // Lit les arguments : type de page parente, type d'extra et stamp du vol.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From TIRAMISU (API 33) on, the typed `getSerializable` is used; older versions use the
        // untyped call with a safe cast. Either way, a missing or mistyped value falls back to the
        // default.
        parentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_PARENT_TYPE_KEY, TimelinePageType::class.java)
                ?: TimelinePageType.TravellerDeparturePreparation
        } else {
            (arguments?.getSerializable(ARG_PARENT_TYPE_KEY) as? TimelinePageType)
                ?: TimelinePageType.TravellerDeparturePreparation
        }

        // Same version split and fallback as above, here with `Checklist` as the default tab.
        extraType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_EXTRA_TYPE_KEY, TimelineExtraType::class.java)
                ?: TimelineExtraType.Checklist
        } else {
            (arguments?.getSerializable(ARG_EXTRA_TYPE_KEY) as? TimelineExtraType)
                ?: TimelineExtraType.Checklist
        }

        flightStamp = arguments?.getString(ARG_FLIGHT_STAMP_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalTimelineExtraBinding.inflate(inflater, container, false)
        // `ViewModelProvider(this)` scopes the view model to this fragment, so it outlives view
        // recreation. The two setters below still run on every `onCreateView`, each time with the
        // argument values.
        viewModel = ViewModelProvider(this)[TimelineExtraViewModel::class.java]

        viewModel.setFlightStamp(flightStamp)
        viewModel.setExtraType(extraType)

        // Safe at this point, because the binding was inflated a few lines above.
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The LiveData observers only fire once the view lifecycle is started, so `setupViews` has
        // already built the tab adapter before the first `selectedTab` callback calls `updateTabs`
        // again.
        setupDataObservers()
        setupViews()
        setupCloseButton()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells the modal manager, keyed by `TAG`, that this modal is gone before the normal
        // dismissal continues.
        ModalNavigationManager.onDismissModalCalled(TAG)
        super.onDismiss(dialog)
    }

    // Ferme la modal quand on appuie sur la croix de fermeture.
    private fun setupCloseButton() {
        requireBinding().collapsedCloseButton.setOnClickListener {
            dismiss()
        }
    }

    // Ajuste la hauteur du bottomsheet de la modal à la hauteur de l'écran (eg. : 98% de la hauteur de l'écran).
    private fun adjustSheetHeight(bottomSheet: View) {
        // The height comes from the whole display's metrics; for example, a 2400 px tall screen
        // gives (2400 × 0.98).toInt() = 2352 px.
        val percentageHeight = 0.98
        val desiredHeight =
            (Resources.getSystem().displayMetrics.heightPixels * percentageHeight).toInt()

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = desiredHeight

        bottomSheet.layoutParams = layoutParams

        // The sheet's parent view gets a transparent background so only the sheet's own drawing
        // shows.
        val container = bottomSheet.parent as View
        container.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The click is logged first. The in-app link takes precedence and the web URL is passed along
     * as its fallback; with neither link set, the click is only logged.
     */
    override fun onServiceClicked(service: PojoService) {
        logServiceClick(service.title)

        val internalLink = service.in_app_redirection
        val externalLink = service.redirect_url

        if (internalLink != null) {
            handleInternalLink(internalLink, externalLink)
        } else if (externalLink != null) {
            // Does nothing when the fragment is detached and `context` is null.
            context?.let { it.openWebView(externalLink, service.title) }
        }
    }

    // Observe l'onglet sélectionné et la mise à jour des offres.
    private fun setupDataObservers() {
        // Every tab change redraws the tab row, rebuilds the content area and logs the matching
        // screen.
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            updateTabs()
            renderContent()
            logScreen(it)
        }
        // Only a `true` value triggers a rebuild, so the offers tab can refresh without a tab
        // change.
        viewModel.offersUpdated.observe(viewLifecycleOwner) {
            if (it) {
                renderContent()
            }
        }
    }

    // Log le clic sur le service correspondant.
    fun logServiceClick(serviceName: String) {
        // The label follows the currently selected tab, or the extraType from the arguments.
        val extraName = when (viewModel.selectedTab.value ?: extraType) {
            TimelineExtraType.Checklist -> "Checklist"
            TimelineExtraType.Services -> "Services"
            TimelineExtraType.Offers -> "Reductions"
            TimelineExtraType.Access -> "Accès"
        }

        // Sends the tab label (for example "Reductions" for `Offers`) together with the clicked
        // service's title.
        KPIManager.logEvent(context, KPI.Event.ExtrasServicesClic(extraName, serviceName))
    }

    // Architecture de la modal.
    private fun setupViews() {
        updateTitle()
        updateTabs()
    }

    // Mise à jour du paramètre title.
    private fun updateTitle() {
        // With no title resource for the parent type, both titles become empty. The same text goes
        // to the expanded and the collapsed title.
        val title = parentType.getExtraTitleRes()?.let { getString(it) }.orEmpty()
        requireBinding().title.text = title
        requireBinding().collapsedTitle.text = title
    }

    /**
     * Each non-null argument is handled on its own, in the order mood card, other service,
     * standard service, so one call can start more than one navigation.
     */
    override fun onStandardServiceClicked(
        service: PojoStandardService?,
        otherService: PojoService?,
        moodCard: PojoMoodCard?
    ) {
        moodCard?.let(::handleMoodCard)

        otherService?.let {
            context?.let { ctx ->
                ctx.openWebView(otherService.redirect_url, otherService.title)
            }
        }

        service?.let {
            val internalLink = it.internalLink
            val externalLink = it.externalLink

            if (internalLink != null) {
                handleInternalLink(internalLink, externalLink)
            } else if (externalLink != null) {
                // Same precedence as `onServiceClicked`: the in-app link first, then the web URL,
                // otherwise nothing.
                context?.let { ctx -> ctx.openWebView(externalLink, it.title) }
            }
        }
    }

    // Opens the map tab, optionally filtered by a category, and dismisses all modals.
    fun openMap(searchCategory: IndoorsMapCategory?) {
        // A null category opens the map without a filter. All modals, this one included, are then
        // dismissed through the manager.
        TabNavigationManager.setTab(MainFragment.Map(searchCategory = searchCategory))
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
    }

    /**
     * Manages deeplinks for MoodCards.
     *
     * It handles different types of MoodCards based on their 'card link type':
     * - InAppRedirection: Navigates in the app, with the Generic URL as deeplink.
     * - URL: Opens WebView to the Generic URL.
     * - POI: Opens the map on the card's POI and dismisses all modals.
     * - QR: Shows the QR modal of the card.
     *
     * @param moodCard PojoMoodCard? - Pojo that describe the clicked MoodCard.
     */
    fun handleMoodCard(moodCard: PojoMoodCard?) {
        if (moodCard == null) return
        when (moodCard.cardLinkType) {
            PojoMoodCard.CardLinkType.InAppRedirection -> {
                activity?.let {
                    it.inAppNavigation(
                        moodCard.inAppRedirection,
                        moodCard.generic_url
                    )
                }
            }

            PojoMoodCard.CardLinkType.URL -> {
                activity?.let { it.openWebView(moodCard.generic_url, null) }
            }

            PojoMoodCard.CardLinkType.POI -> {
                val stampPoi = moodCard.poi?.stamp
                // `stampPoi` is null when the card has no POI; it goes in as the first argument of
                // `MainFragment.Map`.
                TabNavigationManager.setTab(MainFragment.Map(stampPoi))
                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
            }

            PojoMoodCard.CardLinkType.QR -> {
                // Reads `qr` without a null check, unlike `poi` above. The stamp is used to open
                // the mood QR modal on top.
                val stampQr = moodCard.qr.stamp
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(MainModalType.MoodQrModal(stampQr))
                )
            }

            else -> {
                // NONE
            }
        }

    }

    /**
     * Manages internal deeplinks with provided internalLink string. If none is found, fallback to WebView.
     * @param internalLink String - The provided internal link path.
     */
    fun handleInternalLink(internalLink: String, externalLink: String?) {
        // Matching is exact and case-sensitive; "service" and "services" both open the map
        // filtered on `Services`. For example, "resto" opens the map on `FoodService`, and
        // "parking" adds the parking booking modal.
        when (internalLink) {
            "fast_track" -> {
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(
                        MainModalType.InAppProductModal(
                            VoucherType.FAST_TRACK,
                            false
                        )
                    )
                )
            }

            "lounge" -> {
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(
                        MainModalType.InAppProductModal(
                            VoucherType.LOUNGE,
                            false
                        )
                    )
                )
            }

            "parking" -> {
                ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ParkingBooking))
            }

            "rx" -> {
                ModalNavigationManager.processModalIntent(
                    ModalIntent.AddModal(
                        MainModalType.InAppProductModal(
                            VoucherType.RHONE_EXPRESS,
                            false
                        )
                    )
                )
            }

            "map" -> openMap(null)
            "shopping" -> openMap(IndoorsMapCategory.Commerces)
            "resto" -> openMap(IndoorsMapCategory.FoodService)
            "service", "services" -> openMap(IndoorsMapCategory.Services)
            "hotel" -> openMap(IndoorsMapCategory.Hotels)
            else -> {
                // An unknown link is always logged, with an empty label when there is no external
                // URL. The web view only opens when that URL exists.
                KPIManager.logEvent(context, KPI.Event.ExtrasWebview(externalLink ?: ""))
                externalLink?.let { context?.let { ctx -> ctx.openWebView(it, null) } }
            }
        }
    }

    override fun onRedirectionInAppClicked(inAppRedirections: InAppRedirections) {
        // The external link is null here, so a redirection value that matches no case above is
        // logged and then goes nowhere.
        handleInternalLink(inAppRedirections.value, null)
    }

    override fun onWebViewClicked(url: String?) {
        // A null URL, or a detached fragment, ignores the click.
        url?.let { context?.let { ctx -> ctx.openWebView(it, null) } }
    }

    // Mise à jour des tabs sous le title.
    fun updateTabs() {
        // The first call installs a `CenterZoomLayoutManager` and the adapter, with this modal as
        // its click listener. Later calls only swap the data.
        val tabs = viewModel.getTabs()

        if (tabAdapter != null)
            tabAdapter?.updateData(tabs)
        else {
            requireBinding().tabsLayout.let { recycler ->

                recycler.layoutManager = CenterZoomLayoutManager(requireContext())
                val adapter = ExtraTabAdapter(tabs, this)
                tabAdapter = adapter
                recycler.adapter = adapter
            }
        }
    }

    // Display le bon layout selon l'onglet selectionné (Access, Checklist, Reductions, Services).
    fun renderContent() {
        // Clears the container before each render, so switching tabs never stacks the content of
        // several tabs.
        requireBinding().contentContainer.let { container ->

            container.removeAllViews()

            // The view model decides which content goes with the selected tab; any content type
            // not listed leaves the container empty.
            when (val content = viewModel.getContent()) {

                is TimelineExtraViewModel.ExtraContent.Access -> {
                    val services = content.services
                    val total = services.size
                    var index = 0

                    // Ajoute les services par groupes de 7 (au moins un groupe, même vide).
                    do {
                        // For example, 16 services give the slices [0,7), [7,14) and [14,16) with
                        // tags 7, 14 and 16; 0 services give one empty slice with tag 0. `subList`
                        // slices the list without copying it.
                        val end = min(total, index + 7)
                        val chunk = container.context?.let {
                            StandardServiceSevenContainerView(
                                context = it,
                                tag = end,
                                services = services.subList(index, end),
                                listener = this
                            )
                        }
                        container.addView(chunk)
                        index = end
                    } while (index < total)
                }

                is TimelineExtraViewModel.ExtraContent.Checklist -> {
                    // The preparation and today views get the same checklist data and are stacked
                    // in that order.
                    container.addView(
                        ChecklistPreparationView(
                            container.context,
                            data = content.checklist,
                            listener = this
                        )
                    )
                    container.addView(
                        ChecklistTodayView(
                            container.context,
                            data = content.checklist,
                            listener = this
                        )
                    )
                }

                is TimelineExtraViewModel.ExtraContent.Offers -> {

                    // All offers go into one container view, with this modal as its listener.
                    container.addView(
                        OtherServiceContainerView(
                            container.context,
                            mMoodCards = content.offers,
                            mListener = this
                        )
                    )

                }

                is TimelineExtraViewModel.ExtraContent.Services -> {
                    val services = content.services
                    val total = services.size
                    var index = 0

                    // Ajoute les services par groupes de 7 (au moins un groupe, même vide).
                    do {
                        // Same slicing as the `Access` case, applied to the services list.
                        val end = min(total, index + 7)
                        val chunk = container.context?.let {
                            StandardServiceSevenContainerView(
                                context = it,
                                tag = end,
                                services = services.subList(index, end),
                                listener = this
                            )
                        }
                        container.addView(chunk)
                        index = end
                    } while (index < total)
                }

                else -> {}
            }

        }

        // Scrolls back to the top so the newly rendered tab starts at its first item.
        requireBinding().nestedScrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * The parameter shadows the `extraType` field. A null value, as when `selectedTab` emits null,
     * logs no screen.
     */
    fun logScreen(extraType: TimelineExtraType?) {
        val screen = when (extraType) {
            TimelineExtraType.Checklist -> KPI.Screen.ExtrasChecklist
            TimelineExtraType.Services -> KPI.Screen.ExtrasServices
            TimelineExtraType.Offers -> KPI.Screen.ExtrasReductions
            TimelineExtraType.Access -> KPI.Screen.ExtrasAcces
            else -> null
        }

        screen?.let { KPIManager.logScreen(context, it) }

    }

    companion object {
        /**
         * Also serves as the key passed to `ModalNavigationManager` on dismiss.
         */
        const val TAG = "TimelineExtraModal"
        const val ARG_PARENT_TYPE_KEY = "ARG_PARENT_TYPE"
        const val ARG_EXTRA_TYPE_KEY = "ARG_EXTRA_TYPE"
        const val ARG_FLIGHT_STAMP_KEY = "ARG_FLIGHT_STAMP"

        /**
         * Stores both enums as `Serializable` and the stamp as a string, under the keys that
         * `onCreate` reads back.
         */
        fun newInstance(
            parent: TimelinePageType,
            extraType: TimelineExtraType,
            flightStamp: String
        ): TimelineExtraModal {
            return TimelineExtraModal().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARENT_TYPE_KEY, parent)
                    putSerializable(ARG_EXTRA_TYPE_KEY, extraType)
                    putString(ARG_FLIGHT_STAMP_KEY, flightStamp)
                }
            }
        }
    }
}
