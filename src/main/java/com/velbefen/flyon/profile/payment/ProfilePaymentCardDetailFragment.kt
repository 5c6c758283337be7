/*
 * Shows one saved payment card taken from the "card" argument and handles going back, closing the
 * modal and asking to delete it. The view model is scoped to the activity, and this fragment
 * observes its error flag and delete state while the fragment is at least STARTED. The delete
 * button shows the loader and opens a profile alert modal carrying the card id. A Success delete
 * state, or a call to cardDeleted(), runs navigateBack, which swaps the spinner for a check mark
 * and then returns to the card list. View access is valid only between onCreateView and
 * onDestroyView.
 */
package com.velbefen.flyon.profile.payment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager

import com.velbefen.flyon.databinding.FragmentProfilePaymentCardDetailBinding
import com.velbefen.flyon.inapp.paymentCardForm.formattedCardNumber
import com.velbefen.flyon.inapp.savedCard.SavedCard
import com.velbefen.flyon.profile.modal.ProfileAlertType
import com.velbefen.flyon.toolbars.ModalToolbarListener
import com.hipay.fullservice.R

import kotlinx.coroutines.launch

class ProfilePaymentCardDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var viewModel: ProfilePaymentCardsViewModel

    /**
     * Stays null if the argument is missing or is not a SavedCard; the text fields then get null
     * and the alert gets a null card id.
     */
    private var card: SavedCard? = null

    private var _binding: FragmentProfilePaymentCardDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed overload; older versions use the deprecated untyped call
        // with a safe cast, which yields null on a type mismatch.
        card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("card", SavedCard::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("card").let { it as? SavedCard }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfilePaymentCardDetailBinding.inflate(inflater, container, false)
        val owner = requireActivity()
        // Uses the activity as owner, so the same instance is shared with anything else that
        // requests it from this activity.
        viewModel = ViewModelProvider(owner)[ProfilePaymentCardsViewModel::class.java]
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDataObservers()
        bindCardDetails()
        setupListeners()
    }

    private fun setupDataObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the lifecycle drops below STARTED and relaunched
            // when it returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.error.collect { error ->
                        if (error) {
                            Toast.makeText(
                                context,
                                getString(R.string.unknown_error),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Asks the view model to reset the flag after each toast; a false
                            // value shows nothing.
                            viewModel.clearError()
                        }
                    }
                }

                launch {
                    viewModel.deleteState.collect { state ->
                        when (state) {
                            ProfilePaymentCardsViewModel.DeleteCardState.Loading -> {
                                // Loading and Success keep the overlay shown, while None hides it;
                                // any other state leaves it unchanged.
                                binding.cardDetailLoaderView.visibility = View.VISIBLE
                            }

                            ProfilePaymentCardsViewModel.DeleteCardState.None -> {
                                binding.cardDetailLoaderView.visibility = View.GONE
                            }

                            ProfilePaymentCardsViewModel.DeleteCardState.Success -> {
                                binding.cardDetailLoaderView.visibility = View.VISIBLE
                                navigateBack()
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        binding.cardDetailToolbar.setupListener(object : ModalToolbarListener{
            override fun onBackClicked() {
                // Goes back through a navigation action to the card list rather than popping the
                // back stack.
                findNavController().navigate(com.velbefen.flyon.R.id.action_profilePaymentCardDetailFragment_to_profilePaymentCardsFragment)
            }

            override fun onCloseClicked() {
                ModalNavigationManager.closeModal()
            }
        })
        binding.cardDetailDeleteButton.setListener({
            // The overlay shows before the alert opens and hides again only when the delete state
            // becomes None.
            binding.cardDetailLoaderView.visibility = View.VISIBLE
            ModalNavigationManager.processModalIntent(
                ModalIntent.AddModal(
                    MainModalType.ProfileAlertModal(
                        ProfileAlertType.DELETE_PAYMENT_DATA,
                        card?.cardId
                    )
                )
            )
        })
    }


    private fun bindCardDetails() {
        binding.cardDetailUsername.text = card?.owner
        binding.cardDetail.text = card?.numberEncrypted?.formattedCardNumber()
    }

    /**
     * Does the same as the Success branch, for callers outside this fragment.
     */
    fun cardDeleted() {
        binding.cardDetailLoaderView.visibility = View.VISIBLE
        navigateBack()
    }

    // Swaps the progress indicator for the check mark, then returns to the card list.
    private fun navigateBack() {
        // Timeline: the spinner fades out over 0–300 ms, the check fades in over roughly 300–600
        // ms, and navigation fires at 1300 ms, so the check stays visible for about 700 ms.
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // Uses _binding with null checks because animation callbacks can arrive after
                    // the view is destroyed.
                    _binding?.cardDetailLoaderViewLoader?.visibility = View.INVISIBLE
                    val fadeIn = AlphaAnimation(0f, 1f).apply {
                        duration = 300
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}

                            override fun onAnimationEnd(animation: Animation?) {
                                _binding?.cardDetailLoaderViewCheck?.visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}
                        })
                    }
                    _binding?.cardDetailLoaderViewCheck?.startAnimation(fadeIn)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.cardDetailLoaderViewLoader.startAnimation(fadeOut)
        Handler(Looper.getMainLooper()).postDelayed({
            // Navigation is skipped if the view is gone, but the delete state is reset in either
            // case.
            if (_binding != null) findNavController().navigate(com.velbefen.flyon.R.id.action_profilePaymentCardDetailFragment_to_profilePaymentCardsFragment)
            viewModel.clearDeleteState()
        }, 1300)
    }


    companion object {
        /**
         * Supplies an empty bundle, so card stays null unless "card" is added to it.
         */
        fun newInstance(): ProfilePaymentCardDetailFragment =
            ProfilePaymentCardDetailFragment().apply {
                arguments = Bundle()
            }
    }
}
