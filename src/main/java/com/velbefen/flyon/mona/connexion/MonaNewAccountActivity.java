package com.velbefen.flyon.mona.connexion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.ApiLoader;
import ch.norberen.utils.TextUtils;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.connexion.fragments.MonaConditionsDialogFragment;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MonaNewAccountActivity extends ADLActivity {

    private ArrayList<EditText> allEditText;
    private boolean passwordHide;
    private boolean optinChecked;
    private MonaFlightConstants.GENRE genre;
    private String lastName, firstName, phoneNumber, email, password;

    private EditText mNameEt, mFirstNameEt, mPhoneEt, mEmailEt, mPasswordEt;

    private TextView mPhoneErrorTv, mEmailErrorTv, mPasswordErrorTv;

    private ImageButton mVisibilityButton;
    private RelativeLayout mPasswordContainer, mValidationButton;
    private TextView mGenderFemale, mGenderMale;

    private ProgressDialog mProgressBar;

    private static final String NORMAL_TAG = "NORMAL", EMAIL_TAG = "EMAIL", PASSWORD_TAG = "PASSWORD";
    public static final String PHONE_TAG = "PHONE";
    private static final String INSTRUCTION_DIALOG_TAG = "INSTRUCTION_DIALOG_TAG";

    private static final int ERROR_TV_COLOR = R.color.mona_primary_color;
    private static final int VALID_TV_COLOR = R.color.text_main_dark;
    private static final int ERROR_ET_BACKGROUND = R.drawable.background_mona_error_edit_text;
    private static final int VALID_ET_BACKGROUND = R.drawable.background_mona_edit_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before setupFormViews fills it. Its order is name, first name,
        // phone, email, password.
        allEditText = new ArrayList<>();
        setContentView(R.layout.activity_mona_new_account);
        setupBackButton();
        setupFormViews();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Leaving slides this screen out with no animation for the one underneath.
        overridePendingTransition(R.anim.nothing, R.anim.slide_out);
    }

    /**
     * Get all the data
     */
    private void getAllData() {
        lastName = mNameEt.getText().toString();
        firstName = mFirstNameEt.getText().toString();
        phoneNumber = mPhoneEt.getText().toString();
        email = mEmailEt.getText().toString();
        password = mPasswordEt.getText().toString();
    }

    /**
     * Check for all the edit text to verify that they are all filled
     *
     * @return the status of the validation
     */
    private boolean checkAllEditTextEntries() {
        // A field whose text is null counts as not filled.
        int nbFilled = 0;
        for (EditText editText : allEditText) {
            if (editText.getText() != null)
                nbFilled += !editText.getText().toString().isEmpty() ? 1 : 0;
        }
        return nbFilled == allEditText.size();
    }

    /**
     * Check all the edit text for their validity
     *
     * @return the status of the validation
     */
    private boolean checkAllEditTextValidity() {
        int nbValid = 0;
        int valid;
        for (EditText editText : allEditText) {
            // The switch keys on each field's view tag, so the layout tags must be exactly NORMAL,
            // PHONE, EMAIL or PASSWORD. A field with any other tag never adds to nbValid, so the
            // total can't reach the list size and the form is never submitted.
            switch (editText.getTag().toString()) {
                case NORMAL_TAG:
                    nbValid += !editText.getText().toString().isEmpty() ? 1 : 0;
                    break;
                case PHONE_TAG:
                    if (editText.getText() != null) {
                        valid = checkPhoneValidity(editText.getText().toString()) ? 1 : 0;
                        nbValid += valid;
                        setupPhoneView(valid != 0);
                    }
                    break;
                case EMAIL_TAG:
                    if (editText.getText() != null && editText.getText().length() > 0) {
                        valid = checkEmailValidity(editText.getText().toString()) ? 1 : 0;
                        nbValid += valid;
                        setupEmailView(valid != 0);
                    }
                    break;
                case PASSWORD_TAG:
                    if (editText.getText() != null && editText.getText().length() > 0) {
                        valid = checkPasswordValidity(editText.getText().toString()) ? 1 : 0;
                        nbValid += valid;
                        setupPasswordView(valid != 0);
                    }
                    break;
                default:
                    break;
            }
        }
        // Each of the five fields must add exactly one. An empty email or password adds nothing
        // and leaves its error display as it was.
        return nbValid == allEditText.size();
    }

    /**
     * Update the phone Edit Text by setting the right background
     *
     * @param valid whether or not the phone is valid
     */
    private void setupPhoneView(boolean valid) {
        int newBackground = valid ? VALID_ET_BACKGROUND : ERROR_ET_BACKGROUND;
        mPhoneEt.setBackground(getResources().getDrawable(newBackground));
        int vis = valid ? View.GONE : View.VISIBLE;
        mPhoneErrorTv.setVisibility(vis);
    }

    /**
     * Update the email Edit Text by setting the right background
     *
     * @param valid Whether or not the email is valid
     */
    private void setupEmailView(boolean valid) {
        int newBackground = valid ? VALID_ET_BACKGROUND : ERROR_ET_BACKGROUND;
        mEmailEt.setBackground(getResources().getDrawable(newBackground));
        int vis = valid ? View.GONE : View.VISIBLE;
        mEmailErrorTv.setVisibility(vis);
    }

    /**
     * Update the password Edit Text by setting the right background
     *
     * @param valid Whether or not the PW is valid
     */
    private void setupPasswordView(boolean valid) {
        int newBackground = valid ? VALID_ET_BACKGROUND : ERROR_ET_BACKGROUND;
        mPasswordContainer.setBackground(getResources().getDrawable(newBackground));
        // The password instructions stay visible. Only their color switches between normal and
        // error, unlike the phone and email error views, which are hidden when valid.
        int color = valid ? VALID_TV_COLOR : ERROR_TV_COLOR;
        mPasswordErrorTv.setTextColor(getResources().getColor(color));
    }

    /**
     * Check if a phone is correct
     * Check if the phone matches the pattern and that it only contains an optional leading +,
     * digits, spaces or dashes, from 6 to 20 characters
     *
     * @param phone the phone to check
     * @return the validation
     */
    private boolean checkPhoneValidity(String phone) {
        // Both checks must pass: Android's PHONE pattern, then a stricter rule on characters and
        // length. For the second, "+41 79 123-45-67" (16 characters) passes, "079.123.4567" fails
        // on the dots, and "12345" is too short.
        return Patterns.PHONE.matcher(phone).matches() && phone.matches("^[+]?[-0-9 ]{6,20}$");
    }

    /**
     * Check if the new password is valid
     * from 8 characters, one number, one uppercase letter and one special character like : @ or ?
     *
     * @param pw the password to verify
     * @return the validation of the password
     */
    private boolean checkPasswordValidity(String pw) {
        // A password under 8 characters never reaches the regex. "Abcdef1!" matches (uppercase,
        // digit, '!'), while "abcdef1!" fails for lack of an uppercase letter. Lowercase letters
        // are not required.
        if (pw.length() > 7) {
            String pattern = "^(?=.*?[A-Z])(?=.*?[0-9])(?=.*?[!#$%&(){|}~:;<=>?@*+,./^_`'\"-]).{8,}$";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(pw);
            return m.matches();
        } else
            return false;
    }

    /**
     * Check if an email if from the right pattern
     *
     * @param email the email to verify
     * @return the validation of the email
     */
    private boolean checkEmailValidity(String email) {
        return TextUtils.isEmailValid(email);
    }

    /**
     * Send the request with all the data in it for the creation of the account
     */
    private void sendConnexionRequest() {
        showProgressBar();
        // The fields must already hold the form values, which getAllData fills just before this
        // call. Gender and opt-in are whatever the toggle and checkbox last set.
        ADLDataManager.getInstance().registerUser(email, password, lastName, firstName, genre == MonaFlightConstants.GENRE.male ? ch.norberen.data.extension.UserPrefix.MALE : ch.norberen.data.extension.UserPrefix.FEMALE, phoneNumber, optinChecked, optinChecked, optinChecked, new ADLDataManager.RegisterCallback() {
            @Override
            public void onSuccess() {
                /** Account created, lets log in with this login username and password*/
                runOnUiThread(() -> loginUser());
            }

            @Override
            public void onError() {
                mProgressBar.dismiss();
                runOnUiThread(() -> Toast.makeText(MonaNewAccountActivity.this, R.string.new_account_error_toast, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onErrorWithInfo(ApiLoader.RegisterLoader registerLoader) {
                mProgressBar.dismiss();
                runOnUiThread(() -> {
                    // Only this exact server message maps to the "email already exists" string.
                    // Any other error text, even slightly different wording, falls back to the
                    // generic error toast.
                    int errorRes = registerLoader.error.equals("A customer with the same email address already exists in an associated website.") ? R.string.new_account_mail_already_exists : R.string.new_account_error_toast;
                    Toast.makeText(MonaNewAccountActivity.this, errorRes, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Log in the user to the backend
     */
    private void loginUser() {
        ADLDataManager dataManager = ADLDataManager.getInstance();
        dataManager.loginUser(email, password, new ADLDataManager.LoginCallback() {
            @Override
            public void onSuccess() {
                mProgressBar.dismiss();
                runOnUiThread(() -> continueEnrolment());
            }

            @Override
            public void onError() {
                mProgressBar.dismiss();
                runOnUiThread(() -> Toast.makeText(MonaNewAccountActivity.this, R.string.error_account_connexion, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onErrorWithInfo(ApiLoader.LoginLoader loginLoader) {
                mProgressBar.dismiss();
                // Error code 666 shows the app's own localized message on a dark background. Any
                // other code shows the server's error text on the red background. The plain
                // onError path above dismisses the dialog and shows a short toast.
                if (loginLoader.error_code == 666) {
                    runOnUiThread(() -> {
                        Alerter.create(MonaNewAccountActivity.this)
                                .setText(getResources().getString(R.string.error_account_connexion))
                                .setIcon(R.drawable.ico_error_croix).setBackgroundColorRes(R.color.textMainDark)
                                .setIconColorFilter(0).enableIconPulse(false).enableVibration(false)
                                .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)))
                                .show();
                    });
                } else {
                    runOnUiThread(() -> {
                        Alerter.create(MonaNewAccountActivity.this)
                                .setText(loginLoader.error)
                                .setIcon(R.drawable.ico_error_croix).setBackgroundColorRes(R.color.red_status)
                                .setIconColorFilter(0).enableIconPulse(false).enableVibration(false)
                                .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)))
                                .show();
                    });
                }
            }
        });
    }

    /** If everything enrolment can continue to the next screen */
    private void continueEnrolment() {
        ADLDataManager dataManager = ADLDataManager.getInstance();
        // The biometry choice takes priority: when it is set, the CAB upload state is not
        // consulted.
        boolean hasMonaBiometry = dataManager.getMonaBiometryChoice();
        boolean hasCab = dataManager.isCabUploaded();
        if (hasMonaBiometry) {
            /** Has Mona Biometry, go to Mona Assent Activity */
            startActivity(new Intent(this, MonaAssentActivity.class));
        }
        else {
            /** Not Mona Biometry */
            if (hasCab) {
                /** We've got a cab */
                dataManager.setMonaEnrolmentStatus(true);
                String flightStamp = dataManager.getEnrollmentFlightStamp();
                Intent intent = new Intent(MonaNewAccountActivity.this, MonaFollowFlightActivity.class);
                // Clearing the task leaves the follow-flight screen as the only one, so Back
                // cannot return to this form. The other two branches keep this activity on the
                // stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("flight_stamp", flightStamp);
                startActivity(intent);
            } else {
                /** no CAB, got to MonaUploadCabActivity **/
                Intent intent = new Intent(this, MonaUploadCabActivity.class);
                startActivity(intent);
            }
        }

        // This applies to whichever activity was started above.
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
    }

    /**
     * Show the progress bar
     */
    private void showProgressBar() {
        // A new dialog is created on each submission, and the callbacks dismiss whichever one this
        // field holds at that time.
        mProgressBar = ProgressDialog.show(MonaNewAccountActivity.this, null, getResources().getString(R.string.info_connecting), true);
    }

    /**
     * Set all the components of the form
     */
    private void setupFormViews() {
        setupEditText();
        setupErrorText();
        setupPasswordVisibility();
        setupToggleGender();
        setupCheckBox();
        setupValidationButton();
    }

    /**
     * Find the components
     * Setup the callback of each Edit text
     */
    private void setupEditText() {
        mNameEt = (EditText) findViewById(R.id.mona_new_account_name_et);
        mFirstNameEt = (EditText) findViewById(R.id.mona_new_account_firstname_et);
        mPhoneEt = (EditText) findViewById(R.id.mona_new_account_phone_et);
        mEmailEt = (EditText) findViewById(R.id.mona_new_account_mail_et);
        mPasswordEt = (EditText) findViewById(R.id.mona_new_account_password_et);

        allEditText.add(mNameEt);
        allEditText.add(mFirstNameEt);
        allEditText.add(mPhoneEt);
        allEditText.add(mEmailEt);
        allEditText.add(mPasswordEt);

        for (EditText editText : allEditText) {
            // The tag is read once, when the watcher is attached, and the watcher switches on this
            // captured value.
            String editTextTag = editText.getTag().toString();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Any edit clears that field's error state before the text changes, so an
                    // error shows only until the user types in that field again.
                    switch (editTextTag) {
                        case PHONE_TAG:
                            setupPhoneView(true);
                            break;
                        case EMAIL_TAG:
                            setupEmailView(true);
                            break;
                        case PASSWORD_TAG:
                            setupPasswordView(true);
                            break;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing only checks that no field is empty. Format is checked on button
                    // press, so the button can be enabled while the phone, email or password is
                    // still invalid.
                    mValidationButton.setEnabled(checkAllEditTextEntries());
                }
            });
        }
    }

    /**
     * Get the TextView for the error text for all edit text
     */
    private void setupErrorText() {
        mEmailErrorTv = (TextView) findViewById(R.id.mona_new_account_mail_error_tv);
        mPhoneErrorTv = (TextView) findViewById(R.id.mona_new_account_phone_error_tv);
        mPasswordErrorTv = (TextView) findViewById(R.id.mona_new_account_password_instructions);
    }

    /**
     * Setup the password visibility button visibility layout
     */
    private void setupPasswordVisibility() {
        passwordHide = true;
        mPasswordContainer = (RelativeLayout) findViewById(R.id.mona_new_account_password_container);
        mVisibilityButton = (ImageButton) findViewById(R.id.mona_new_account_visibility_button);
        mVisibilityButton.setOnClickListener(view -> visibilityButtonClicked());
    }

    /**
     * Setup the custom view for the gender toggle
     */
    private void setupToggleGender() {
        mGenderFemale = (TextView) findViewById(R.id.mona_new_account_toggle_miss);
        mGenderMale = (TextView) findViewById(R.id.mona_new_account_toggle_mister);
        // Female is the starting selection, which also sets genre before any tap.
        toggleClicked(false);
        mGenderMale.setOnClickListener(view -> toggleClicked(true));
        mGenderFemale.setOnClickListener(view -> toggleClicked(false));
    }

    /**
     * Setup the checkbox for optins
     */
    private void setupCheckBox() {
        AppCompatCheckBox checkbox = findViewById(R.id.mona_new_account_checkbox);
        TextView checkBoxTv = (TextView) findViewById(R.id.mona_new_account_checkbox_text);

        //spannable information drawable for checkbox
        String checkboxText = getResources().getString(R.string.mona_new_account_checkbox);
        // The checkbox string must contain the literal "[icon]" marker. Its six characters are
        // drawn as the info icon: a marker at index 10 gives a span from 10 to 16.
        int iconStart = checkboxText.indexOf("[icon]");
        int iconEnd = "[icon]".length()+iconStart;
        Drawable icon = getResources().getDrawable(R.drawable.ic_info);
        // A left bound of 4 moves the icon's left edge in by 4 pixels while the right edge stays
        // at the intrinsic width.
        icon.setBounds(4, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());

        SpannableString commentText = new SpannableString(checkboxText);
        ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
        commentText.setSpan(span, iconStart, iconEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan iconClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                informationIconClicked();
            }
        };
        // This uses the same range as the image, so tapping the icon opens the conditions dialog.
        // LinkMovementMethod below is what delivers taps to the ClickableSpan.
        commentText.setSpan(iconClick, iconStart,iconEnd, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        checkBoxTv.setText(commentText, TextView.BufferType.SPANNABLE);
        checkBoxTv.setMovementMethod(LinkMovementMethod.getInstance());
        // optinChecked starts false, follows the checkbox, and is read only when the registration
        // request is sent.
        checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> optinChecked=isChecked);
    }

    /**
     * Setup the Validation button
     */
    private void setupValidationButton() {
        mValidationButton = (RelativeLayout) findViewById(R.id.mona_new_account_validation_button);
        // The button starts disabled. Only the text watchers enable it, once all five fields are
        // non-empty.
        mValidationButton.setEnabled(false);
        validationButtonListener();
    }

    /**
     * Back Button
     */
    private void setupBackButton() {
        LinearLayout backButton = (LinearLayout) findViewById(R.id.new_account_back_button);
        backButton.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Listener for the validation button
     */
    private void validationButtonListener() {
        mValidationButton.setOnClickListener(view -> {
            if (checkAllEditTextValidity()) {
                getAllData();
                sendConnexionRequest();
            }
        });
    }

    /**
     * Listener for the toggle layout
     * Set up the correct colors for all the elements by giving which one is selected
     *
     * @param select if the gender selected if for male or not
     */
    private void toggleClicked(boolean select) {
        // genre starts as female and changes only when select is true. mGenderMale always gets
        // selectedGender and mGenderFemale unselectedGender. With select false these hold the
        // unselected man and selected woman backgrounds.
        genre = MonaFlightConstants.GENRE.female;
        int textColor = R.color.mona_edit_text_stroke;
        int disabledTextColor = R.color.white;
        int selectedGender = R.drawable.background_man_toggle_unselected;
        int unselectedGender = R.drawable.background_woman_toggle_selected;

        if (select) {
            genre = MonaFlightConstants.GENRE.male;
            disabledTextColor = R.color.mona_edit_text_stroke;
            textColor = R.color.white;
            selectedGender = R.drawable.background_man_toggle_selected;
            unselectedGender = R.drawable.background_woman_toggle_unselected;

        }

        mGenderMale.setTextColor(getResources().getColor(textColor));
        mGenderMale.setBackground(getResources().getDrawable(selectedGender));

        mGenderFemale.setTextColor(getResources().getColor(disabledTextColor));
        mGenderFemale.setBackground(getResources().getDrawable(unselectedGender));
    }

    /**
     * Show the dialog with all the information about the liberty matters
     */
    private void informationIconClicked() {
        // DialogFragment.show() will take care of adding the fragment
        // in a transaction.  We also want to remove any currently showing
        // dialog, so make our own transaction and take care of that here.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(INSTRUCTION_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }

        // With the transaction on the back stack, Back closes the dialog by popping it.
        ft.addToBackStack(null);
        // Create and show the dialog.
        DialogFragment dialogFragment = MonaConditionsDialogFragment.newInstance();
        dialogFragment.show(ft, INSTRUCTION_DIALOG_TAG);
    }

    /**
     * Visibility Button
     */
    private void visibilityButtonClicked() {
        // Toggle password visibility
        passwordHide = !passwordHide;
        // passwordHide starts true, so ic_visibility is the icon shown while the text is masked.
        int resDrawable = passwordHide ? R.drawable.ic_visibility : R.drawable.ic_visibility_off;
        mVisibilityButton.setImageDrawable(getResources().getDrawable(resDrawable));
        if (passwordHide) {
            mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            mPasswordEt.setTransformationMethod(null);
        }
        // Changing the transformation method redraws the text. Moving the cursor to the end keeps
        // new typing appended.
        mPasswordEt.setSelection(mPasswordEt.getText().length());
    }
}
