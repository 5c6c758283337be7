/*
 * Shows a form for creating or editing one user address, opened from the profile address list,
 * from an in-app addresses modal or from the cart checkout sheet. onCreate reads the arguments
 * packed by newInstance. onCreateView binds AddressViewModel and either fills an empty form or
 * asks the view model to load an existing address, whose LiveData then fills the form. Every field
 * and switch listener writes edits straight into the view model, which handles saving and
 * deleting. The fragment observes the view model's LiveData to toggle the save button, the loader,
 * the toast and navigation. The fromCart and fromAddresses flags decide whether leaving goes to
 * the cart sheet, the in-app modal or the navigation graph.
 */
package com.velbefen.flyon.profile.address

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ch.norberen.data.extension.UserPrefix
import ch.norberen.data.extension.displayErrorAlert
import ch.norberen.data.extension.prefix
import ch.norberen.data.extension.street1
import ch.norberen.data.extension.street2
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.pojo.PojoUserInfoAddress
import ch.norberen.ui.ProfileFormEditItemPosition
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentProfileAddressBinding
import com.velbefen.flyon.inapp.FragmentContainerModalType
import com.velbefen.flyon.inapp.InAppCartBottomSheetFragment
import com.velbefen.flyon.inapp.InAppCheckOutType
import com.velbefen.flyon.inapp.InAppFragmentContainerBaseModal
import com.velbefen.flyon.timeline.adapters.AdapterPosition

class NewAddressFragment : Fragment(R.layout.fragment_profile_address) {

    // View model

    lateinit var viewModel: AddressViewModel

    // Local variables

    private var binding: FragmentProfileAddressBinding? = null

    /**
     * fromCart and fromAddresses are set only from the arguments; together they pick the back
     * label, the delete/cancel button style and the exit route in navigateBack.
     */
    var fromCart = false
    var fromAddresses = false
    /**
     * A null or 0 id both mean a new address, because a bundle without the id key reads back as 0.
     */
    var addressId: Int? = null
    /**
     * Caches the view model's last save-enabled value so the isLoading observer can restore
     * clickability once loading ends.
     */
    var saveButtonEnabled = false
    /**
     * prefix, firstName and lastName are the fallbacks populateForm uses when no stored address is
     * given; the userInfo observer overwrites them.
     */
    var prefix  = UserPrefix.FEMALE // A default value must be set
    var firstName : String  = ""
    var lastName : String  = ""

    // Fragment instantiation
    companion object {
        const val TAG = "NewAddressFragment"
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        const val ARG_KEY_ADDRESS_ID = "userInfoAddressId"
        const val ARG_KEY_FROM_CART = "ARG_IS_FROM_CART"
        const val ARG_KEY_FROM_ADDRESSES = "ARG_IS_FROM_ADDRESSES"
        const val ARG_KEY_FIRST_NAME = "ARG_FIRST_NAME"
        const val ARG_KEY_LAST_NAME = "ARG_LAST_NAME"

        /**
         * Null arguments are simply not put in the bundle, so onCreate falls back to its defaults:
         * 0 for the id and "" for the names.
         */
        fun newInstance(
            addressId: Int? = null,
            isFromCart: Boolean = false,
            isFromAddresses: Boolean = false,
            firstName: String? = null,
            lastName: String? = null
        ): NewAddressFragment {
            val bundle = Bundle()
            addressId?.let { bundle.putInt(ARG_KEY_ADDRESS_ID, it) }
            bundle.putBoolean(ARG_KEY_FROM_CART, isFromCart)
            bundle.putBoolean(ARG_KEY_FROM_ADDRESSES, isFromAddresses)
            firstName?.let { bundle.putString(ARG_KEY_FIRST_NAME, it) }
            lastName?.let { bundle.putString(ARG_KEY_LAST_NAME, it) }

            return NewAddressFragment().apply {
                arguments = bundle
            }
        }
    }

