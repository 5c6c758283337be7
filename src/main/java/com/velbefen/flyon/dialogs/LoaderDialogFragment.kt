/*
 * Shows a full-screen loading overlay that blocks the user, with an optional message and an
 * optional progress bar. newInstance stores both values in the arguments and onCreate reads them
 * back. onCreateView inflates the binding and applies the values through updateViews, and
 * onViewCreated stretches the window to fill the screen. The user cannot cancel the dialog, so the
 * caller has to dismiss it.
 */
package com.velbefen.flyon.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewLoaderBinding

class LoaderDialogFragment : DialogFragment() {

    private var binding: ViewLoaderBinding? = null
    private var message: String? = null
    /**
     * Defaults to true, both here and when onCreate finds no arguments or no stored flag.
     */
    private var withLoader = true

    /**
     * requireNotNull throws whenever binding is null, which is before onCreateView inflates it and
     * after onDestroy clears it.
     */
    private val _binding: ViewLoaderBinding
        get() = requireNotNull(binding)

    private fun updateViews() {
        _binding.run {
            loaderMessage.also {
                // A null or empty message hides the label rather than leaving a blank row. For
                // example, newInstance() with no message shows only the progress bar.
                it.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
                it.text = message
            }
            progressBar.also {
                it.visibility = if (!withLoader) View.GONE else View.VISIBLE
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.NoMarginsDialogAnimated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getString(ARG_MESSAGE_KEY)
        withLoader = arguments?.getBoolean(ARG_WITH_LOADER_KEY, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ViewLoaderBinding.inflate(inflater, container, false)
        updateViews()
        // Turns off dismissal by back press and by touches outside the dialog.
        isCancelable = false
        return _binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    companion object {
        const val TAG = "LoaderDialogFragment"
        const val ARG_MESSAGE_KEY = "ARG_MESSAGE"
        const val ARG_WITH_LOADER_KEY = "ARG_WITH_LOADER"

        fun newInstance(message: String? = null, withLoader: Boolean = true): LoaderDialogFragment {
            return LoaderDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE_KEY, message)
                    putBoolean(ARG_WITH_LOADER_KEY, withLoader)
                }
            }
        }
    }
}
