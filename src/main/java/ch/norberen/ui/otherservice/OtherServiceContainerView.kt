/*
 * Builds a linear layout of OtherServiceSixContainer children from either a list of services or,
 * when that list is empty, a list of mood cards. The lists, the squared flag and the listener are
 * kept as state, and each rebuild clears the inflated root and recreates all children from them. A
 * rebuild runs at construction and after setupOtherServicesContainerView or updateServices, while
 * setListener only stores the listener until the next rebuild.
 */
package ch.norberen.ui.otherservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.mona.PojoMoodCard
import ch.norberen.ui.standardservice.StandardServiceCallback
import com.velbefen.flyon.databinding.ViewOtherServiceContainerBinding
import kotlin.jvm.JvmOverloads

class OtherServiceContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var mServices: List<PojoService> = listOf(),
    private var mMoodCards: List<PojoMoodCard> = listOf(),
    var mListener: StandardServiceCallback? = null
): LinearLayoutCompat(context, attrs) {

    private val binding: ViewOtherServiceContainerBinding = ViewOtherServiceContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var mIsAllSquared: Boolean = false

    init {
        setupUiViews()
    }

    // Splits the services (or the mood cards when there are no services) into containers of six items
    private fun setupUiViews() {
        var compteur = 0
        val total = if (mServices.isEmpty()) mMoodCards.size else mServices.size
        binding.root.removeAllViews()
        // Because the body runs before the check, an empty source still adds one container built
        // from an empty sublist.
        do {
            // The end index is capped at total, so with 14 items the chunks cover 0 to 6, 6 to 12
            // and 12 to 14, and that end index is also passed as the tag.
            val max = Math.min(total, compteur + 6)
            val service = binding.root.context?.let { context ->
                if (mServices.isNotEmpty()) {
                    OtherServiceSixContainer(context      =  context,
                        tag                    =  max,
                        services               =  mServices.subList(fromIndex = compteur, toIndex = max),
                        listener               =  mListener,
                        isAllSquared           =  mIsAllSquared
                    )
                } else {
                    OtherServiceSixContainer(context      =  context,
                        tag                    =  max,
                        mMoodCards             =  mMoodCards.subList(fromIndex = compteur, toIndex = max),
                        listener               =  mListener,
                        isAllSquared           =  mIsAllSquared
                    )
                }
            }

            binding.root.addView(service)
            compteur = max

        } while (compteur < total)
    }

    fun setListener(listener: StandardServiceCallback) {
        this.mListener = listener
    }

    fun setupOtherServicesContainerView(services: List<PojoService>, isAllSquared: Boolean, listener: StandardServiceCallback?) {
        this.mServices = services
        mIsAllSquared = isAllSquared
        this.mListener = listener

        setupUiViews()
    }

    /**
     * Only the services change here, so the rebuild reuses the squared flag and listener from
     * earlier calls.
     */
    fun updateServices(services: List<PojoService>) {
        this.mServices = services

        setupUiViews()
    }
}
