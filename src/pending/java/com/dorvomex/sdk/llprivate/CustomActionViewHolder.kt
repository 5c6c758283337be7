/*
 * Fills one RecyclerView row from a CustomAction. onBind first looks up the lateinit text and
 * divider views, then applies the theme from the view model's current state. It then sets the
 * name, an icon found by resource name and a circular icon background tinted with the action's
 * color. Last, it shows the divider only when the row is not the last one.
 */
package com.dorvomex.sdk.llprivate

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R

internal class CustomActionViewHolder(val llViewModel: LLViewModel, val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private lateinit var llCustomActionTextView: TextView
    private lateinit var llCustomActionDivider: View

    private fun applyLLUITheme() {
        val llState = llViewModel.llState.value
        // When the state or its theme is null, theming is skipped and the row keeps its layout
        // defaults.
        if (llState != null) {
            if (llState.llUITheme != null) {
                llState.llUITheme.let { llUITheme ->
                    applyLLUIThemeToTextView(llUITheme.h3Medium, llUITheme.GlobalPrimaryText, llCustomActionTextView)
                    applyLLUIThemeToViewBackgroundColor(llUITheme.GlobalPrimaryText, llCustomActionDivider)

                    applyLLUIThemeSelectorToRecyclerViewRowViewBackground(llUITheme, view)
                }
            }
        }
    }

    private fun initViewIDs() {
        llCustomActionTextView = view.findViewById(R.id.llCustomActionTextView)
        llCustomActionDivider = view.findViewById(R.id.llCustomActionDivider)
    }

    override fun onClick(v: View) {
    }

    fun onBind(customAction: CustomAction, isLastItem : Boolean) {
        // This must run first because the theming and the lines below read lateinit views, which
        // throw if they are unset.
        initViewIDs()

        applyLLUITheme()

        val name = customAction.name
        llCustomActionTextView.text = name
        val iconResourceName = customAction.icon
        // Finds the drawable resource ID by looking up the icon string as a name.
        val resourceIdentifier = getResourceIdentifier(view!!.context, iconResourceName, "drawable")
        val llCustomActionImageView =
                view.findViewById<ImageView>(R.id.llCustomActionImageView)
        llCustomActionImageView.setImageResource(resourceIdentifier)
        val resourceDrawable = view!!.context.getDrawable(R.drawable.ll_circle_for_custom_action_icon_background)
        // SRC_ATOP paints normalColor only over the circle's opaque pixels, so the background
        // keeps its round shape.
        resourceDrawable!!.colorFilter = PorterDuffColorFilter(customAction.normalColor, PorterDuff.Mode.SRC_ATOP)
        val llCustomActionImageBackgroundImageView =
                view.findViewById<ImageView>(R.id.llCustomActionImageBackgroundImageView)
        llCustomActionImageBackgroundImageView.setImageDrawable(resourceDrawable)

        // GONE also removes the divider's space, so the last row has no trailing gap.
        llCustomActionDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }
}
