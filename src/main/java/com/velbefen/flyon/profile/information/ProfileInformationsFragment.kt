/*
 * Builds the profile information edit form and keeps its values in a ProfileInformationsViewModel.
 * When the view is created it fills the fields from the view model's userInfo, or returns to the
 * profile screen if there is none. It then sets up the fields, the consent text with a tappable
 * info icon and the three switches. Each edit is written straight into the view model, and the
 * save button calls save(). LiveData observers then toggle the button, show loading or errors, and
 * return to the profile after a successful save.
 */
package com.velbefen.flyon.profile.information

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ch.norberen.data.extension.displayErrorAlert
import ch.norberen.data.extension.prefix
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.pojo.PojoUserInfo
import ch.norberen.ui.ADLButtonListener
import ch.norberen.ui.ProfileFormEditItemPosition

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.account.RegisterInformationModal
import com.velbefen.flyon.databinding.FragmentProfileInformationsBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener

class ProfileInformationsFragment: Fragment(R.layout.fragment_profile_informations) {

  // Bindings
  private var binding: FragmentProfileInformationsBinding? = null

  /**
   * Throws when binding is null, so this is only usable between onCreateView and onDestroyView.
   */
  private val getBinding: FragmentProfileInformationsBinding
    get() = requireNotNull(binding)

  // Data
  lateinit var viewModel: ProfileInformationsViewModel
  /**
   * Set in onAttach only when the host activity is an ADLActivity; otherwise it stays null.
   */
  var adlActivity: ADLActivity? = null

