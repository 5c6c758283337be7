package com.velbefen.flyon.account

import android.view.View
import android.widget.EditText
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.modalFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.R
import org.robolectric.Robolectric

/** Opens the app's sheets as its modal factory builds them, in an ADLActivity, and lets the API stand-in answer. */
object SheetHost {
    fun activity(): ADLActivity = Robolectric.buildActivity(ADLActivity::class.java).setup().get()

    fun show(activity: ADLActivity, modal: MainModalType): BottomSheetDialogFragment =
        modalFragment(modal).also { it.show(activity.supportFragmentManager, null); settle() }

    /** Idles the main looper until [done] holds (or about ten seconds pass). */
    fun settle(done: () -> Boolean = { true }) { ApiTestSetup.settle(10); ApiTestSetup.settle(90, done = done) }

    /** Types into a plain edit text or into the one inside a LoginEditText. */
    fun type(root: View, id: Int, text: String) {
        val view = root.findViewById<View>(id)
        (view as? EditText ?: view.findViewById(R.id.login_edit_text)).setText(text)
    }

    fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); settle() }
}
