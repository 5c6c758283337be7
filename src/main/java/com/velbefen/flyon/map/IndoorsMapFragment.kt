/*
 * Hosts an indoor map child fragment from the dorvomex SDK and relays this fragment's start,
 * resume, stop and destroy callbacks to it. onViewCreated finds the child, requests the venue
 * (chosen by device language) the first time the child starts, and registers SDK listeners that
 * turn progress, warnings and failures into view-model calls. Coroutines collect the view model's
 * loading, map-ready and error flows while the fragment is at least STARTED. These flows drive a
 * loading overlay and a timed error card. Once the map is ready, either the POI stamp passed to
 * newInstance is shown or GPS positioning starts.
 */
package com.velbefen.flyon.map

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import ch.norberen.data.extension.gone
import ch.norberen.data.extension.show
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentIndoorsMapBinding
import com.velbefen.flyon.map.utils.GPSPositionProvider
import com.dorvomex.sdk.llpublic.LLDependencyInjector
import com.dorvomex.sdk.llpublic.LLLatLng
import com.dorvomex.sdk.llpublic.LLLocusMapsFragment
import com.dorvomex.sdk.llpublic.LLOnFailureListener
import com.dorvomex.sdk.llpublic.LLOnGetVenueListCallback
import com.dorvomex.sdk.llpublic.LLOnPOIPhoneClickedListener
import com.dorvomex.sdk.llpublic.LLOnPOIURLClickedListener
import com.dorvomex.sdk.llpublic.LLOnProgressListener
import com.dorvomex.sdk.llpublic.LLOnWarningListener
import com.dorvomex.sdk.llpublic.LLVenueDatabase
import com.dorvomex.sdk.llpublic.LLVenueList
import com.dorvomex.sdk.llpublic.LLVenueListEntry
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndoorsMapFragment : Fragment() {

    companion object {
        const val TAG = "IndoorsMapFragment"
        const val POI_STAMP_ARG = "ARG_POI_STAMP"

        /**
         * The stamp goes into the arguments Bundle, so it is still there when the fragment is
         * recreated. A null stamp is stored as null, onCreate reads it back as null, and the
         * map-ready path then starts positioning instead of showing a POI.
         */
        fun newInstance(poiStamp: String? = null): IndoorsMapFragment {
            val fragment = IndoorsMapFragment()
            val args = Bundle()
            args.putString(POI_STAMP_ARG, poiStamp)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentIndoorsMapBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if this is read before onCreateView or after
     * onDestroy has cleared _binding.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned only in setupMap during onViewCreated, so every lifecycle relay checks
     * isInitialized before calling into the child.
     */
    private lateinit var llLocusMapsFragment: LLLocusMapsFragment
    private lateinit var mViewModel: IndoorsMapViewModel
    /**
     * Only setupLoadingAnimation assigns this, and only showLoading calls it, so hideLoading
     * relies on showLoading having run at least once before.
     */
    private lateinit var initializationAnimationDrawable: AnimationDrawable

    private var poiStamp: String? = null

    /**
     * onFragmentStarted fires on every start of the child, so this flag limits loadVenue to one
     * call for the life of this fragment instance.
     */
    private var venueRequested = false

    /**
     * Returns true until onCreate has assigned the view model.
     */
    fun isFirstInstance() = !::mViewModel.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        mViewModel = ViewModelProvider(this).get(IndoorsMapViewModel::class.java)         //Permet de ne pas recreer une nouvelle instance à chaque changement de configuration. Crop des coroutines par exemple.
        poiStamp = arguments?.getString(POI_STAMP_ARG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentIndoorsMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relays destroy to the SDK map only if setupMap ran, then drops the binding.
        if(::llLocusMapsFragment.isInitialized) llLocusMapsFragment.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if(::llLocusMapsFragment.isInitialized) llLocusMapsFragment.onResume()
        KPIManager.logScreen(context, KPI.Screen.PlanView)
    }

    override fun onStart() {
        super.onStart()
        if(::llLocusMapsFragment.isInitialized)  llLocusMapsFragment.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Positioning is stopped on every stop. The delayed start in startPositioning checks the
        // lifecycle state so that it does not restart positioning while the fragment is stopped.
        GPSPositionProvider.stopPositioning()
        if(::llLocusMapsFragment.isInitialized)  llLocusMapsFragment.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMap()
        setupObservers()
        setupUiListeners()
    }

    private fun setupMap() {

        // The cast throws if the layout has no child with this id or the child has another type.
        llLocusMapsFragment = childFragmentManager.findFragmentById(R.id.llLocusMapsFragment) as LLLocusMapsFragment

        with(childFragmentManager) {
            // The false argument limits callbacks to direct children of childFragmentManager, not
            // their nested fragments.
            registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    if (f == llLocusMapsFragment) {
                        if (!venueRequested) {
                            venueRequested = true
                            loadVenue()
                        }
                    }
                }
            }, false)
        }

        // The loader starts before the venue is requested. SDK initialization reaching exactly 1.0
        // is what stops it and marks the map ready.
        mViewModel.startLoader()

    }

    private fun showLoading() {
        setupLoadingAnimation()

        binding.apply {
            initializationAnimationViewBackground.visibility = View.VISIBLE
            initializationAnimationView.visibility = View.VISIBLE
        }
        initializationAnimationDrawable.start()
        // Passing restart as true makes the animation begin again from its first frame each time
        // the overlay is shown.
        initializationAnimationDrawable.setVisible(true, true)
    }

    private fun hideLoading() {

        binding.apply {
            initializationAnimationViewBackground.visibility = View.GONE
            initializationAnimationView.visibility = View.GONE
        }

        initializationAnimationDrawable.stop()
        initializationAnimationDrawable.setVisible(false, false)
    }

    private fun startPositioning() {

        lifecycleScope.launch {
            // The wait runs in lifecycleScope, which keeps going while the fragment is stopped, so
            // the state is checked again after the 5000 ms before positioning starts.
            delay(5000)
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@launch
            GPSPositionProvider.handlePositioning(requireContext(), onPositionUpdated = { location: Location ->
                if (!GPSPositionProvider.isUserFarAway()) {
                    val poiId =
                        if (Locale.getDefault().language == "fr") "lysfr-terminal1-1" else "lys-terminal1-1"

                    llLocusMapsFragment.setCurrentLocation(LLLatLng(location.latitude, location.longitude), poiId)
                } else {
                    llLocusMapsFragment.setCurrentLocation(null, null)
                }
            })
        }
    }

    private fun setupObservers() {

        lifecycleScope.launch {
            // All three collectors are cancelled when the fragment drops below STARTED and are
            // launched again on the next start. Each time a collector sees true, it calls showPoi
            // or startPositioning again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                //Preparation des UIstate des viewModels. S'abonne à un flow en attendant qu'il envoie de la data
                launch {
                    mViewModel.isLoading.collect {
                        when (it) {
                            true -> showLoading()
                            false -> hideLoading()
                        }
                    }
                }
                launch {
                    mViewModel.isMapReady.collect {
                        if (it) {
                            // A stamp takes priority, so when one was passed, positioning never
                            // starts from this path.
                            poiStamp?.let {
                                showPoi(it)
                            } ?: run {
                                startPositioning()
                            }
                        }
                    }
                }
                launch {
                    mViewModel.mapError.collect {
                        showError(it.messageRes)
                    }
                }
            }
        }

    }

    fun showError(@StringRes messageResource: Int) {
        binding.mapErrorText.text = getString(messageResource)
        binding.mapErrorCard.show()

        lifecycleScope.launch {
            // The card is hidden 2500 ms after each call, whatever error it shows at that moment.
            delay(2500)
            binding.mapErrorCard.gone()
        }
    }

    private fun setupLoadingAnimation() {
        binding.initializationAnimationView.setBackgroundResource(com.dorvomex.sdk.R.drawable.ll_navigation_loading_animation)
        initializationAnimationDrawable = binding.initializationAnimationView.background as AnimationDrawable
    }

    private fun setupUiListeners() {

        with(LLDependencyInjector.singleton) {

            // Report progress on the loading of the LL mapping SDK itself
            setOnInitializationProgressListener(object : LLOnProgressListener {
                override fun onProgressUpdate(fractionComplete: Double, progressDescription: String) {
                    // Only an exact 1.0 counts as done. Partial fractions such as 0.5 are ignored
                    // here.
                    if (1.0 == fractionComplete) {
                        mViewModel.stopLoader()
                        mViewModel.setMapReady()
                    }
                }
            })

            // Report progress on the loading of a level's IMs into memory
            setOnLevelLoadingProgressListener(object : LLOnProgressListener {
                override fun onProgressUpdate(fractionComplete: Double, progressDescription: String) {
                    handleLevelProgress(fractionComplete)
                }
            })

            setOnPOIURLClickedListener(object : LLOnPOIURLClickedListener {
                override fun onPOIURLClicked(url: String) {
                    // startActivity throws when the fragment is not attached, so late callbacks
                    // from the SDK singleton are dropped instead.
                    if (!isAdded) return
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                }
            })

            setOnPOIPhoneClickedListener(object : LLOnPOIPhoneClickedListener {
                override fun onPOIPhoneClicked(phone: String) {
                    if (!isAdded) return
                    // The "tel:" scheme makes ACTION_DIAL open the dialer with the number filled
                    // in, without placing the call.
                    startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
                }
            })

            setOnWarningListener(object : LLOnWarningListener {
                override fun onWarning(throwable: Throwable) {
                    // Warnings are only logged and never reach the UI. A throwable without a
                    // message still produces a log line.
                    Log.w(TAG, throwable.message ?: "No message")
                }
            })

            setOnFailureListener(object : LLOnFailureListener {
                override fun onFailure(throwable: Throwable) {
                    if (!isAdded) return
                    // Every SDK failure maps to the same Unknown error, which reaches the user
                    // through mapError and showError.
                    mViewModel.setError(AtriusError.Unknown)
                    throwable.printStackTrace()
                }
            })
        }
    }

    private fun loadVenue() {

        LLVenueDatabase().getVenueList(object : LLOnGetVenueListCallback {
            override fun successCallback(venueList: LLVenueList) {
                // The same key selects the venue entry and serves as the venue id. For example,
                // English or German devices get "lys", and only "fr" gets "lysfr".
                val langCode = if (Locale.getDefault().language == "fr") "lysfr" else "lys"
                val venueData: LLVenueListEntry? = venueList[langCode]
                if (venueData == null) {
                    // A list without the language's entry is reported as a venue loading error,
                    // the same as a failed request.
                    mViewModel.setError(AtriusError.VenueLoading)
                } else {
                    val venueId = langCode
                    val assetVersion = venueData.assetVersion
                    val filenameToFileSizeMap = venueData.files
                    llLocusMapsFragment.showVenue(venueId, assetVersion, filenameToFileSizeMap)
                }
            }

            override fun failureCallback(throwable: Throwable) {
                mViewModel.setError(AtriusError.VenueLoading)
            }
        })
    }

    private fun handleLevelProgress(fractionComplete: Double) {
        // Exact 0.0 shows the loader and exact 1.0 hides it. Any fraction in between, such as 0.4,
        // leaves the overlay as it is.
        when (fractionComplete) {
            0.0 -> {
                mViewModel.startLoader()
            }
            1.0 -> {
                mViewModel.stopLoader()
            }
            else -> {}
        }
    }

    fun updateData(poiID: String) {
        // Before the map fragment exists, the POI stamp argument is shown once the map is ready
        if (::llLocusMapsFragment.isInitialized) {
            // Once setupMap has run, the POI is shown at once, without waiting for the map-ready
            // flow.
            showPoi(poiID)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has assigned the
     * child map fragment.
     */
    fun showPoi(poiID: String) {
        llLocusMapsFragment.showPOI(poiID)
    }

}