    /* Life cycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so newInstance() with no id gives addressId = 0; it
        // stays null only when arguments itself is null.
        addressId = arguments?.getInt(ARG_KEY_ADDRESS_ID)
        fromCart = arguments?.getBoolean(ARG_KEY_FROM_CART, false) ?: false
        fromAddresses = arguments?.getBoolean(ARG_KEY_FROM_ADDRESSES, false) ?: false
        firstName = arguments?.getString(ARG_KEY_FIRST_NAME) ?: ""
        lastName = arguments?.getString(ARG_KEY_LAST_NAME) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentProfileAddressBinding.inflate(inflater, container, false)

        // The view model is scoped to this fragment, and setup runs before onViewCreated so that
        // isNewAddressCreation is already decided when the titles and visibilities are built.
        viewModel = ViewModelProvider(this)[AddressViewModel::class.java]
        viewModel.setIsFromCart(fromCart)

        // A local copy lets the mutable property be smart-cast to Int for setup(addressId).
        val addressId = addressId
        if (addressId == 0 || addressId == null) {
            // New address
            viewModel.setup()
            // This fills the fields with the fallback names from the arguments; for a new address
            // the userInfo observer may refill them later with the account's names.
            populateForm()
        } else {
            // Existing address
            viewModel.setup(addressId)
            // form will be filled by the userInfoAddress observer
        }

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any later getBinding call throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupTitle, updateViewVisibilities and setupFormFields all depend on the mode chosen by
        // viewModel.setup. Observers are attached last, after every field listener is in place.
        setupTitle()
        updateViewVisibilities()
        setupFormFields()
        setupSwitches()

        updateSaveButtonText()
        setupUiListeners()
        observeViewModel()
    }

    /* Local functions */

    private fun getBinding(): FragmentProfileAddressBinding {
        // requireNotNull(null) always throws IllegalArgumentException, so any call before
        // onCreateView or after onDestroyView fails loudly.
        return binding ?: requireNotNull(null)
    }

    /**
     * Sets the back-button label: new-address mode wins first, then fromAddresses, then fromCart,
     * otherwise it is empty. The first two branches read the same string resource.
     */
    private fun setupTitle() {

        val context = context

        val addressesTitle = context?.getString(R.string.addresses_navigation_title)
        val cartTitle = context?.getString(R.string.back_button)
        val newAddressTitle = context?.getString(R.string.addresses_navigation_title)

        val title = if(viewModel.isNewAddressCreation())
            newAddressTitle
        else if(fromAddresses)
            addressesTitle
        else if (fromCart)
            cartTitle
        else ""

        getBinding().backButtonText.text = title
    }

    private fun setupFormFields() {

        val context = context ?: return

        getBinding().run {
            // This local function shadows the fragment's setupTitle and sets the header title,
            // shown in both collapsed and expanded form; the cart flow always uses the new-address
            // wording.
            fun setupTitle() {
                val titleId = if(viewModel.isNewAddressCreation() || fromCart)
                    R.string.services_cart_new_address_title
                else R.string.addresses_navigation_title

                collapsedTitle.text = getString(titleId)
                expandedTitle.text = getString(titleId)
            }

            setupTitle()

            // Required fields show this marker as their hint; optional company and street2 get a
            // null hint.
            val mandatory = context.getString(R.string.form_parenthesis_mandatory)

            // Last name
            lastnameTextView.title = context.getString(R.string.mona_new_account_name_hint)
            lastnameTextView.hintText = mandatory

            firstnameTextView.title = context.getString(R.string.mona_new_account_firstname_hint)
            firstnameTextView.hintText = mandatory

            companyTextView.title = context.getString(R.string.user_informations_section_title_company)
            companyTextView.hintText = null

            street1TextView.title = context.getString(R.string.address_row_title_line_1)
            street1TextView.hintText = mandatory

            street2TextView.title = context.getString(R.string.address_row_title_line_2)
            street2TextView.hintText = null

            postcodeTextView.title = context.getString(R.string.address_section_title_postcode)
            postcodeTextView.hintText = mandatory
            postcodeTextView.setEditTextInputTypeNumber()

            cityTextView.title = context.getString(R.string.address_section_title_city)
            cityTextView.hintText = mandatory

            // Character caps per field: 35 for the name fields, 10 for the postcode and 100 for
            // the rest.
            lastnameTextView.maxLength = 35
            firstnameTextView.maxLength = 35
            companyTextView.maxLength = 100
            street1TextView.maxLength = 100
            street2TextView.maxLength = 100
            postcodeTextView.maxLength = 10
            cityTextView.maxLength = 100

            // City is the last text field, so its keyboard action is Done rather than Next.
            cityTextView.setEditTextImeOptions(EditorInfo.IME_ACTION_DONE)

            // The positions split the fields into three visual groups: name/company, street lines,
            // and postcode/city.
            lastnameTextView.position = ProfileFormEditItemPosition.Top
            firstnameTextView.position = ProfileFormEditItemPosition.Middle
            companyTextView.position = ProfileFormEditItemPosition.Bottom

            street1TextView.position = ProfileFormEditItemPosition.Top
            street2TextView.position = ProfileFormEditItemPosition.Bottom

            postcodeTextView.position = ProfileFormEditItemPosition.Top
            cityTextView.position = ProfileFormEditItemPosition.Bottom
        }
    }

