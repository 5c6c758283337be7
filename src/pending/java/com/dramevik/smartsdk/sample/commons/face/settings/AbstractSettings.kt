/*
 * Settings screen fragment that connects the layout's tutorial switch, challenge-mode spinner and
 * optional remove-users button to a SettingsPresenter, and shows what the presenter pushes back.
 * In onViewCreated it builds the presenter from the application's settings storage and a user
 * service. It then fills the spinner from the presenter's mode names and attaches listeners that
 * forward each change for saving. On every onResume the presenter reloads the stored settings and
 * calls pushSettingsData, so the presenter has to exist before the first resume. Subclasses decide
 * whether the remove button is shown.
 */
package com.dramevik.smartsdk.sample.commons.face.settings

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.face.faceApplication
import com.dramevik.smartsdk.sample.commons.face.settings.model.ChallengeMode
import com.dramevik.smartsdk.sample.commons.face.settings.model.FaceAppSettings
import com.dramevik.smartsdk.sample.usermanagement.UserManagementProvider

abstract class AbstractSettings : Fragment(), SettingsView {
    private lateinit var presenter: SettingsPresenter

    /**
     * Resolved on first use; throws if the fragment has no context at that moment.
     */
    private val res: Resources by lazy {
        getInitializedCtx().resources
    }
    protected abstract val showButtonForRemovingUser: Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before prepareSpinner, which reads the presenter's mode names, and before any
        // listener can call it.
        presenter = providePresenter()
        prepareSpinner(view)
        // When false, the button keeps whatever the layout defines and gets no click handler.
        if (showButtonForRemovingUser) {
            requireView().findViewById<Button>(R.id.btnRemoveUsers).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnRemoveUsers).setOnClickListener {
                presenter.onRemoveUserClick()
            }
        }
        setupListenersForSavingData()
    }

    private fun setupListenersForSavingData() {
        requireView().findViewById<SwitchCompat>(R.id.switchTutorial).setOnCheckedChangeListener { _, isChecked ->
            presenter.showTutorialUpdated(isChecked)
        }
        requireView().findViewById<AppCompatSpinner>(R.id.challengeModeSelector).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // position is a spinner index, which the presenter turns into a mode through its name
            // list, so the spinner entries and that list must share the same order.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.challengeModeUpdated(position)
            }
        }
    }

    /**
     * Changing these widgets can fire the listeners set in setupListenersForSavingData, which then
     * save the same loaded values back through the presenter.
     */
    override fun pushSettingsData(settings: FaceAppSettings) {
        requireView().findViewById<SwitchCompat>(R.id.switchTutorial).isChecked = settings.showTutorial
        requireView().findViewById<AppCompatSpinner>(R.id.challengeModeSelector).setSelection(
            challengeModeToSpinnerPosition(settings.mode)
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.loadSettings()
    }

    /**
     * The entries follow ChallengeMode declaration order; nothing is attached if the fragment has
     * no context.
     */
    private fun prepareSpinner(view: View) {
        context?.let {
            val adapter = ArrayAdapter(
                it,
                android.R.layout.simple_spinner_dropdown_item,
                presenter.challengeModeNamesList
            )
            view.findViewById<AppCompatSpinner>(R.id.challengeModeSelector).adapter = adapter
        }
    }

    override fun displayUsersRemovedInformation() {
        Toast.makeText(context, res.getString(R.string.settings_removed_users), Toast.LENGTH_LONG).show()
    }

    /**
     * Matches because the spinner lists modes in declaration order: the mode with ordinal 2 is the
     * third entry, at position 2.
     */
    private fun challengeModeToSpinnerPosition(challengeMode: ChallengeMode): Int {
        return challengeMode.ordinal
    }

    /**
     * Fails at once when called before attach or after detach, instead of returning null.
     */
    private fun getInitializedCtx(): Context {
        return context ?: throw RuntimeException("Settings view not fully initialized")
    }

    private fun providePresenter(): SettingsPresenter {
        val settingsStorage = faceApplication(this).settingsStorage
        val service = UserManagementProvider(getInitializedCtx()).provideUserService()
        return SettingsPresenter(this, settingsStorage, service)
    }
}