  private fun showRegisterInformationModal(){
    RegisterInformationModal.newInstance().apply {
      setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetPreparationDialogTheme)
      // Shown through childFragmentManager, so the sheet belongs to this fragment rather than to
      // the activity.
      show(childFragmentManager, "RegisterInformationModal")
    }
  }

  private fun navigateToProfile(){
    findNavController().navigate(R.id.action_profileInformationsFragment_to_profileFragment)
  }

  private fun setupInformationsConsent() {
    context?.let { context ->
      // Building the text
      val consent = resources.getString(R.string.register_would_like_to_receive_informations)
      // A placeholder tag is appended and later covered by the icon span. For example, with a
      // 12-character consent text the tag starts at index 13 and ends at 19.
      val textWithIcon = "$consent [icon]"
      val iconTag = "[icon]"
      val iconTagStart = textWithIcon.indexOf(iconTag)
      val iconTagEnd = iconTagStart + iconTag.length

      // Adding the icon
      ContextCompat.getDrawable(context, R.drawable.ic_info)?.apply drawable@{
        // ImageSpan draws the drawable inside its bounds, so they must be set before the span is
        // built. If the drawable cannot be loaded, the whole block is skipped and the text is left
        // unchanged.
        setBounds(4, 0, intrinsicWidth, intrinsicHeight)

        val spannable = SpannableString(textWithIcon).apply {
          setSpan(ImageSpan(this@drawable, ImageSpan.ALIGN_BOTTOM), iconTagStart, iconTagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          // The click span covers the same range as the image, so only a tap on the icon opens the
          // modal.
          setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
              showRegisterInformationModal()
            }
          }, iconTagStart, iconTagEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        getBinding.profileInformationSwitchInformation.apply {
          // Without LinkMovementMethod a ClickableSpan gets no touch events.
          movementMethod = LinkMovementMethod.getInstance()
          isClickable = true
          setText(spannable, TextView.BufferType.SPANNABLE)
        }
      }
    }
  }

  /**
   * Each switch takes its value from the view model before its listener is attached, so this first
   * assignment is not written back.
   */
  private fun setupSwitches(){
    getBinding.apply {
      registerAdlSwitch.apply {
        isChecked = viewModel.isAdlSwitchSelected
        setOnCheckedChangeListener { _, isChecked ->
          viewModel.isAdlSwitchSelected = isChecked
        }
      }

      registerMailSwitch.apply {
        isChecked = viewModel.isEmailSwitchSelected
        setOnCheckedChangeListener { _, isChecked ->
          viewModel.isEmailSwitchSelected = isChecked
        }
      }

      registerSmsSwitch.apply {
        isChecked = viewModel.isSmsSwitchSelected
        setOnCheckedChangeListener { _, isChecked ->
          viewModel.isSmsSwitchSelected = isChecked
        }
      }
    }
  }

  private fun setupFormFields(){
    context?.let { context ->
      val mandatory = context.getString(R.string.form_parenthesis_mandatory)
      val optional = context.getString(R.string.form_parenthesis_optional)

      // Last name
      val lastNameTitle = context.getString(R.string.mona_new_account_name_hint)
      // maxLength is set on the field returned by apply: 35 characters for each name and 100 for
      // the company.
      getBinding.lastNameField.apply {
        title = lastNameTitle
        hintText = mandatory
        position = ProfileFormEditItemPosition.Top
      }.maxLength = 35

      // First name
      val firstNameTitle = context.getString(R.string.mona_new_account_firstname_hint)
      getBinding.firstNameField.apply {
        title = firstNameTitle
        hintText = mandatory
        position = ProfileFormEditItemPosition.Bottom
      }.maxLength = 35

      // Company name
      val companyTitle = context.getString(R.string.user_informations_section_title_company)
      getBinding.companyText.apply {
        title = companyTitle
        position = ProfileFormEditItemPosition.Alone
        hintText = optional
      }.maxLength = 100
    }
  }

  /**
   * Needs a live binding. Null strings become empty text, and the prefix is taken from the
   * userInfo.prefix extension.
   */
  fun populateFields(userInfo: PojoUserInfo){
    getBinding.apply {
      profileInformationFormPrefixView.prefix = userInfo.prefix
      firstNameField.text = userInfo.firstname.orEmpty()
      lastNameField.text = userInfo.lastname.orEmpty()
      companyText.text = userInfo.company.orEmpty()
      profileInformationFormEmailValue.text = userInfo.email.orEmpty()
      profileInformationFormPhoneView.text = userInfo.phone.orEmpty()
    }
  }

  // Lifecycle
  override fun onAttach(context: Context) {
    super.onAttach(context)

    if(activity is ADLActivity){
      adlActivity = activity as ADLActivity
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToParent is false because the fragment machinery adds the returned root itself.
    binding = FragmentProfileInformationsBinding.inflate(inflater, container, false)
    return getBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The binding is cleared so the fragment holds no views after they are destroyed. getBinding
    // throws from this point until the next onCreateView.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Scoped to this fragment, so the edited values survive a configuration change.
    viewModel = ViewModelProvider(this).get(ProfileInformationsViewModel::class.java)
    // Without userInfo there is nothing to edit, so the fragment navigates back, but the setup
    // below still runs on this view.
    viewModel.userInfo?.also {
      populateFields(it)
    } ?: run {
      navigateToProfile()
    }

    // Fields are filled before their listeners are assigned below, so populateFields does not push
    // the values into the view model.
    setupFormFields()
    setupInformationsConsent()
    setupSwitches()

    // Fields changes
    getBinding.profileInformationFormPrefixView.listener = { userPrefix ->
      viewModel.userPrefix = userPrefix
    }
    getBinding.firstNameField.listener = { firstName ->
      viewModel.firstName = firstName
    }
    getBinding.lastNameField.listener = { lastName ->
      viewModel.lastName = lastName
    }
    getBinding.companyText.listener = { company ->
      viewModel.company = company
    }
    // Any phone change marks the phone as edited and stores its validity along with the number.
    getBinding.profileInformationFormPhoneView.listener = { isValid, phone ->
      viewModel.isPhoneEdited = true
      viewModel.isPhoneValid = isValid
      viewModel.phone = phone
    }

    // Toolbar
    getBinding.informationToolbar.setupListener(object : ModalToolbarListener{
      // Back returns to the profile screen, while close dismisses the whole modal through
      // ModalNavigationManager.
      override fun onBackClicked() = navigateToProfile()
      override fun onCloseClicked() = ModalNavigationManager.closeModal()
    })

    // Save Button
    getBinding.saveButton.setListener(object : ADLButtonListener{
      override fun onClick() {
        // The outcome arrives through the isLoading, errorMessage and isDataSaved observers below,
        // not through a return value.
        viewModel.save()
      }
    })

    // Scroll view
    getBinding.informationScrollView.setOnScrollChangeListener { scrollView, _, scrollY, _, _ ->
      getBinding.informationToolbar.onViewScrolled(scrollY)
    }

    //// VIEW MODEL ////
    /// Save Button ///
    viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) { enabled ->
      getBinding.saveButton.setIsEnable(enabled)
    }

    /// Loading Data ///
    viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
      if(loading){
        // While loading, the progress indicator takes the button's place, so the button cannot be
        // tapped again.
        getBinding.saveButton.visibility = View.GONE
        getBinding.profileInformationFormProgressIndicator.visibility = View.VISIBLE
      } else {
        getBinding.saveButton.visibility = View.VISIBLE
        getBinding.profileInformationFormProgressIndicator.visibility = View.GONE
      }
    }

    /// Error Message ///
    viewModel.errorMessage.observe(viewLifecycleOwner){ message ->
      this.displayErrorAlert(message)
    }

    /// Data Saved ///
    viewModel.isDataSaved.observe(viewLifecycleOwner){ saved ->
      if(!saved) return@observe

      // Runs only for a true value. The toast confirms the save, then the fragment returns to the
      // profile.
      val confirmation = resources.getString(R.string.profile_info_saved_confirmation)
      Toast.makeText(requireContext(), confirmation, Toast.LENGTH_LONG).show()
      navigateToProfile()
    }
  }
}
