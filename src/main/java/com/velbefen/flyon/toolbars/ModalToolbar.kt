/*
 * Modal header with optional back and close buttons, a title, and a white or default background.
 * Its settings live in private fields that init fills from XML attributes and setupToolbar later
 * replaces. Both paths end in setupUiViews, which pushes every field to the views. Back and close
 * clicks go to the listener set with setupListener. onViewScrolled fades in the title, separator
 * and collapsed background as content scrolls.
 */
package com.velbefen.flyon.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewModalToolbarBinding
import kotlin.math.max
import kotlin.math.min

class ModalToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These defaults only hold until init, which overwrites them from the attributes.
     */
    private var hasBackButton: Boolean = true
    private var hasCloseButton: Boolean = true
    private var hasBackButtonIcon: Boolean = true
    private var backButtonText: String = context.getString(R.string.back_button)
    private var title: String? = null
    private var isWhite: Boolean = false
    /**
     * No XML attribute sets this; only setupToolbar can disable the back button.
     */
    private var isBackButtonEnabled: Boolean = true

    private val binding = ViewModalToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured from the inflated layout, so the start padding can be restored when the icon is
     * turned off and then on again.
     */
    private val defaultBackButtonPaddingStart: Int = binding.backButton.paddingStart

    private var listener: ModalToolbarListener? = null


    /**
     * Must stay after binding and defaultBackButtonPaddingStart, since initializers and init
     * blocks run in declaration order.
     */
    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModalToolbar)

        hasBackButton = typedArray.getBoolean(R.styleable.ModalToolbar_hasBackButton, true)
        hasCloseButton = typedArray.getBoolean(R.styleable.ModalToolbar_hasCloseButton, true)
        hasBackButtonIcon = typedArray.getBoolean(R.styleable.ModalToolbar_hasBackButtonIcon, true)
        title = typedArray.getString(R.styleable.ModalToolbar_title)
        // A missing attribute falls back to the back_button string rather than null.
        backButtonText = typedArray.getString(R.styleable.ModalToolbar_backButtonText) ?: context.getString(R.string.back_button)
        isWhite = typedArray.getBoolean(R.styleable.ModalToolbar_isWhite, false)

        // Recycled before setupUiViews, once every value has been copied into fields.
        typedArray.recycle()

        setupUiViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            handleBackClick(it)
        }

        binding.closeButton.setOnClickListener {
            handleCloseClick(it)
        }
    }

    private fun handleBackClick(view: View) {
        listener?.onBackClicked()
    }

    private fun handleCloseClick(view: View) {
        listener?.onCloseClicked()
    }

    private fun setupUiViews() {
        binding.closeButton.visibility = if (hasCloseButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The arrow image shows only when the back button itself shows and the icon is wanted.
        binding.backButtonImage.visibility = if (hasBackButton && hasBackButtonIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.title.text = title
        val background = if (isWhite) {
            R.drawable.background_modal_toolbar_white
        } else {
            R.drawable.background_modal_toolbar
        }

        binding.backButton.visibility = if (hasBackButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.backButton.text = backButtonText

        if (isBackButtonEnabled) {
            binding.backButton.setTextColor(ContextCompat.getColor(binding.backButton.context, R.color.action_color_primary))
        } else {
            binding.backButton.setTextColor(ContextCompat.getColor(binding.backButton.context, R.color.disabled_color))
        }

        binding.backButton.isEnabled = isBackButtonEnabled

        // Without an icon, the text gets padding_medium at its start; with the icon, the layout's
        // original start padding comes back.
        if (!hasBackButtonIcon) {
            binding.backButton.setPaddingRelative(resources.getDimensionPixelSize(R.dimen.padding_medium), binding.backButton.paddingTop, binding.backButton.paddingEnd, binding.backButton.paddingBottom)
        } else {
            binding.backButton.setPaddingRelative(defaultBackButtonPaddingStart, binding.backButton.paddingTop, binding.backButton.paddingEnd, binding.backButton.paddingBottom)
        }

        binding.root.background = ContextCompat.getDrawable(context, background)
    }

    fun onViewScrolled(scrollY: Int) {
        // Same fade as the main toolbar, with offset 22: scrollY 72 gives 50 and alpha 0.5, and
        // 122 or more gives full opacity.
        val alpha = max(0.001f, (scrollY - 22).toFloat())
        val maxLimit = min(alpha, 100F)

        binding.title.alpha = maxLimit / 100
        binding.bottomSeparator.alpha = maxLimit / 100
        binding.bottomSeparator.alpha = maxLimit / 100
        binding.collapsedBackground.alpha = maxLimit / 100
    }

    fun setupListener(listener: ModalToolbarListener) {
        this.listener = listener
    }

    fun setupToolbar(
        hasBackButton: Boolean,
        hasCloseButton: Boolean,
        isWhite: Boolean = false,
        hasBackButtonIcon: Boolean = true,
        isBackButtonEnabled: Boolean = true,
        title: String? = null,
        backButtonTitle: String? = null
    ) {
        this.hasBackButton = hasBackButton
        this.hasCloseButton = hasCloseButton
        // A null title clears the shown title, whereas a null backButtonTitle keeps the current
        // text.
        this.title = title
        this.isWhite = isWhite
        this.hasBackButtonIcon = hasBackButtonIcon
        this.isBackButtonEnabled = isBackButtonEnabled

        backButtonTitle?.let {
            backButtonText = it
        }

        // Re-renders all views, so every field set above takes effect together.
        setupUiViews()
    }
}
