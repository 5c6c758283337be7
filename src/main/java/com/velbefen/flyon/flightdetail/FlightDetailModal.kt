/*
 * Shows one flight's details in a nearly full-height bottom sheet dialog: airport names, a status
 * banner, a horizontal row of flight data, premium services, a list of practical destination facts
 * and buttons to follow the flight. The flight stamp travels from newInstance through the fragment
 * arguments into FlightDetailViewModel, whose flight LiveData is read once in onCreateView and
 * then observed. Each emission is cached in the flight field, which every binding helper reads,
 * and all views are rebuilt from it. Follow clicks log a KPI event and start
 * FollowFlightFlowManager's flow. The passenger path first checks notification preferences and may
 * open an enable-notifications modal, which reports back through NotificationsEnableListener.
 */
package com.velbefen.flyon.flightdetail

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.extension.inAppNavigation
import ch.norberen.data.extension.setTintColor
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.utils.DateUtilities
import ch.norberen.utils.NotificationsHelper
import ch.norberen.utils.OnCheckNotificationListener
import ch.norberen.viewmodel.FlightDetailViewModel
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.BottomSheetFlightDetailBinding
import com.velbefen.flyon.flightdetail.adapters.FlightDetailDataInfoAdapter
import com.velbefen.flyon.flightdetail.adapters.FlightDetailDataInfoCallback
import com.velbefen.flyon.flightdetail.ui.FlightDetailGoodToKnowView
import com.velbefen.flyon.notifications.NotificationsEnableListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.davidea.flexibleadapter.utils.FlexibleUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as its own callback for premium service clicks, flight-number clicks in the data row and
 * the answer from the notifications modal, so these flows all come back to the fragment.
 */
class FlightDetailModal : BottomSheetDialogFragment() , StandardServiceCallback,FlightDetailDataInfoCallback,NotificationsEnableListener {

    private lateinit var viewModel: FlightDetailViewModel
    /**
     * Set in onCreateView and cleared in onDestroy; after that, binding throws
     * IllegalArgumentException from requireNotNull.
     */
    private var _binding: BottomSheetFlightDetailBinding? = null
    val binding get() = requireNotNull(_binding)
    private var flightStamp: String? = null
    /**
     * Latest flight, cached so helpers need no arguments. It stays null until the LiveData holds a
     * value, and every reader handles null, apart from getDepartureDateFormatted.
     */
    private var flight: PojoFlight? = null
    /**
     * Assigned only when the host activity is an ADLActivity. The Glide load and in-app navigation
     * read it, so both need that host.
     */
    private lateinit var mActivity: ADLActivity

