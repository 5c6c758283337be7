/*
 * Shows biometry validation as a swipeable pager with two or three slides: a face image, a
 * document image and, only when ADLDataManager returns non-null names, a page of surname and given
 * names. instantiateItem inflates one binding per position and hands it to setupLayout, which
 * toggles which views show, sets the help text indexed by position, then fills either the names or
 * a rounded image. The names are read once when the adapter is built, so the page count stays
 * fixed for its whole life.
 */
package com.velbefen.flyon.biometry_validation.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import ch.norberen.data.ADLDataManager
import ch.norberen.utils.ImageHelper
import ch.norberen.utils.Utilities
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.SlideMonaValidationBiometryBinding

class ValidationBiometryPageAdapter(private val mContext: Context) : PagerAdapter() {

    companion object {
        /**
         * The page constants double as indices into helpTexts, so their values must keep matching
         * that list's order.
         */
        private const val PAGER_COUNT_WITH_CAB_NAMES = 3
        private const val PAGER_COUNT = 2
        private const val FACE_PAGE = 0
        private const val DOCUMENT_PAGE = 1
        private const val CAB_NAMES_PAGE = 2

        private val helpTexts = listOf(
            R.string.validation_face_help_text,
            R.string.validation_doc_help_text,
            R.string.validation_names_help_text
        )
    }

    /**
     * If this returns null, the names page is dropped and getCount reports two pages.
     */
    private val cabNames = ADLDataManager.getInstance().checkCabNamesEquivalence()
    private val needCabNames = cabNames != null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The binding is not attached here because the root is added at the next steps and
        // returned as the page key that isViewFromObject compares.
        val layoutBinding = SlideMonaValidationBiometryBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        setupLayout(layoutBinding, position)
        container.addView(layoutBinding.root)
        return layoutBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    private fun setupLayout(binding: SlideMonaValidationBiometryBinding, position: Int) {
        setVisibility(binding, position)
        setHelpText(binding, position)

        // Positions 0 and 1 both take the image path; getRoundedBiometryImage treats any position
        // other than FACE_PAGE as the document.
        if (position == CAB_NAMES_PAGE) {
            setupCabNamesPage(binding)
        } else {
            setupImagePage(binding.imageView, position)
        }
    }

    private fun setVisibility(binding: SlideMonaValidationBiometryBinding, position: Int) {
        val isCabNamesPage = position == CAB_NAMES_PAGE
        binding.imageView.isGone = isCabNamesPage
        binding.cabNamesContainer.isVisible = isCabNamesPage
    }

    private fun setHelpText(binding: SlideMonaValidationBiometryBinding, position: Int) {
        binding.helpText.text = mContext.resources.getString(helpTexts[position])
    }

    private fun setupImagePage(imageView: ImageView, position: Int) {
        getRoundedBiometryImage(position)?.let { imageView.setImageBitmap(it) }
    }

    private fun setupCabNamesPage(binding: SlideMonaValidationBiometryBinding) {
        val surnameOutput = binding.validationCabNamesSurnames
        val givenNamesOutput = binding.validationCabNamesGivenNames

        // The first entry is the surname and the second the given names; missing entries leave
        // that text untouched, and an empty list still shows the page.
        cabNames?.let {
            if (it.isNotEmpty()) {
                surnameOutput.text = it[0]
            }

            if (it.size > 1) {
                givenNamesOutput.text = it[1]
            }
        }
    }

    /**
     * Returns null when the stored drawable is null, and setupImagePage then leaves the ImageView
     * as it is.
     */
    private fun getRoundedBiometryImage(type: Int): Bitmap? {
        val drawable = if (type == FACE_PAGE) {
            ADLDataManager.getInstance().monaFaceImage
        } else ADLDataManager.getInstance().monaFullDocumentImage

        var roundedBitmap: Bitmap? = null
        drawable?.let {
            var bitmap = ImageHelper.drawableToBitmap(it)
            // Only the document image is rotated; the face image keeps its orientation.
            if (type == DOCUMENT_PAGE) {
                bitmap = ImageHelper.rotateBitmap(bitmap)
            }
            // The corner radius passes 18f through Utilities.dip2px with the adapter's context.
            roundedBitmap =
                ImageHelper.getRoundedCornerBitmap(bitmap, Utilities.dip2px(mContext, 18f))
        }

        return roundedBitmap
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }

    override fun getCount(): Int {
        return if (needCabNames) PAGER_COUNT_WITH_CAB_NAMES else PAGER_COUNT
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Reference equality works because instantiateItem returns the inflated root view itself
        // as the key.
        return view == obj
    }
}
