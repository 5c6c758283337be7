/*
 * Shows destinations in a RecyclerView, with list updates diffed by DestinationDiffCallback. Each
 * position gets a view type from a repeating six-row pattern. onCreateViewHolder picks the binding
 * for that type, and onBindViewHolder sizes the card before filling it. Clicks go to the
 * DestinationsCallback passed to the constructor: a destination card reports its item, and the
 * price-alert card reports only that it was clicked.
 */
package ch.norberen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.pojo.PojoDestination
import ch.norberen.utils.Utilities
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ItemDestinationBinding
import com.velbefen.flyon.databinding.ItemPricesAlertBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.internal.ViewUtils

class DestinationsAdapter(
    private val listener: DestinationsCallback
) : ListAdapter<PojoDestination, RecyclerView.ViewHolder>(DestinationDiffCallback()) {

    companion object {
        const val TYPE_DESTINATION = 0
        const val TYPE_DESTINATION_FEATURED = 1

        const val TYPE_PRICE_ALERT = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0, 2, 6, 8, 12, 14 and so on are featured. For example, 8 % 6 = 2 gives
        // featured, while 7 % 6 = 1 gives a plain destination.
        return when (position % 6) {
            0, 2 -> TYPE_DESTINATION_FEATURED
            else -> TYPE_DESTINATION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewType = getItemViewType(position)

        val layoutParams = holder.itemView.layoutParams
        when (holder) {
            is PriceAlertViewHolder -> {
                // The price-alert card gets a fixed height of 176dp, converted to pixels for this
                // device.
                layoutParams.height = ViewUtils.dpToPx(holder.itemView.context, 176).toInt()
                holder.itemView.layoutParams = layoutParams
                holder.bind(listener)
            }

            is DestinationViewHolder -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.destination_container)
                    .apply {
                        // Because apply is inline, this return leaves onBindViewHolder itself. If
                        // the container's params are not ConstraintLayout params, holder.bind is
                        // skipped and the row keeps whatever it showed before.
                        val params = this.layoutParams as? ConstraintLayout.LayoutParams
                            ?: return

                        // Featured cards use a 173:269 width-to-height ratio, so they are taller
                        // than wide. All other cards are square.
                        params.dimensionRatio = when (viewType) {
                            TYPE_DESTINATION_FEATURED -> "173:269"
                            else -> "1:1"
                        }
                        this.layoutParams = params
                    }
                holder.bind(item, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRICE_ALERT -> PriceAlertViewHolder(
                ItemPricesAlertBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */   parent,
                    /* attachToParent = */   false
                )
            )

            else -> DestinationViewHolder(
                ItemDestinationBinding.inflate(
                    /* inflater = */    LayoutInflater.from(parent.context),
                    /* parent = */  parent,
                    /* attachToParent = */  false
                )
            )
        }
    }

    /**
     * The price-alert card ignores the list item and always shows the same fixed texts and icon.
     */
    class PriceAlertViewHolder(
        private val binding: ItemPricesAlertBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: DestinationsCallback) {
            binding.apply {
                priceAlertIcon.isVisible = true

                // Texto principal
                destinationName.text = "Alertes prix"

                // Subtítulo
                destinationPrice.text = "Recevez nos meilleures suggestions par email"

                // The listener captured at bind time replaces any earlier click handler on this
                // view.
                root.setOnClickListener { view -> onPriceAlertClick(listener, view) }
            }
        }

        companion object {
            /**
             * The clicked view is not used; the callback receives no argument.
             */
            private fun onPriceAlertClick(
                listener: DestinationsCallback,
                @Suppress("UNUSED_PARAMETER") view: View
            ) {
                listener.onPriceAlertClicked()
            }
        }
    }

    /**
     * Binds one destination: a rounded image, its title, and a price line shown only when a price
     * is set.
     */
    class DestinationViewHolder(
        private val binding: ItemDestinationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PojoDestination, listener: DestinationsCallback) {
            binding.apply {
                // The 16dp corner radius is converted to pixels and then truncated to an Int for
                // RoundedCorners.
                val radius = Utilities.convertDpToPixel(16f, root.context)
                // Center-cropping runs before the corners are rounded, so the rounding applies to
                // the cropped bitmap. DiskCacheStrategy.ALL caches both the source and the
                // transformed image.
                Glide.with(root.context)
                    .load(item.imageUrl)
                    .apply(
                        RequestOptions()
                            .transforms(CenterCrop(), RoundedCorners(radius.toInt()))
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(destinationImageView)

                destinationNameTextView.text = item.title

                destinationPriceTextView.apply {
                    // VISIBLE is set explicitly because a recycled view may still be GONE from an
                    // earlier item. A price of 0 or less hides the line. For example, 149.9
                    // becomes 149 through toInt and is inserted as "149" into
                    // destinations_price_from.
                    if (item.price > 0) {
                        visibility = View.VISIBLE
                        text = root.context.getString(
                            R.string.destinations_price_from,
                            item.price.toInt().toString()
                        )
                    } else {
                        visibility = View.GONE
                    }
                }

                // Any earlier click handler is replaced, so a recycled card reports the item it
                // now shows.
                root.setOnClickListener { view -> onItemClick(listener, item, view) }
            }
        }

        companion object {
            private fun onItemClick(
                listener: DestinationsCallback,
                item: PojoDestination,
                @Suppress("unused") view: View
            ) {
                listener.onDestinationClicked(item)
            }
        }
    }
}