    private fun setupSwitches() {

        val context = this.context ?: return

        getBinding().run {
            profileAddressFormBillingSwitchView.icon = R.drawable.ic_billing_icon
            profileAddressFormBillingSwitchView.text = context.getString(R.string.user_info_address_billing_by_default)
            // The initial switch states come from the view model; populateForm later sets them
            // again from the loaded address or to false.
            profileAddressFormBillingSwitchView.isChecked = viewModel.isBillingByDefault

            profileAddressFormShippingSwitchView.icon = R.drawable.ic_shipping_icon
            profileAddressFormShippingSwitchView.text = context.getString(R.string.user_info_address_shipping_by_default)
            profileAddressFormShippingSwitchView.isChecked = viewModel.isShippingByDefault

            // The save-in-book switch gets no checked state here, so it keeps its view default.
            profileAddressSaveInBookSwitchView.icon = R.drawable.ic_address_book_icon
            profileAddressSaveInBookSwitchView.text = context.getString(R.string.in_app_add_address_to_address_book)
        }
    }

    private fun updateViewVisibilities() {

        getBinding().run {

            val isExistingAddress = !viewModel.isNewAddressCreation()

            addressDeleteButton.visibility = if(isExistingAddress) View.VISIBLE else View.GONE
            profileAddressFormShippingSwitchView.visibility = View.VISIBLE
            profileAddressFormBillingSwitchView.visibility = View.VISIBLE

            // The save-to-address-book option appears only when the view model says this flow
            // needs it.
            profileAddressSaveInBookSwitchView.visibility = if(viewModel.needSaveInAddressBook()) View.VISIBLE else View.GONE
        }
    }

