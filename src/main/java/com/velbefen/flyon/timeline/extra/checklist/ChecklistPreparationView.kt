/*
 * Builds a pre-flight checklist card by inflating its layout into itself and binding every section
 * once, from the constructor. Destination, luggage and visa taps pass a URL to the listener's
 * onWebViewClicked. Fast track, lounge, rx and parking tiles are picked from
 * data.staticServicesList by internalLink, and their taps send an InAppRedirections value to
 * onRedirectionInAppClicked. Luggage and visa URLs come from ADLDataManager's appURL. The
 * transport section keeps its own show/hide state in the views, and a null data or listener only
 * skips content or callbacks.
 */
package com.velbefen.flyon.timeline.extra.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ch.norberen.data.ADLDataManager
import ch.norberen.data.extension.InAppRedirections
import ch.norberen.data.extension.load
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.ADLButtonListener
import ch.norberen.ui.standardservice.StandardServiceCallback
import ch.norberen.ui.standardservice.StandardServiceViewType
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemViewChecklistPreparationBinding

class ChecklistPreparationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val data: CheckListData? = null,
    val listener: CheckListListener? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout. This initializer
     * sits above the init block so that binding is set before setupUiViews runs, because Kotlin
     * runs initializers in declaration order.
     */
    private val binding = ItemViewChecklistPreparationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupUiViews()
    }

    /**
     * The URL is null when data or its destinationUrl is null, and it is still forwarded, so the
     * listener must handle null.
     */
    fun onDestinationClicked(view: View) {
        listener?.onWebViewClicked(data?.destinationUrl)
    }

    /**
     * This method and the two forbidden-luggage and safe-bag handlers below it forward the URL
     * they are given unchanged. That URL was captured when bindLuggageLinks ran.
     */
    fun onLuggageClicked(url: String?, view: View) {
        listener?.onWebViewClicked(url)
    }

    fun onForbiddenLuggageClicked(url: String?, view: View) {
        listener?.onWebViewClicked(url)
    }

    fun onSafeBagClicked(url: String?, view: View) {
        listener?.onWebViewClicked(url)
    }

    /**
     * Each bind call sets a different group of binding views, so no step depends on the result of
     * another.
     */
    private fun setupUiViews() {
        bindDestination()
        bindVisaButton()
        bindTransportAndParking()
        bindFastTrackAndLounge()
        bindLuggageLinks()
    }

    fun bindDestination() {
        val destination = data?.flightDestination

        // The destination may be null, and it is still passed to String.format rather than the
        // text being skipped.
        val title = String.format(resources.getString(R.string.checklist_preparation_destination_idea_title), destination)
        binding.checklistPreparationDestinationIdeaTitle.text = title

        val subtitle = String.format(resources.getString(R.string.checklist_preparation_destination_idea_subtitle), destination)
        binding.checklistPreparationDestinationIdeaSubtitle.text = subtitle

        // The background image is loaded only when a URL exists, and otherwise the layout's own
        // background stays.
        data?.destinationBackgroundUrl?.let {
            binding.checklistPreparationDestinationIdeaBackground.load(it, 8, false)
        }
        // The click listener is attached even when data is null.
        binding.checklistPreparationDestinationIdeaButton.setOnClickListener { onDestinationClicked(it) }
    }

    fun bindLuggageLinks() {
        // Each URL is read once here and captured by its lambda, so later changes to appURL reach
        // these buttons only if this method runs again.
        val checklistLuggage = ADLDataManager.getInstance().appURL.checklistLuggage
        binding.checklistPreparationLuggageId.setOnClickListener { onLuggageClicked(checklistLuggage, it) }

        val checklistForbidenLuggage = ADLDataManager.getInstance().appURL.checklistForbidenLuggage
        binding.checklistPreparationLuggageForbidden.setOnClickListener { onForbiddenLuggageClicked(checklistForbidenLuggage, it) }

        val checklistSafeBag = ADLDataManager.getInstance().appURL.checklistSafeBag
        binding.checklistPreparationSafeBagButton.setOnClickListener { onSafeBagClicked(checklistSafeBag, it) }
    }

    fun bindFastTrackAndLounge() {
        // find keeps the first entry whose internalLink matches, so later duplicates are ignored.
        // With no match the tile is set to gone and left unconfigured.
        val fastTrack = data?.staticServicesList?.find { it.internalLink == "fast_track" }
        binding.checklistPreparationServicesFastTrack.isVisible = fastTrack != null
        fastTrack?.let { service ->
            binding.checklistPreparationServicesFastTrack.setupStandardServiceView(
                service,
                object : StandardServiceCallback {
                    // The callback ignores its arguments and always sends FAST_TRACK, whichever
                    // service object is clicked.
                    override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
                        listener?.onRedirectionInAppClicked(InAppRedirections.FAST_TRACK)
                    }
                },
                StandardServiceViewType.Square,
            )
        }

        val lounge = data?.staticServicesList?.find { it.internalLink == "lounge" }
        binding.checklistPreparationServicesLounge.isVisible = lounge != null
        lounge?.let { service ->
            binding.checklistPreparationServicesLounge.setupStandardServiceView(
                service,
                object : StandardServiceCallback {
                    // The lounge callback likewise ignores its arguments and always sends LOUNGE.
                    override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
                        listener?.onRedirectionInAppClicked(InAppRedirections.LOUNGE)
                    }
                },
                StandardServiceViewType.Square,
            )
        }
    }

    fun bindTransportAndParking() {
        // The starting state shows the question and hides the services. It is not saved, so a
        // newly built view asks the question again.
        binding.checklistTransportServicesContainer.isGone = true
        binding.checklistTransportQuestionsContainer.isVisible = true
        binding.checklistTransportSeparator.isVisible = true

        // Answering the transport question hides it and shows or hides the transport services
        binding.checklistTransportQuestionPositiveButton.setListener {
            // A positive answer hides the question, reveals the services container and keeps the
            // separator.
            binding.checklistTransportQuestionsContainer.isGone = true
            binding.checklistTransportServicesContainer.isVisible = true
            binding.checklistTransportSeparator.isVisible = true
        }

        binding.checklistTransportQuestionNegativeButton.setListener {
            // A negative answer hides the question, the services and the separator together.
            binding.checklistTransportQuestionsContainer.isGone = true
            binding.checklistTransportServicesContainer.isGone = true
            binding.checklistTransportSeparator.isGone = true
        }

        val rhonexpress = data?.staticServicesList?.find { it.internalLink == "rx" }
        // This tile sits inside the services container, so a found service shows only after a
        // positive answer.
        binding.checklistTransportServicesRhonexpress.isVisible = rhonexpress != null
        rhonexpress?.let { service ->
            binding.checklistTransportServicesRhonexpress.setupStandardServiceView(
                service,
                object : StandardServiceCallback {
                    override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
                        listener?.onRedirectionInAppClicked(InAppRedirections.RX)
                    }
                },
                StandardServiceViewType.Square,
            )
        }

        val parking = data?.staticServicesList?.find { it.internalLink == "parking" }
        // The parking tile follows the same rule: first "parking" match, gone when absent, and a
        // fixed PARKING redirection on click.
        binding.checklistTransportServicesParking.isVisible = parking != null
        parking?.let { service ->
            binding.checklistTransportServicesParking.setupStandardServiceView(
                service,
                object : StandardServiceCallback {
                    override fun onStandardServiceClicked(service: PojoStandardService?, otherService: PojoService?, moodCard: PojoMoodCard?) {
                        listener?.onRedirectionInAppClicked(InAppRedirections.PARKING)
                    }
                },
                StandardServiceViewType.Square,
            )
        }
    }

    fun bindVisaButton() {
        // The visa URL is captured at bind time and forwarded on every click, even when it is
        // null.
        val visaUrl = ADLDataManager.getInstance().appURL.checklistVisa
        binding.checklistPreparationVisaButton.setListener(object : ADLButtonListener {
            override fun onClick() {
                listener?.onWebViewClicked(visaUrl)
            }
        })
    }

}
