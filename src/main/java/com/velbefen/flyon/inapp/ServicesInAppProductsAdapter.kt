/*
 * RecyclerView adapter for in-app product rows. Each row shows a product's name and description, a
 * direct-buy button and a cart button. Button states and loaders come from the shared
 * InAppProductLoadingState, and taps are forwarded with the product to InAppProductItemCallback.
 * updateData replaces both the list and the state and rebinds everything. After layout, each row
 * reports its height, and the tallest height seen is applied as a minimum so that rows line up.
 */
package com.velbefen.flyon.inapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.data.extension.directBuyButtonTitle
import ch.norberen.data.extension.cleanedShortDescription
import ch.norberen.data.pojo.PojoInAppProduct
import ch.norberen.ui.ADLButtonListener
import com.velbefen.flyon.databinding.ItemServicesInAppProductBinding

internal class ServicesInAppProductsAdapter(
    val context: Context,
    var products: List<PojoInAppProduct>,
    var loadingState: InAppProductLoadingState,
    val listener: InAppProductItemCallback
) : RecyclerView.Adapter<ServicesInAppProductsAdapter.ServicesInAppProductsHolder>() {

    /**
     * Tallest row height measured so far. It only grows and is not reset by updateData.
     */
    private var maxItemHeight = 0

    abstract class ServicesInAppProductsHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class RowViewHolder(
        val binding: ItemServicesInAppProductBinding,
    ) : ServicesInAppProductsHolder(binding.root)

    fun updateData(products: List<PojoInAppProduct>, loadingState: InAppProductLoadingState) {
        this.products = products
        this.loadingState = loadingState
        /**
         * Every row is rebound, because a new loading state can change the buttons on any row, not
         * just the changed ones.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesInAppProductsHolder {
        val binding = ItemServicesInAppProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RowViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ServicesInAppProductsHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? RowViewHolder)?.binding?.servicesInAppCartCouponButton?.minimumHeight = maxItemHeight
    }

    override fun onBindViewHolder(holder: ServicesInAppProductsHolder, position: Int) {
        if (holder is RowViewHolder) {
            val product = products[position]
            val binding = holder.binding

            binding.itemServicesInAppProductsMarginStart.visibility = View.VISIBLE
            // The start margin is shown on every row, while the end margin appears only after the
            // last row.
            binding.itemServicesInAppProductsMarginEnd.visibility = if (position == products.lastIndex) View.VISIBLE else View.GONE

            // 1. Titles and Text
            binding.itemServicesInAppProductsTitleTextView.text = product.name
            binding.itemServicesInAppProductsDescriptionTextView.text = product.cleanedShortDescription

            // 2. Direct Buy Button
            binding.itemServicesInAppProductsDirectBuyButton.apply {
                // While this product's direct purchase loads, the label is blanked and the
                // progress bar set just below shows in its place.
                setText(if (loadingState.isDirectBuyingLoaderVisible(product.stamp)) "" else product.directBuyButtonTitle(context, true))
                // Since && binds before ||, this reads "nothing loading, or this product's direct
                // buy is loading". For example, with a direct buy loading for stamp A, row A stays
                // enabled and row B is disabled. A cart load on A disables every row.
                setIsEnable(!loadingState.isLoading || loadingState.selectedStamp == product.stamp && loadingState.isDirectBuyingLoading)
                setListener(object : ADLButtonListener {
                    override fun onClick() {
                        listener.onDirectBuyingClicked(product)
                    }
                })
            }
            binding.itemServicesInAppProductsProgressBar.visibility = if(loadingState.isDirectBuyingLoaderVisible(product.stamp)) View.VISIBLE else View.GONE

            // 3. Cart Button Logic
            binding.itemServicesInAppProductsCartButton.apply {
                // Any load, direct or cart, disables the cart button on every row.
                setIsEnable(!loadingState.isLoading)
                setListener(object : ADLButtonListener {
                    override fun onClick() {
                        listener.onProductCartClicked(product)
                    }
                })
            }
            binding.itemServicesInAppProductsCartLoader.visibility = if(loadingState.isCartLoaderVisible(product.stamp)) View.VISIBLE else View.GONE
        }

        // Synchronize height once the view is actually laid out
        holder.itemView.post {
            val measuredHeight = holder.itemView.height
            if (measuredHeight > maxItemHeight) {
                maxItemHeight = measuredHeight
                // Update all currently bound/visible items
                notifyDataSetChanged()
            } else {
                holder.itemView.minimumHeight = maxItemHeight
            }
        }
    }
}
