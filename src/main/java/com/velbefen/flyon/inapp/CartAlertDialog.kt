/*
 * A full-screen dialog for a cart promotional code with three states: invalid-code notice, removal
 * of an existing code, or entry of a new one. newInstance stores the code and invalid flag as
 * arguments, onCreate reads them back, and onViewCreated then fills the texts before wiring the
 * buttons. The validate button either clears the invalid state and redraws, or removes or applies
 * a coupon through ServicesInAppManager and then dismisses. Cancel calls cancelCoupon and
 * dismisses.
 */
package com.velbefen.flyon.inapp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import ch.norberen.data.managers.ServicesInAppManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.CartDialogAlertBinding

class CartAlertDialog : DialogFragment() {

    companion object {
        const val TAG = "CartAlertDialog"
        const val argInvalidKey = "ARG_ALERT_IS_INVALID"
        const val argCodeKey = "ARG_ALERT_CODE"

        /**
         * A null code means no coupon is set, so the dialog opens on the entry form unless
         * isInvalid is true.
         */
        fun newInstance(code: String?, isInvalid: Boolean = false): CartAlertDialog {
            return CartAlertDialog().apply {
                arguments = Bundle().apply {
                    putString(argCodeKey, code)
                    putBoolean(argInvalidKey, isInvalid)
                }
            }
        }
    }

    private lateinit var binding: CartDialogAlertBinding

    var code: String? = null
    private var isInvalid: Boolean = false

    override fun getTheme(): Int = R.style.FullScreenDialog

    private fun hasCode(): Boolean = code != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading from arguments rather than constructor parameters means both values come back
        // when the system recreates the fragment.
        code = arguments?.getString(argCodeKey)
        isInvalid = arguments?.getBoolean(argInvalidKey) ?: false
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CartDialogAlertBinding.inflate(inflater, container, false)

        // requestFeature must run before the dialog's content is set, and that happens only after
        // this view is returned.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            // When the invalid flag is set, clearing it and redrawing keeps the dialog open and
            // shows the entry form, or the removal form if a code was passed.
            validateButton.setOnClickListener { _ ->
                if (isInvalid) {
                    isInvalid = false
                    updateViews()
                } else if (hasCode()) {
                    ServicesInAppManager.removeCoupon()
                    this@CartAlertDialog.dismiss()
                } else {
                    ServicesInAppManager.applyCoupon(editText.text.toString())
                    this@CartAlertDialog.dismiss()
                }
            }

            cancelButton.setOnClickListener {
                ServicesInAppManager.cancelCoupon()
                this@CartAlertDialog.dismiss()
            }
        }
    }

    private fun updateViews() {
        // When the fragment has no context, the method returns without touching the views.
        val ctx = context ?: return

        val title: String
        val body: String
        val action: String

        if (isInvalid) {
            title = ctx.getString(R.string.services_cart_invalid_promotional_code_title)
            body = ctx.getString(R.string.services_cart_invalid_promotional_code_description)
            action = ctx.getString(R.string.services_cart_button_title_retry)
        } else {
            title = ctx.getString(R.string.services_cart_promotional_code)

            if (hasCode()) {
                // The current code is inserted into the removal text through String.format.
                body = String.format(ctx.getString(R.string.services_cart_remove_promotional_code_title), code)
                action = ctx.getString(R.string.services_cart_promotional_code_remove)
            } else {
                body = ctx.getString(R.string.services_cart_add_new_promotional_code)
                action = ctx.getString(R.string.services_cart_button_title_validate)
            }
        }

        binding.apply {
            this.title.text = title
            this.body.text = body
            validateButton.text = action

            // The text field shows only in the entry state, meaning no code and not invalid. Only
            // then does it take focus.
            val showEditText = !(hasCode() || isInvalid)

            editText.isVisible = showEditText

            if (showEditText) {
                editText.requestFocus()
            }

            code?.let {
                editText.setText(it)
            }
        }
    }
}
