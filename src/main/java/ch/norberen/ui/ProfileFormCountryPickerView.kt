/*
 * Wraps a country code picker and a hint label in one form row. Each constructor inflates the
 * layout and wires the picker. countryId reads and writes the picker's selection directly, so it
 * holds no state of its own. Each selection change is forwarded to listener as the picker's
 * current name code.
 */
package ch.norberen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velbefen.flyon.R
import com.hbb20.CountryCodePicker

class ProfileFormCountryPickerView : RelativeLayout {
    private lateinit var hintTextView: TextView
    private lateinit var countryPicker: CountryCodePicker

    var hint = ""
        set(value) {
            field = value
            hintTextView.text = value
        }

    /**
     * Reads and writes by name code. The listener receives the same name code as
     * this getter's value.
     */
    var countryId: String
        get() { return countryPicker.selectedCountryNameCode }
        set(value) { countryPicker.setCountryForNameCode(value) }

    /**
     * Read at the time of each change, so it can be assigned after construction. While null,
     * changes are not reported.
     */
    var listener: ((countryId: String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Passing this as root attaches the inflated children here, so the lookup below can find
        // the picker.
        LayoutInflater.from(context).inflate(R.layout.view_profile_form_country_picker, this)
        countryPicker = findViewById(R.id.view_profile_form_country_picker)
        // Overrides the picker's own text color for the selected country label.
        countryPicker.textView_selectedCountry.setTextColor(ContextCompat.getColor(context, R.color.grays_800))
        countryPicker.setOnCountryChangeListener {
            listener?.invoke(countryPicker.selectedCountryNameCode)
        }
    }
}
