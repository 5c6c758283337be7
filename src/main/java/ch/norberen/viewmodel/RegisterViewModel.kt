/*
 * Holds the state of a registration form: each setter stores a value and re-runs the checks that
 * depend on it, and the results are published as LiveData for the screen to observe. Email and
 * password are validated here, while phone validity is pushed in from outside through
 * setPhoneNumberValidity. After each change to a form field, the submit flag is recomputed from
 * all of them, so it becomes true only once name, surname, email, phone and password are present
 * and valid. sendConnexionRequest passes the collected values to ADLDataManager and turns its
 * callback into navigation, a loading flag, a close signal or an error string resource.
 */
package ch.norberen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.extension.UserPrefix
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.utils.TextUtils

import com.velbefen.flyon.R

import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {

    companion object {
        /**
         * Starting state of the four password checks, all failing; positions follow the
         * PasswordValidationItem indices.
         */
        private val PasswordValidationInitList : List<Boolean> = listOf(false, false, false, false)
    }

    enum class GenderSelected {
        Male,
        Female
    }

    /**
     * Each index is the position of that check in passwordValidationList, so this order must match
     * the list built in checkPasswordValidity.
     */
    enum class PasswordValidationItem(val index: Int,) {
        CharacterNumber(0),
        OneDigit(1),
        OneUppercase(2),
        OneSpecial(3)
        ;

    }

    /**
     * The email's validity is refreshed before the submit flag is recomputed, because
     * isValidationButtonAvailable reads _isEmailValid.
     */
    private var mEmail : String? = null
        set(value) {
            field = value
            checkEmailValidity(value)
            isValidationButtonAvailable()
        }

    private var mName : String? = null
        set(value) {
            field = value
            isValidationButtonAvailable()
        }

    private var mSurname : String? = null
        set(value) {
            field = value
            isValidationButtonAvailable()
        }
    /**
     * Changing the number does not reset _isPhoneValid; that value only changes through
     * setPhoneNumberValidity.
     */
    private var mPhoneNumber : String? = null
        set(value) {
            field = value
            isValidationButtonAvailable()
        }

    /**
     * The password setter goes through checkPasswordValidity, which updates isPasswordValid and
     * then recomputes the submit flag itself.
     */
    private var mPassword : String? = null
        set(value) {
            field = value
            checkPasswordValidity(value)
        }

    /**
     * These switches are only read when the request is sent and play no part in enabling the
     * submit button.
     */
    private var mADLSwitchIsSelected = false
    private var mMailSwitchIsSelected = false
    private var mSmsSwitchIsSelected = false

    /**
     * Cached result of the last password check, read by isValidationButtonAvailable.
     */
    private var isPasswordValid = false

    //Observables MUTABLES
    private val _isConnexionButtonEnable = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)
    private val _genderSelected = MutableLiveData(GenderSelected.Female)
    /**
     * Null means no email has been checked yet or the email is null; the submit check treats null
     * the same as invalid.
     */
    private val _isEmailValid = MutableLiveData<Boolean?>(null)
    private val _isPhoneValid = MutableLiveData<Boolean?>(null)
    private val _passwordValidationList = MutableLiveData(PasswordValidationInitList)
    /**
     * Holds a string resource id for the screen to show; cleanGlobalError sets it back to null.
     */
    private val _globalError = MutableLiveData<Int?>(null)
    private val _closeModal = MutableLiveData(false)

    //Observables RETOURNES
    val isConnexionButtonEnable : LiveData<Boolean> = _isConnexionButtonEnable
    val isLoading : LiveData<Boolean> = _isLoading
    val genderSelected : LiveData<GenderSelected> = _genderSelected
    val isEmailValid : LiveData<Boolean?> get() = _isEmailValid
    val isPhoneValid : LiveData<Boolean?> get() = _isPhoneValid
    val passwordValidationList : LiveData<List<Boolean>> get() = _passwordValidationList
    val globalError : LiveData<Int?> get() = _globalError
    val closeModal : LiveData<Boolean> get() = _closeModal

    ///----------
    ///Functions
    ///----------
    fun selectGender(gender : GenderSelected){
        _genderSelected.value = gender
    }

    fun setName(name : String?){
        mName = name
    }

    fun setSurname(surname : String?){
        mSurname = surname
    }

    fun setEmail(email : String?) {
        mEmail = email
    }

    fun setPhoneNumber(phoneNumber : String?)  {
        mPhoneNumber = phoneNumber
    }

    /**
     * Receives the phone check result from the caller; the submit flag is recomputed since it
     * requires this value to be true.
     */
    fun setPhoneNumberValidity(phoneValidity : Boolean) {
        _isPhoneValid.value = phoneValidity
        isValidationButtonAvailable()
    }

    fun setPassword(password:String?) {
        mPassword = password
    }

    fun setADLSwitch(isChecked : Boolean){
        mADLSwitchIsSelected = isChecked
    }

    fun setMailSwitch(isChecked : Boolean){
        mMailSwitchIsSelected = isChecked
    }

    fun setSmsSwitch(isChecked : Boolean){
        mSmsSwitchIsSelected = isChecked
    }

    fun setLoading(loading : Boolean){
        _isLoading.value = loading
    }

    /**
     * Loading is set before the call, and every callback branch clears it again. mFlightStamp and
     * mIsFollowFlightCall decide where navigation goes on success.
     */
    fun sendConnexionRequest(mFlightStamp: String?, mIsFollowFlightCall: Boolean, mIsMona: Boolean) {
        _isLoading.value = true
        viewModelScope.launch {
            ADLDataManager.getInstance().registerUser(
                mEmail,
                mPassword,
                mSurname,
                mName,
                getUserPrefix(),
                mPhoneNumber,
                mADLSwitchIsSelected,
                mMailSwitchIsSelected,
                mSmsSwitchIsSelected,
                object : ADLDataManager.RegisterCallback {
                    // A flight stamp resumes the follow-flight flow with the negated call flag;
                    // otherwise hasPendingCabAdded picks the flight tab over home. In each branch
                    // modals are dismissed, and the loading flag and close signal are posted only
                    // after the navigation calls.
                    override fun onSuccess(hasPendingCabAdded: Boolean) {
                        viewModelScope.launch {
                            if (mFlightStamp != null) {
                                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                                FollowFlightFlowManager.continueFollowFlightAfterConnexion(mFlightStamp, !mIsFollowFlightCall)
                            } else if (hasPendingCabAdded) {
                                TabNavigationManager.setTab(MainFragment.Flight(true))
                                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                            } else {
                                ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
                                TabNavigationManager.setTab(MainFragment.Home())
                            }
                            _isLoading.postValue(false)
                            _closeModal.postValue(true)
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        viewModelScope.launch {
                            // Only this exact message maps to the already-exists text; any other
                            // message, including null, gets the generic error text.
                            val errorResId = when (errorMessage) {
                                "A customer with the same email address already exists in an associated website." -> R.string.new_account_mail_already_exists
                                else -> R.string.new_account_error_toast
                            }
                            _isLoading.postValue(false)
                            _globalError.postValue(errorResId)
                        }
                    }

                    // Applies the same mapping as onError, reading the message from loader.error.
                    override fun onErrorWithInfo(loader: ApiLoader.RegisterLoader) {
                        viewModelScope.launch {
                            val errorResId = when (loader.error) {
                                "A customer with the same email address already exists in an associated website." -> R.string.new_account_mail_already_exists
                                else -> R.string.new_account_error_toast
                            }
                            _isLoading.postValue(false)
                            _globalError.postValue(errorResId)
                        }
                    }
                }
            )
        }
    }

    /**
     * A null or Female selection both yield FEMALE; only an explicit Male gives MALE.
     */
    private fun getUserPrefix() : UserPrefix{
        return when(_genderSelected.value){
            GenderSelected.Male -> UserPrefix.MALE
            else -> UserPrefix.FEMALE
        }
    }

    /**
     * A null or empty password resets all four checks to false. Otherwise each rule is tested
     * separately; for example "Abcdefg1!" has 9 characters, a digit, an uppercase letter and "!",
     * so all four become true and isPasswordValid is true.
     */
    private fun checkPasswordValidity(password: String?) {
        if(password.isNullOrEmpty()){
            isPasswordValid = false
            _passwordValidationList.value = PasswordValidationInitList
        }
        else {
            // More than 7 means at least 8 characters.
            val isCharactersNumberValid = password.length > 7
            val isOneDigitValid = password.matches(".*[0-9].*".toRegex())
            val isOneUppercaseValid = password.matches(".*[A-Z].*".toRegex())
            // Only characters in this class count as special; a symbol outside it, such as "<",
            // leaves this rule false.
            val isOneSpecialValid = password.matches(".*[@#\$%^&+=?\\\\/.,;:\\-_*'()€!].*".toRegex())

            isPasswordValid =
                isCharactersNumberValid && isOneDigitValid && isOneUppercaseValid && isOneSpecialValid
            _passwordValidationList.value = listOf(
                isCharactersNumberValid,
                isOneDigitValid,
                isOneUppercaseValid,
                isOneSpecialValid
            )
        }
        isValidationButtonAvailable()
    }

    /**
     * Every condition must hold; a null validity fails the == true test, so an email or phone that
     * was never checked keeps the button disabled.
     */
    private fun isValidationButtonAvailable() {
        _isConnexionButtonEnable.value = !mName.isNullOrEmpty() && !mSurname.isNullOrEmpty() &&
                !mEmail.isNullOrEmpty() && _isEmailValid.value == true &&
                !mPhoneNumber.isNullOrEmpty() && _isPhoneValid.value == true &&
                !mPassword.isNullOrEmpty() && isPasswordValid
    }

    /**
     * A null email leaves validity null rather than false, keeping it distinct from an email that
     * failed TextUtils.isEmailValid.
     */
    private fun checkEmailValidity(email: String?) {
        _isEmailValid.value = email?.let { TextUtils.isEmailValid(it) }
    }


    /**
     * Uses postValue, so the reset is applied asynchronously on the main thread.
     */
    fun cleanGlobalError(){
        _globalError.postValue(null)
    }
}
