/*
 * Robolectric tests of the notification sheet, hosted on a bare themed activity, with a local API
 * server started for each test. One test loads the news first and then checks that the rows'
 * titles come in the expected order, that each title sits above its text and that the placeholder
 * is hidden. It also checks that the title and the body of every card reach a contrast of at least
 * 4.5 against the card's background colour. The other test loads no news and checks that only the
 * sheet's title, the placeholder and the close button are shown.
 */
package com.velbefen.flyon.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class NotificationBottomSheetTest {
    /**
     * Assigned in setUp and stopped in tearDown for every test.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun theSheetListsThePublishedNewsByWeight() {
        // Loads the news before the sheet opens; the second test skips this and so gets the empty
        // state.
        ADLDataManager.getInstance().refreshNewsData(null)
        ApiTestSetup.settle(20)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        NotificationBottomSheet.newInstance().show(activity.supportFragmentManager, "NotificationModal")
        ApiTestSetup.settle(20)
        val sheet = activity.supportFragmentManager.findFragmentByTag("NotificationModal")!!.requireView()
        val list = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.notifications_recycler_view)
        // Reads the titles from the attached child views, so the check covers only rows that were
        // actually laid out, in their on-screen order.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.alert_title).text.toString() }
        // The expected titles in the order that the news weights give them.
        assertEquals(listOf("Nouvelles destinations cet été", "Travaux au terminal 1", "Mouvement social"), titles)
        // A row shows its title above its text
        val row = list.getChildAt(0)
        assertTrue(row.findViewById<View>(R.id.alert_title).bottom <= row.findViewById<View>(R.id.alert_text).top)
        // With rows present, the placeholder title is not shown.
        assertFalse(sheet.findViewById<View>(R.id.notifications_placeholder_title).isShown)
        // Every row's words read on its card, the news without colours on the default ones
        assertTrue((0 until list.childCount).map { list.getChildAt(it) as CardView }.all { card ->
            listOf(R.id.alert_title, R.id.alert_text).all { ColorUtils.calculateContrast(card.findViewById<TextView>(it).currentTextColor, card.cardBackgroundColor.defaultColor) >= 4.5 } })
    }

    @Test
    fun withoutNewsTheSheetShowsItsTitleAndPlaceholder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        NotificationBottomSheet.newInstance().show(activity.supportFragmentManager, "NotificationModal")
        ApiTestSetup.settle(20)
        val sheet = activity.supportFragmentManager.findFragmentByTag("NotificationModal")!!.requireView()
        // Exactly two texts are expected, the sheet title and then the placeholder title, so any
        // other text on the sheet fails the test.
        assertEquals(listOf(R.string.setting_notification, R.string.notifications_placeholder_title).map { activity.getString(it) }, AppTestSetup.texts(sheet))
        // A height above zero is also checked, because isShown alone does not prove the icon was
        // laid out with a size.
        assertTrue(sheet.findViewById<View>(R.id.notifications_placeholder_icon).run { isShown && height > 0 })
        AppTestSetup.assertOnScreen(sheet.findViewById(R.id.notifications_close_modal_iv))
    }
}
