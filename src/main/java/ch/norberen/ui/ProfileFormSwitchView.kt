/*
 * Builds a settings row with an icon, a label and a switch, drawn as one part of a grouped list.
 * The label, checked state and icon are passed straight to the inflated child views, and switch
 * changes reach listener. Setting position picks a top, bottom or middle background and hides the
 * separator under the last row.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbefen.flyon.R
import com.velbefen.flyon.timeline.adapters.AdapterPosition
import com.google.android.material.switchmaterial.SwitchMaterial

class ProfileFormSwitchView : ConstraintLayout {

    var listener: ((Boolean) -> Unit)? = null
    /**
     * The default MIDDLE is not applied until position is assigned, so the layout's own background
     * shows until then.
     */
    var position: AdapterPosition = AdapterPosition.MIDDLE
        set(value) {
            field = value
            setupBackground()
        }
    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }
    var isChecked: Boolean
        get() = switch_.isChecked
        set(value) {
            switch_.isChecked = value
        }
    /**
     * Reading always gives 0, not the resource that was last set.
     */
    var icon: Int
        get() = 0
        set(value) {
            iconImageView.setImageResource(value)
        }
    private lateinit var iconImageView: AppCompatImageView
    private lateinit var textView: AppCompatTextView
    private lateinit var switch_: SwitchMaterial
    private lateinit var bottomSeparator: View

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_form_switch, this)
        iconImageView = findViewById(R.id.view_profile_form_switch_icon_image_view)
        textView = findViewById(R.id.view_profile_form_switch_text_view)
        switch_ = findViewById(R.id.view_profile_form_switch_switch)
        // This listener also fires when isChecked is set from code and the state changes, not only
        // when the user taps the switch.
        switch_.setOnCheckedChangeListener { _, isChecked ->
            listener?.invoke(isChecked)
        }
    }

    private fun setupBackground() {
        val background = when (position) {
            AdapterPosition.FIRST -> R.drawable.background_profile_form_top
            AdapterPosition.LAST -> R.drawable.background_profile_form_bottom
            AdapterPosition.MIDDLE -> R.drawable.background_profile_form_middle
        }
        setBackgroundResource(background)
        // Looked up here rather than in initAttributes, so this field is set only once position
        // has been assigned. For example, LAST gives the bottom background and a hidden separator.
        bottomSeparator = findViewById(R.id.view_profile_form_switch_separator)
        bottomSeparator.visibility = if (position == AdapterPosition.LAST) View.GONE else View.VISIBLE
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
