/*
 * Splits a list of standard services into consecutive chunks and adds one
 * StandardServiceSevenContainerView per chunk, handing each the same listener. The whole layout is
 * built once, from the constructor arguments, during init.
 */
package ch.norberen.ui.standardservice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import ch.norberen.data.pojo.PojoStandardService
import com.velbefen.flyon.databinding.ViewStandardServiceContainerBinding

class StandardServiceContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,

    private var mServices : List<PojoStandardService> = emptyList(),

    private val mListener : StandardServiceCallback? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding: ViewStandardServiceContainerBinding = ViewStandardServiceContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        binding.apply {
            root.isVisible = mServices.isNotEmpty()
        }
        // Removes every child, the content inflated through the binding included, before the chunk
        // views are added.
        removeAllViews()
        if (mServices.isEmpty()) return

        // Services are shown in groups of at most seven, each group tagged with its end index
        var start = 0
        val size = mServices.size
        while (start < size) {
            // With 10 services the loop adds two views: [0,7) tagged 7, then [7,10) tagged 10, and
            // stops because 10 reaches size.
            val end = minOf(size, start + 7)
            addView(context?.let { StandardServiceSevenContainerView(it, tag = end, services = mServices.subList(start, end), listener = mListener) })
            if (end >= size) break
            start = end
        }
    }
}
