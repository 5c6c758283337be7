/*
 * Behaves exactly as AppCompatEditText, offering only the two-argument constructor used when
 * inflating from XML.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the legacy forms.
 */
public class EditTextCustom extends AppCompatEditText {
    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
