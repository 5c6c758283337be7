/*
 * Wraps a country picker and a number field into one phone entry row and reports every change
 * through a single callback. initAttributes inflates the layout, binds the field to the picker and
 * installs three hooks. A country change, a validity change and each text edit all call listener
 * with the picker's current validity and its number with a leading plus. The text property reads
 * and writes the picker's full number directly, so this view keeps no number of its own.
 */
package ch.norberen.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.hbb20.CountryCodePicker

class ProfileFormPhoneView : RelativeLayout {

    /**
     * Receives (isValid, number). It can be called twice for one edit: once from the text watcher,
     * and once more if validity flips.
     */
    var listener: ((Boolean, String) -> Unit)? = null
    var text: String
        get() = countryCodePicker.fullNumber
        set(value) {
            countryCodePicker.fullNumber = value
        }
    private lateinit var countryCodePicker: CountryCodePicker
    private lateinit var editText: AppCompatEditText

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_profile_form_phone, this)
        countryCodePicker = findViewById(R.id.view_profile_form_phone_country_picker)
        editText = findViewById(R.id.view_profile_form_phone_edit_text)
        // Without this binding the picker would not see the typed digits, so its validity and full
        // number would ignore what is in the field.
        countryCodePicker.registerCarrierNumberEditText(editText)
        countryCodePicker.textView_selectedCountry.setTextColor(ContextCompat.getColor(context, R.color.grays_800))
        countryCodePicker.setOnCountryChangeListener {
            listener?.invoke(countryCodePicker.isValidFullNumber, countryCodePicker.fullNumberWithPlus)
        }
        countryCodePicker.setPhoneNumberValidityChangeListener { isValid ->
            listener?.invoke(isValid, countryCodePicker.fullNumberWithPlus)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener?.invoke(countryCodePicker.isValidFullNumber, countryCodePicker.fullNumberWithPlus)
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
