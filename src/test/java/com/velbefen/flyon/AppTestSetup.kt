package com.velbefen.flyon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.content.ContextCompat
import org.junit.Assert.assertTrue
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

    /**
     * Fails unless [view] is shown with a size and lies inside its window, or inside a scrolling parent (which then
     * lies in the window itself), as a user would need it to see or tap it.
     */
    fun assertOnScreen(view: View) {
        assertTrue("$view is not shown", view.isShown)
        assertTrue("$view is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
        val parents = generateSequence(view.parent as? View) { it.parent as? View }
        val scroller = parents.firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
        val shown = scroller ?: view
        val window = Rect(0, 0, view.rootView.width, view.rootView.height)
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        assertTrue("$shown at ${at.toList()} (${shown.width}x${shown.height}) lies outside the window $window",
            window.contains(Rect(at[0], at[1], at[0] + shown.width, at[1] + shown.height)))
    }

    /** Taps [view] as a user would: it must be on screen ([assertOnScreen]). */
    fun tap(view: View) = assertOnScreen(view).let { view.performClick() }

    /** The colour that drawable [res], loaded fresh, draws at its centre (a tint left on its shared state shows here). */
    fun drawnColour(activity: Activity, res: Int): String {
        val pixels = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        ContextCompat.getDrawable(activity, res)!!.apply { setBounds(0, 0, 20, 20) }.draw(Canvas(pixels))
        return Integer.toHexString(pixels.getPixel(10, 10))
    }
}