    private fun setupUiListeners() {

        // The scroll listener captures this binding instance instead of calling getBinding on
        // every scroll.
        val binding = getBinding()

        // Scroll listener
        binding.profileAddressScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateScrollAlpha(binding)
        })

        // Form
        binding.profileAddressFormPrefixView.listener = { viewModel.userPrefix = it }
        // Each edit updates the matching view model property at once, so the view model always
        // holds the current form values for save.
        binding.firstnameTextView.listener = { viewModel.firstName = it }
        binding.lastnameTextView.listener = { viewModel.lastName = it }
        binding.companyTextView.listener = { viewModel.company = it }
        binding.street1TextView.listener = { viewModel.street1 = it }
        binding.street2TextView.listener = { viewModel.street2 = it }
        binding.postcodeTextView.listener = { viewModel.postcode = it }
        binding.cityTextView.listener = { viewModel.city = it }
        binding.profileAddressFormBillingSwitchView.listener = { viewModel.isBillingByDefault = it }
        binding.profileAddressFormShippingSwitchView.listener = { viewModel.isShippingByDefault = it }
        binding.profileAddressSaveInBookSwitchView.listener = { viewModel.isSaveInBookAddress = it }
        binding.profileAddressFormCountryPickerView.listener = { viewModel.countryId = it }

        // Buttons
        binding.backButton.setOnClickListener { onBackClick(it) }
        // Whether this container reacts is governed by the isSaveButtonEnabled and isLoading
        // observers.
        binding.saveButtonContainer.setOnClickListener { onSaveClick(it) }

        binding.addressDeleteButton.run {
            // In the cart flow this button is a blue Cancel that closes the form; otherwise it is
            // a red Delete that asks for confirmation.
            text = context.getString(if (fromCart) R.string.cancel else R.string.button_delete)
            setTextColor(ContextCompat.getColor(context, if (fromCart) R.color.blue_600 else R.color.semantic_color_danger))
            setOnClickListener { onCancelClick(it) }
        }
    }

    private fun updateScrollAlpha(binding: FragmentProfileAddressBinding) {

        // The collapsed header starts fading in 22 px into the scroll and is fully opaque 100 px
        // later.
        val customNavigationBar = 22

        val expandedTitleOpacity = 1f

        // scrollY 72 gives (72 − 22) = 50, so alpha 0.5; scrollY 10 gives −12, clamped to 0.001,
        // so alpha 0.00001; scrollY 150 gives 128, clamped to 100, so alpha 1.
        val collapsedTitleOpacity = binding.profileAddressScrollView.scrollY.toFloat()
            .minus(customNavigationBar)
            .coerceIn(0.001f, expandedTitleOpacity * 100)
            .div(100)

        // Animations
        binding.collapsedTitle.alpha = collapsedTitleOpacity
        binding.profileAddressToolbarSeparator.alpha = collapsedTitleOpacity
        binding.profileAddressToolbarBackground.alpha = collapsedTitleOpacity
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    /**
     * Saving needs a Context, so a tap while detached does nothing.
     */
    private fun onSaveClick(view: View) {
        context?.let { viewModel.save(it) }
    }

    /**
     * The view model reports the deletion through isAddressDeleted, and that observer navigates
     * back.
     */
    private fun onDeleteConfirmed(context: Context, dialog: DialogInterface, which: Int) {
        viewModel.delete(context)
    }

    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onCancelClick(view: View) {

        // In the cart the form is dismissed with checkout type None and nothing is deleted.
        if (fromCart) {
            (parentFragment as? InAppCartBottomSheetFragment)?.updateFragment(InAppCheckOutType.None, true)
        } else {
            showDeleteDialog()
        }
    }

    /**
     * Asks for confirmation before deleting; does nothing if the fragment has no context.
     */
    fun showDeleteDialog() {
        val context = context ?: return

        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogMona)
        with(dialogBuilder) {
            setTitle(getString(R.string.delete_address_dialog_title))
            setCancelable(true)

            // Only the positive button starts the deletion; cancelling, either by the button or by
            // the back key since the dialog is cancelable, leaves the address untouched.
            setPositiveButton(getString(R.string.button_delete)) { dialog, which ->
                onDeleteConfirmed(context, dialog, which)
            }

            setNegativeButton(resources.getString(R.string.cancel)) { dialog, which ->
                onDeleteCancelled(dialog, which)
            }
        }
        val deleteDialog = dialogBuilder.create()
        deleteDialog.show()
    }

    private fun observeViewModel() {

        // For an existing address this is the only place the form gets its stored values.
        viewModel.userInfoAddress.observe(viewLifecycleOwner) { userInfoAddress ->
            populateForm(userInfoAddress)
        }

        // A false value is ignored; only a confirmed deletion leaves the screen.
        viewModel.isAddressDeleted.observe(viewLifecycleOwner) {
            if (it) {
                navigateBack()
            }
        }

        viewModel.isDataSaved.observe(viewLifecycleOwner) {

            // Only a true value shows the toast and navigates.
            if (!it) {
                return@observe
            }

            Toast.makeText(
                requireContext(),
                resources.getString(R.string.profile_info_saved_confirmation),
                Toast.LENGTH_LONG
            ).show()

            // After a save in the cart flow, control goes to the cart's address list instead of
            // the general back route.
            if (fromCart) {
                returnToCartAddresses()
            } else {
                navigateBack()
            }
        }

        // Enabled state, clickability and text colour all follow this one flag.
        viewModel.isSaveButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->

            saveButtonEnabled = isEnabled

            getBinding().saveButtonContainer.isEnabled = isEnabled
            getBinding().saveButtonContainer.isClickable = isEnabled
            // If the context is gone, only the text colour update is skipped; the enabled flags
            // are already set.
            getBinding().profileAddressFormSaveButton.setTextColor(ContextCompat.getColor(context ?: return@observe, if(isEnabled) R.color.white else R.color.semantic_color_disabled))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            val isLoading = it

            getBinding().run {
                // Clickable only when not loading and validation allows it; for example, while
                // loading with a valid form the button is still not clickable, and it comes back
                // once isLoading turns false.
                saveButtonContainer.isClickable = !isLoading && saveButtonEnabled

                // The loader replaces the save label while a request runs.
                profileAddressLoaderView.visibility = if(isLoading) View.VISIBLE else View.GONE
                profileAddressFormSaveButton.visibility = if(isLoading) View.GONE else View.VISIBLE
            }
        }

        // Errors from the view model are shown in an alert.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            displayErrorAlert(it)
        }

        // The account's prefix and names become the fallbacks for the form.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if(userInfo != null) {
                prefix = userInfo.prefix
                firstName = userInfo.firstName
                lastName = userInfo.lastName

                // Only new-address forms are refilled; an existing address keeps the values from
                // its own observer.
                if(addressId == 0 || addressId == null ) {
                    populateForm()
                }
            }
        }
    }

    /**
     * The label wording differs between creating and updating.
     */
    private fun updateSaveButtonText() {
        val saveText = if (viewModel.isNewAddressCreation()) {
            getString(R.string.button_rating_save)
        } else {
            getString(R.string.user_informations_button_title_save)
        }

        getBinding().profileAddressFormSaveButton.text = saveText
    }

    /**
     * With null, the names and prefix fall back to the fragment's fields, the text fields to
     * empty, the country to "FR" and both default switches to unchecked.
     */
    fun populateForm(userInfoAddress: PojoUserInfoAddress? = null) {

        val binding = getBinding()

        binding.profileAddressFormPrefixView.prefix = userInfoAddress?.prefix ?: prefix
        binding.firstnameTextView.text = userInfoAddress?.firstname ?: firstName
        binding.lastnameTextView.text = userInfoAddress?.lastname ?: lastName
        binding.companyTextView.text = userInfoAddress?.company ?: ""
        binding.street1TextView.text = userInfoAddress?.street1 ?: ""
        binding.street2TextView.text = userInfoAddress?.street2 ?: ""
        binding.postcodeTextView.text = userInfoAddress?.postcode ?: ""
        binding.cityTextView.text = userInfoAddress?.city ?: ""
        binding.profileAddressFormCountryPickerView.countryId = userInfoAddress?.countryId ?: "FR"

        binding.profileAddressFormBillingSwitchView.isChecked = userInfoAddress?.defaultBilling ?: false
        binding.profileAddressFormBillingSwitchView.position = AdapterPosition.FIRST

        binding.profileAddressFormShippingSwitchView.isChecked = userInfoAddress?.defaultShipping ?: false
        // The shipping row is the middle row when the save-in-book row follows it, and the last
        // row otherwise.
        binding.profileAddressFormShippingSwitchView.position = if (viewModel.needSaveInAddressBook()) AdapterPosition.MIDDLE else AdapterPosition.LAST

        binding.profileAddressSaveInBookSwitchView.position = AdapterPosition.LAST
    }

    /**
     * There are three exit routes: back to the cart sheet, back to the in-app addresses container,
     * or a navigation-graph action to the address list.
     */
    private fun navigateBack() {

        if (fromCart)  {

            // A cart form opened from the addresses list goes back to it; otherwise the cart goes
            // back to checkout type None.
            val forceCheckoutType = if (fromAddresses) InAppCheckOutType.Addresses else InAppCheckOutType.None

            (parentFragment as? InAppCartBottomSheetFragment)?.updateFragment(forceCheckoutType, true)

            return
        } else if (fromAddresses) {
            // From InApp/Addresses
            if(parentFragment is InAppFragmentContainerBaseModal) {
                (parentFragment as? InAppFragmentContainerBaseModal)?.updateFragment(FragmentContainerModalType.Addresses, true)
            } else {
                // Without the modal container as parent, the global in-app manager handles the
                // return to addresses.
                ServicesInAppManager.displayAddressButtonTapped()
            }

            return
        }

        // Default behavior
        parentFragment?.findNavController()?.navigate(R.id.action_addressFragment_to_addressesFragment)
    }

    /**
     * Unlike navigateBack, this passes false as the second argument to updateFragment.
     */
    fun returnToCartAddresses() {
        (parentFragment as? InAppCartBottomSheetFragment)?.updateFragment(
            InAppCheckOutType.Addresses, false)
    }
}
