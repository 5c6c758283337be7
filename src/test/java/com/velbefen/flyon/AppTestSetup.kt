package com.velbefen.flyon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import apiserver.ApiServer
import ch.norberen.data.ApiTestSetup
import ch.norberen.ui.ADLButton
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the start and the tests of the running app share: the API stand-in (started before Robolectric creates the
 * Application, which reads `flyon.api.url`) and the launch through the manifest's launcher intent.
 */
object AppTestSetup {
    lateinit var api: ApiServer

    fun startApi() {
        api = ApiServer.start(0)
        System.setProperty("flyon.api.url", api.baseUrl())
    }

    fun stopApi() = api.stop()

    /** Launches the manifest's launcher activity, with the network queue's binder handed to bindService. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        ApiTestSetup.bindNetworkService()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch.setClassName(app, launcher)).setup().get()
        settle()
        return activity
    }

    /** Lets the network answers arrive and the main looper deliver them. */
    fun settle() = ApiTestSetup.settle()

    /** The fragments of [fm] with those nested in them. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Clicks the view under [root] showing [text], or its nearest parent that takes the click (an ADLButton takes it on its inner layout). */
    fun click(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
        .let { v -> generateSequence(v) { it.parent as? View }.first { it is ADLButton || it.hasOnClickListeners() } }
        .let { if (!it.performClick()) (it as ViewGroup).getChildAt(0).performClick() }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
