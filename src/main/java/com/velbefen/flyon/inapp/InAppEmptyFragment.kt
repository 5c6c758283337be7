/*
 * Fragment that only inflates a static empty-state layout through view binding, with no data or
 * logic of its own.
 */
package com.velbefen.flyon.inapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velbefen.flyon.databinding.FragmentInAppEmptyBinding

class InAppEmptyFragment : Fragment() {

    private var binding: FragmentInAppEmptyBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroy.
     */
    private val requireBinding: FragmentInAppEmptyBinding
        get() = requireNotNull(binding)

    companion object {
        fun newInstance() = InAppEmptyFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInAppEmptyBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here releases the inflated views held by this fragment.
        binding = null
    }

}