    /**
     * Answer from NotificationsHelper. When notifications are off, the enable modal opens with
     * this fragment as its listener, and the follow flow starts only after the user answers there.
     */
    private val notificationsListener = object : OnCheckNotificationListener {
        override fun onNotificationsDisabled() {
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.NotificationsEnableModal(this@FlightDetailModal)))
        }

        override fun onNotificationsEnabled() {
            startFollowFlight()
        }
    }

    private fun observeFlightData() {
        val flightLiveData = viewModel.getFlightLiveData()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Every emission,
        // null included, replaces the cached flight and rebuilds all views. A null one also shows
        // the generic error toast.
        flightLiveData.observe(viewLifecycleOwner) { flight ->
            this.flight = flight
            refreshUi()

            if (flight == null) {
                context?.let { context ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.toast_unknow_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }
    }
    companion object {
        const val MODAL_NAME = "FlightDetail"
        const val FLIGHT_STAMP_ARG = "ARG_FLIGHT_STAMP"

        /**
         * The stamp is kept in the arguments Bundle rather than a field, so it survives fragment
         * recreation; onCreate reads it back.
         */
        fun newInstance(flightStamp: String) = FlightDetailModal().apply {
            arguments = Bundle().apply {
                putString(FLIGHT_STAMP_ARG, flightStamp)
            }

        }

        /**
         * Private extension functions in the companion can call the receiver's private members.
         * bindClickListeners routes both follow buttons through them.
         */
        private fun FlightDetailModal.onNotifyMeClick(view: View) {
            notifyMe()
        }

        private fun FlightDetailModal.onFollowWithCompanionClick(view: View) {
            followFlightWithCompanion()
        }

        private fun configureBottomSheet(
            dialog: BottomSheetDialog,
            modal: FlightDetailModal,
            di: DialogInterface
        ) {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Requires the Material design_bottom_sheet container to exist in the dialog; the !!
            // throws otherwise.
            val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet!!)
            // With collapsing skipped, a downward drag from the expanded state goes straight to
            // hidden, and the callback below turns that state into a dismiss.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true


            modal.adjustBottomSheetHeight(bottomSheet)

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> modal.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

        }
    }

    // Makes the sheet take almost the whole screen height with a transparent parent background
    private fun adjustBottomSheetHeight(bottomSheet: View) {
        // For example, a 2000 px tall display gives 2000 × 0.98 = 1960 px. The value comes from
        // the system display metrics, not from the window.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.98).toInt()
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        (bottomSheet.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other host leaves mActivity unset, so the fragment dismisses itself and shows the
        // generic error toast.
        if (activity is ADLActivity) {
            this.mActivity = activity as ADLActivity
        } else {
            dismiss()
            Toast.makeText(
                activity,
                getString(R.string.toast_unknow_error),
                Toast.LENGTH_SHORT
            ).show()
        }
        flightStamp = arguments?.getString(FLIGHT_STAMP_ARG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomSheetFlightDetailBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model lasts as long as the fragment, not the
        // activity.
        viewModel = ViewModelProvider(this).get(FlightDetailViewModel::class.java)
        // Set before getFlightLiveData is called, so the view model already holds the stamp when
        // the LiveData is requested.
        viewModel.flightStamp = flightStamp
        // Reads the value synchronously so the screen KPI and the first refresh can use a flight
        // already loaded. With no value yet, isDepartureFlight is not true and the arrival screen
        // is logged.
        flight = viewModel.getFlightLiveData().value
        KPIManager.logScreen(
            context,
            if (flight?.isDepartureFlight() == true) KPI.Screen.VolDepartDetailView else KPI.Screen.VolArriveDetailView
        )
        refreshUi()


        observeFlightData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {

        // Tells the modal navigation manager this modal is gone, under the same MODAL_NAME, before
        // the default dismissal runs.
        ModalNavigationManager.onDismissModalCalled(MODAL_NAME)
        super.onDismiss(dialog)
    }

    override fun onFlightNumberClicked() {
        showFlightNumberPopup()
    }

    /**
     * Accepting and refusing both continue to the follow flow; the answer only decides whether
     * notifications were switched on first.
     */
    override fun onAcceptNotifications() {
        startFollowFlight()
    }

    override fun onRefuseNotifications() {
        startFollowFlight()
    }


    override fun onStandardServiceClicked(
        service: PojoStandardService?,
        otherService: PojoService?,
        moodCard: PojoMoodCard?
    ) {
        // The title comes from the first non-null source, in the order standard service, other
        // service, mood card. With none present, an empty string is logged.
        KPIManager.logEvent(context,KPI.Event.VolDetailPremium(service?.title?:otherService?.title?:moodCard?.title?:""))
        val internalLink = service?.internalLink ?: otherService?.in_app_redirection ?: moodCard?.inAppRedirection
        // Internal and external links are resolved independently, so each can come from a
        // different source. A service detail with only an internal link still takes its external
        // link from otherService or the mood card.
        val externalLink = service?.externalLink ?: otherService?.redirect_url ?: moodCard?.generic_url
        mActivity.inAppNavigation(internalLink, externalLink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.flightDetailPremiumServiceContainer.setListener(this)
        bindAllViews()
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is set up in the show listener, so the design_bottom_sheet lookup runs once
        // the dialog is displayed.
        dialog.setOnShowListener { di ->
            configureBottomSheet(dialog,this, di)
        }
        return dialog
    }
    private fun bindClickListeners() {
        binding.followFlightPassengerButton.setOnClickListener {
            onNotifyMeClick(it)
        }

        binding.followFlightCompanionButton.setOnClickListener {
            onFollowWithCompanionClick(it)
        }
    }

    private fun startFollowFlight() {
        // With no flight loaded, nothing starts. The passenger flow passes false as the second
        // flag, and the companion flow passes true.
        val flight = flight ?: return
        FollowFlightFlowManager.startFollowFlightFlow(flight.code, false,false)
    }
    private fun notifyMe() {
        // Departure flights log "Départ" and all others, including a null flight, log "Arrivée".
        val point = if (flight?.isDepartureFlight() == true) "Départ" else "Arrivée"
        KPIManager.logEvent(context,KPI.Event.VolVoyageur(point))
        NotificationsHelper.checkNotificationPreferences(notificationsListener,requireContext())
    }


    private fun followFlightWithCompanion() {
        val point = if (flight?.isDepartureFlight() == true) "Départ" else "Arrivée"
        KPIManager.logEvent(context,KPI.Event.VolAccompagnant(point))
        // The KPI event has already been logged when this returns early on a null flight.
        val flight = flight ?: return
        FollowFlightFlowManager.startFollowFlightFlow(flight.code, true,false)
    }

    private fun bindAllViews() {
        setupAirportNames()
        loadToolbarImage()
        updateStatusViews()
        updateServicesList()
        setDestinationTitle()
        setupFlightInfoList()
        setupGoodToKnowViews()
        updateFollowContainerVisibility()
    }

    private fun setupFlightInfoList() {
        val recyclerView = binding.flightDetailDataInfoRecyclerview
        val data = getFlightDetailInfoData()
        // Items are matched by equality with the FlightDetailInfo constants and their data is
        // changed in place. Missing terminal, check-in or carousel, and time values show the
        // "information to come" text; the flight number has no such fallback.
        data.forEach {
            when(it) {
                FlightDetailInfo.FlightNumber -> {
                    it.data.flightInfoValue = flight?.flightNumberShort
                    it.data.flightNumberCount = flight?.getFlightNumberCountFormatted()
                }
                FlightDetailInfo.Terminal -> {
                    it.data.flightInfoValue = flight?.terminal
                        ?: getString(R.string.information_to_come)
                }
                FlightDetailInfo.CheckIn -> {
                    // A departure shows check-in and boarding data. Any other case, null flight
                    // included, shows the carousel number and carousel time with a time icon.
                    it.data.flightInfoTitleRes =  if (flight?.isDepartureFlight() == true) R.string.flight_detail_data_check_in_title else R.string.carousel_number
                    it.data.flightInfoValue = flight?.checkInOrCarouselInfo
                        ?: getString(R.string.information_to_come)
                }
                FlightDetailInfo.Boarding -> {
                    it.data.flightInfoTitleRes =  if (flight?.isDepartureFlight() == true) R.string.flight_detail_data_boarding_title else R.string.flight_detail_data_carousel_time_title
                    it.data.flightInfoValue = flight?.getGateOrCarouselTimeInfo()
                        ?: getString(R.string.information_to_come)
                    it.data.flightInfoIconRes =  if (flight?.isDepartureFlight() == true) R.drawable.ic_flight_detail_data_boarding else R.drawable.ic_flight_detail_data_time
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,false)
        // The adapter gets this fragment as its callback, so a flight-number tap reaches
        // showFlightNumberPopup.
        recyclerView.adapter = FlightDetailDataInfoAdapter(data,this)
    }

    private fun setupAirportNames() {
        val departureFullAirport = viewModel.getFromAirportName()
        val arrivalFullAirport = viewModel.getToAirportName()
        binding.apply {
            flightDetailDepartureLongName.setText(departureFullAirport,TextView.BufferType.SPANNABLE)
            flightDetailArrivalLongName.setText(arrivalFullAirport,TextView.BufferType.SPANNABLE)
        }
    }


    private fun updateFollowContainerVisibility() {
        // The follow buttons show only when isFlightAvailable is true; a null flight hides them.
        binding.followFlightContainer.visibility =
            if (flight?.isFlightAvailable() == true) View.VISIBLE else View.GONE
    }

    private fun setupGoodToKnowViews() {
        val container = binding.flightInfoContainer
        // Cleared first because bindAllViews runs on every refresh; without this, each LiveData
        // emission would append another title and set of rows.
        container.removeAllViews()
        container.addView(
            GoodToKnowTitleView(container.context)
        )
        getFlightGoodToKnowData().forEach { data ->
            val goodToKnowView = when (data) {
                FlightDetailGoodToKnowData.FlightDuration -> {
                    data.setDataValue(viewModel.getFlightTime())
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
                FlightDetailGoodToKnowData.Distance -> {
                    data.setDataValue(viewModel.getFlightDistance())
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
                FlightDetailGoodToKnowData.Weather -> {
                    data.setDataValue(flight?.to_airport_weather.getWeatherText(container.context))
                    // Falls back to the d_01 drawable when no weather icon resource is available.
                    data.setDataIconRes(flight?.to_airport_weather.getWeatherIconRes() ?: R.drawable.d_01)
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
                FlightDetailGoodToKnowData.Currency -> {
                    data.setDataValue(flight?.currency)
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
                FlightDetailGoodToKnowData.Language -> {
                    data.setDataValue(flight?.languages)
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
                FlightDetailGoodToKnowData.JetLag -> {
                    data.setDataValue(viewModel.getJetLag())
                    FlightDetailGoodToKnowView(container.context, null, data)
                }
            }
            container.addView(goodToKnowView)
        }

    }

    private fun loadToolbarImage() {
        // Without a toolbar image the placeholder is set directly. With one, Glide loads it and
        // uses the placeholder while loading.
        if (flight?.getToolbarImage(context) != null) {
            context?.let { context ->
                val placeholder = ContextCompat.getDrawable(context, R.drawable.export_background_place_holder)
                val imageResourceToUse = flight?.getToolbarImage(context) ?: placeholder
                // 20 dp converted to pixels rounds only the top corners. GranularRoundedCorners
                // takes top-left, top-right, bottom-right and bottom-left, so the bottom stays
                // square.
                val topRadius = FlexibleUtils.dpToPx(context,20f).toFloat()

                Glide.with(mActivity)
                    .load(imageResourceToUse)
                    .centerCrop()
                    .transform(CenterCrop(),
                        GranularRoundedCorners(
                            topRadius,topRadius,0f,0f
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholder)
                    .into(binding.myFadingView)
            }
        } else {
            binding.myFadingView.setImageResource(R.drawable.export_background_place_holder)
        }
    }


    private fun updateServicesList() {
        val services = viewModel.servicesPremiumList

        binding.flightDetailPremiumServiceContainer.updateServices(services)
    }

    private fun updateStatusViews() {
        // A status color resource tints the banner background and the collapsed label. Without
        // one, both keep their current look.
        val colorStatusRes = flight?.newStatusColor
        colorStatusRes?.let {
            context?.let { context ->
                binding.statusContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        colorStatusRes
                    )
                )
                binding.flightDetailStatusCollapsed.background.run {
                    setTint(
                        ContextCompat.getColor(
                            context,
                            colorStatusRes
                        )
                    )
                    binding.flightDetailStatusCollapsed.background = this
                }
            }
        }
        flight?.let { flight ->
            val iconStatus = flight.iconStatus
            context?.let { context ->
                val drawable = ContextCompat.getDrawable(context, iconStatus)
                // The icon is tinted only when both a color and a drawable exist; otherwise it is
                // shown untinted or cleared.
                if (colorStatusRes != null && drawable != null) {
                    drawable.setTintColor(
                        ContextCompat.getColor(context, colorStatusRes)
                    )
                }
                binding.statusIcon.apply {
                    setImageDrawable(drawable)
                }
            }
        }
        // The banner and the collapsed label show the same formatted status string, and both
        // become empty text when there is no flight.
        binding.statusText.text = flight?.getStatusTimeFormatted(context, true, true)
        binding.flightDetailStatusCollapsed.text = flight?.getStatusTimeFormatted(context, true, true)
    }


    private fun refreshUi() {
        bindAllViews()
        bindFlightToBinding()
        // Applies the new data-binding variables right away instead of on the next frame, so bound
        // and hand-set views show the same flight.
        binding.executePendingBindings()
    }

    private fun bindFlightToBinding() {
        binding.flight = flight
        binding.viewModel = viewModel
    }


    private fun setDestinationTitle() {
        val destinationKeyRes = if (flight?.isDepartureFlight() == true) {
            R.string.flight_detail_destination_collapsed_title_departure
        } else {
            R.string.flight_detail_destination_collapsed_title_arrival
        }
        val destination = getString(destinationKeyRes)
        binding.flightDetailInfoDestinationTitleCollapsed.text = destination
    }

    fun getDepartureDateFormatted(): String? {
        // Needs a loaded flight; the !! throws when flight is null.
        val departure = flight!!
        val isForDeparture = departure.isDepartureFlight()
        // Departures use the departure airport's time and time zone, and arrivals use the arrival
        // airport's.
        val time = if (isForDeparture) departure.from_airport_timetable else departure.to_airport_timetable
        val airportTimeZone: String? =
            if (isForDeparture) departure.from_airport_time_zone else departure.to_airport_time_zone

        // A missing time or zone returns a placeholder dash string instead of a date.
        if (time == null || airportTimeZone == null) return "—:—"

        // A day difference of 0 gives the "today" text and 1 gives "tomorrow". Any other value,
        // past days included, falls through to the formatted date.
        return if (DateUtilities.getDiffDay(time) == 0L) {
            getString(R.string.flight_today)
        } else if (DateUtilities.getDiffDay(time) == 1L) {
            getString(R.string.flight_list_tomorrow)
        } else {
            // The pattern gives the full weekday name, a comma, then the day of the month followed
            // directly by the abbreviated standalone month, in the device locale.
            val dateFormat = SimpleDateFormat("EEEE, dLLL", Locale.getDefault())
            val timeZone = TimeZone.getTimeZone(airportTimeZone)

            // An Europe/Istanbul zone is swapped for a fixed GMT+03 offset; every other zone ID is
            // used as given.
            dateFormat.timeZone = if (airportTimeZone.contentEquals("Europe/Istanbul")) TimeZone.getTimeZone("GMT+03") else timeZone
            return dateFormat.format(time)
        }
    }



    private fun showFlightNumberPopup() {
        flight?.let {
            // The popup opens only when the formatted flight-number count is not empty.
            if (!it.getFlightNumberCountFormatted().isNullOrEmpty()) {
                childFragmentManager.beginTransaction().run {
                    // Remove if exists a previous instance
                    val previous = childFragmentManager.findFragmentByTag("FlightNumberPopup")
                    if (previous != null) {
                        remove(previous)
                    }
                    // Adding to the back stack means Back removes the popup before it dismisses
                    // this sheet.
                    addToBackStack(null)

                    val shareCodePopup = ShareCodePopup.newInstance(it.flight_number)
                    shareCodePopup.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTransparentTheme)
                    shareCodePopup.isCancelable = true
                    // show with a transaction adds the popup to that same transaction and commits
                    // it, so the removal of any earlier popup and the new add happen together.
                    shareCodePopup.show(this, "FlightNumberPopup")
                }
            }

        }
    }
}
