/*
 * A titled text field that shapes its rounded background, top margin and bottom separator to fit
 * where it sits in a stack of form rows. Each constructor inflates the layout, looks up the child
 * views and adds a text watcher that reports every change to listener. Each public property stores
 * its value and pushes it to the matching child. Property initializers do not run their setters,
 * so defaults such as maxLength 100, position Alone and isEditable true reach the views only once
 * they are assigned.
 */
package ch.norberen.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R

class ProfileFormEditTextView : LinearLayoutCompat {
    /**
     * Null until initAttributes runs, which is why every setter uses safe calls.
     */
    private var titleTv: AppCompatTextView? = null
    private var editText: AppCompatEditText? = null
    private var backgroundContainer: LinearLayoutCompat? = null
    private var marginTop: View? = null
    private var bottomSeparator: View? = null

    var title: String? = null
        set(value) {
            field = value
            titleTv?.text = value
        }
    var hintText: String? = null
        set(value) {
            field = value
            editText?.hint = value
        }
    /**
     * Holds only the last value assigned. Typed edits are not copied back here, so read the
     * listener for the current content.
     */
    var text: String? = null
        set(value) {
            field = value
            // A null or empty value never reaches the field, so assigning it cannot clear text
            // already shown.
            if (!(value.isNullOrEmpty())) {
                // setText fires the text watcher, so listener also sees values set from code.
                editText?.setText(value)
            }
        }
    var listener: ((text: String) -> Unit)? = null
    var maxLength: Int = 100
        set(value) {
            field = value
            // Replaces every existing filter with this single length filter.
            editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

    var position: ProfileFormEditItemPosition = ProfileFormEditItemPosition.Alone
        set(value) {
            field = value
            // Top and Alone get the top margin, while Middle and Bottom sit flush against the row
            // above.
            marginTop?.visibility = when (value) {
                ProfileFormEditItemPosition.Top, ProfileFormEditItemPosition.Alone -> VISIBLE
                else -> GONE
            }
            // Example: Middle keeps the separator, while Bottom and Alone hide it because nothing
            // follows them.
            bottomSeparator?.visibility = when (value) {
                ProfileFormEditItemPosition.Bottom, ProfileFormEditItemPosition.Alone -> GONE
                else -> VISIBLE
            }
            val backgroundResource = when (value) {
                ProfileFormEditItemPosition.Top -> R.drawable.background_profile_form_top
                ProfileFormEditItemPosition.Middle -> R.drawable.background_profile_form_middle
                ProfileFormEditItemPosition.Bottom -> R.drawable.background_profile_form_bottom
                ProfileFormEditItemPosition.Alone -> R.drawable.background_profile_form_alone
            }
            // getDrawable resolves against the context captured by the view.
            backgroundContainer?.background = ContextCompat.getDrawable(context, backgroundResource)
        }

    var isEditable: Boolean = true
        set(value) {
            field = value
            // A disabled field takes no input, but the title and background stay visible.
            editText?.isEnabled = value
        }

    constructor(context: Context) : super(context) {
        initAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context)
    }

    private fun initAttributes(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_form_edit_text, this)
        titleTv = findViewById(R.id.form_edit_text_title)
        editText = findViewById(R.id.form_edit_text_et)
        backgroundContainer = findViewById(R.id.form_edit_text_background_container)
        marginTop = findViewById(R.id.form_edit_text_margin_top)
        bottomSeparator = findViewById(R.id.form_edit_text_bottom_separator)

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string.
                listener?.invoke(s?.toString().orEmpty())
            }
        })
    }

    fun setEditTextImeOptions(option: Int) {
        // Replaces the whole IME options value rather than adding flags.
        editText?.imeOptions = option
    }

    fun setEditTextInputTypeNumber() {
        // Sets the number class with no variation flags, replacing any earlier input type.
        editText?.inputType = InputType.TYPE_CLASS_NUMBER
    }
}
