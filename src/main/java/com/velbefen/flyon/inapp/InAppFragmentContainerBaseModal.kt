/*
 * Hosts one child screen inside a full-height bottom-sheet dialog, and picks that screen from a
 * modal type passed in the arguments bundle. newInstance stores the type and onCreate reads it
 * back. onCreateView then inflates the binding, and updateFragment builds the child fragment and
 * its tag from the current type and commits it into the container view. Later calls to
 * updateFragment can switch the type and push or replace the child. On dismissal the type is
 * reported to ModalNavigationManager as a string key.
 */
package com.velbefen.flyon.inapp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.ui.InAppCartBaseModal
import com.velbefen.flyon.R
import com.velbefen.flyon.account.AccountBottomSheet
import com.velbefen.flyon.databinding.ModalFragmentContainerBinding
import com.velbefen.flyon.profile.address.AddressesFragment
import com.velbefen.flyon.profile.address.NewAddressFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class InAppFragmentContainerBaseModal : InAppCartBaseModal() {
    companion object {
        const val TAG = "FragmentContainerModal"
        const val ARG_MODAL_TYPE_KEY = "ARG_MODAL_TYPE"

        /**
         * The type goes into the arguments bundle so that onCreate can read it again when the
         * framework recreates the fragment, which means the type must be Serializable.
         */
        fun newInstance(modalType: FragmentContainerModalType): InAppFragmentContainerBaseModal {
            val args = Bundle()
            args.putSerializable(ARG_MODAL_TYPE_KEY, modalType)
            val fragment = InAppFragmentContainerBaseModal()
            fragment.arguments = args
            return fragment
        }

        /**
         * Stretches the sheet's frame to MATCH_PARENT height. The cast throws if the dialog is not
         * a BottomSheetDialog, and if the material sheet view is not found, nothing changes.
         */
        fun expandBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back is what makes the view pick up the new height, since
                // changing the height field alone does not request a layout.
                bottomSheet.layoutParams = layoutParams
            }
        }
    }

    private lateinit var mModalType: FragmentContainerModalType
    private var binding: ModalFragmentContainerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument falls back to None, which later makes updateFragment
        // show an error toast and dismiss the modal.
        mModalType = (arguments?.getSerializable(ARG_MODAL_TYPE_KEY) as? FragmentContainerModalType)
            ?: FragmentContainerModalType.None
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on each show, after the dialog's views exist, so that expandBottomSheet can find
        // the sheet frame.
        dialog.setOnShowListener {
            expandBottomSheet(it)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalFragmentContainerBinding.inflate(inflater, container, false)

        // The child is committed only after binding is set, because the transaction targets a
        // container view inside this layout.
        updateFragment()

        return requireBinding.root
    }

    /**
     * Throws when read before onCreateView or after onDestroyView, since binding is null outside
     * that window.
     */
    private val requireBinding: ModalFragmentContainerBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.")

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each type maps to a fixed key, and every NewAddress value shares one key whatever its
        // fields hold.
        ModalNavigationManager.onDismissModalCalled(
            when (mModalType) {
                FragmentContainerModalType.None -> "InApp_None"
                FragmentContainerModalType.Login -> "InApp_Login"
                FragmentContainerModalType.Addresses -> "InApp_Addresses"
                is FragmentContainerModalType.NewAddress -> "InApp_NewAddress"
            }
        )
    }

    /**
     * None yields null, which updateFragment treats as an error.
     */
    private fun createFragment(): Fragment? {
        return when(mModalType) {
            FragmentContainerModalType.None -> null
            FragmentContainerModalType.Login -> AccountBottomSheet.newInstance(null, true)
            FragmentContainerModalType.Addresses -> AddressesFragment.newInstance(true)
            is FragmentContainerModalType.NewAddress -> {
                val newAddressArgs = mModalType as FragmentContainerModalType.NewAddress
                NewAddressFragment.newInstance(
                    newAddressArgs.addressId, newAddressArgs.isFromCart, newAddressArgs.isFromAddresses,
                    newAddressArgs.firstName, newAddressArgs.lastName
                )
            }
        }
    }

    private fun getFragmentTag(): String? {
        return when(mModalType) {
            FragmentContainerModalType.None -> null
            FragmentContainerModalType.Login -> "LoginFragment"
            FragmentContainerModalType.Addresses -> "AddressesFragment"
            is FragmentContainerModalType.NewAddress -> "NewAddressFragment"
        }
    }

    /**
     * A null modalType keeps the current type, so a plain call just rebuilds the child for it.
     * Passing a type overwrites mModalType before the fragment and tag are derived from it.
     */
    fun updateFragment(modalType: FragmentContainerModalType? = null, isBack: Boolean = false) {
        modalType?.let {
            this.mModalType = modalType
        }

        // Forward moves use slide_in_left and slide_out_left, while back moves use the right-hand
        // pair in the order shown.
        val enter =
            if (isBack) R.anim.slide_out_right else
                R.anim.slide_in_left
        val exit =
            if (isBack) R.anim.slide_in_right else
                R.anim.slide_out_left

        val fragment = createFragment()
        if (fragment != null) {
            // Going back replaces whatever is in the container, while going forward adds the new
            // child on top of the existing ones. Neither path adds to the back stack, and
            // commitAllowingStateLoss lets the change run even after state is saved.
            if (isBack) {
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .replace(
                        R.id.modal_fragment_fragment_container_view, fragment, getFragmentTag()
                    ).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(enter, exit)
                    .add(
                        R.id.modal_fragment_fragment_container_view, fragment, getFragmentTag()
                    ).commitAllowingStateLoss()
            }
        } else {
            // Reached only for None, so an unknown type closes the modal after a generic error
            // message.
            Toast.makeText(context,  getString(com.hipay.fullservice.R.string.unknown_error), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
}
