/*
 * Shows a two-choice prefix selector made of a female button and a male button, each with a check
 * icon that marks the selection. initAttributes inflates the layout and wires the buttons. A click
 * shows the matching icon through configure and passes the choice to listener. Assigning prefix
 * from code also runs configure, but it does not call listener.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import ch.norberen.data.extension.UserPrefix
import com.velbefen.flyon.R

class ProfileFormPrefixView : LinearLayoutCompat {

    var listener: ((UserPrefix) -> Unit)? = null
    /**
     * The initial FEMALE value does not run the setter, so the icons keep their layout state until
     * prefix is assigned. A click does not update this field either.
     */
    var prefix: UserPrefix = UserPrefix.FEMALE
        set(value) {
            field = value
            configure(value)
        }
    private lateinit var maleButton: RelativeLayout
    private lateinit var femaleButton: RelativeLayout
    private lateinit var maleCheckIcon: AppCompatImageView
    private lateinit var femaleCheckIcon: AppCompatImageView

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Shows only the icon that matches the prefix, and a value other than FEMALE or MALE hides
     * both. It touches the lateinit icons, so it can run only after initAttributes.
     */
    private fun configure(prefix: UserPrefix) {
        femaleCheckIcon.visibility = if (prefix == UserPrefix.FEMALE) View.VISIBLE else View.GONE
        maleCheckIcon.visibility = if (prefix == UserPrefix.MALE) View.VISIBLE else View.GONE
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_form_prefix, this)
        femaleButton = findViewById(R.id.profile_form_gender_miss_button)
        femaleCheckIcon = findViewById(R.id.profile_form_gender_miss_check)
        maleButton = findViewById(R.id.profile_form_gender_mister_button)
        maleCheckIcon = findViewById(R.id.profile_form_gender_mister_check)

        femaleButton.setOnClickListener {
            val selectedPrefix = UserPrefix.FEMALE
            configure(selectedPrefix)
            listener?.invoke(selectedPrefix)
        }
        maleButton.setOnClickListener {
            val selectedPrefix = UserPrefix.MALE
            configure(selectedPrefix)
            listener?.invoke(selectedPrefix)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
