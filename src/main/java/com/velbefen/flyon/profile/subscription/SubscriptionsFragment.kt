/*
 * Shows the user's subscriptions as a list inside a modal screen. onViewCreated gets a view model
 * scoped to this fragment, attaches a vertical list with a SubscriptionsAdapter, and wires the
 * toolbar's back, close and scroll handling. It then observes the view model's subscriptions with
 * the view lifecycle, so each change reconfigures the adapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.velbefen.flyon.profile.subscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import ch.norberen.data.managers.ModalNavigationManager

import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.FragmentSubscriptionsBinding
import com.velbefen.flyon.toolbars.ModalToolbarListener

class SubscriptionsFragment : Fragment(R.layout.fragment_subscriptions) {

    private var binding: FragmentSubscriptionsBinding? = null
    /**
     * Throws IllegalArgumentException when read before onCreateView or after onDestroyView.
     */
    val viewBinding get() = requireNotNull(binding)
    /**
     * Set in onAttach only when the host is an ADLActivity; otherwise it stays null.
     */
    private var activity: ADLActivity? = null
    lateinit var viewModel: SubscriptionsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (getActivity() is ADLActivity) {
            this.activity = getActivity() as ADLActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance and
        // its query survive a view being rebuilt while the fragment lives.
        viewModel = ViewModelProvider(this).get(SubscriptionsViewModel::class)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.subscriptionsRecyclerView.layoutManager = layoutManager
        val adapter = SubscriptionsAdapter(requireContext())
        viewBinding.subscriptionsRecyclerView.adapter = adapter

        viewBinding.subscriptionsToolbar.setupListener(object : ModalToolbarListener {
            override fun onBackClicked() {
                // Back follows the navigation graph action to the profile fragment, and close
                // dismisses the whole modal.
                this@SubscriptionsFragment.findNavController()
                    .navigate(R.id.action_subscriptionsFragment_to_profileFragment)
            }

            override fun onCloseClicked() = ModalNavigationManager.closeModal()
        })
        // The third lambda argument is the vertical scroll offset, which the toolbar receives on
        // every scroll change.
        viewBinding.subscriptionsNestedScrollView.setOnScrollChangeListener { _, _, topScroll, _, _ ->
            viewBinding.subscriptionsToolbar.onViewScrolled(topScroll)
        }

        // Using viewLifecycleOwner stops delivery once the view is destroyed, so updates never
        // reach a released binding or adapter.
        viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
            adapter.configure(subscriptions!!)
        }
    }
}
