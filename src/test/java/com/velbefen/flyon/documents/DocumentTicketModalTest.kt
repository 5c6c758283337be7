package com.velbefen.flyon.documents

import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.VoucherType
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalDocumentTicketBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentTicketModalTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() { server = ApiTestSetup.start() }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    @Test
    fun aPurchasedFastTrackShowsAsATicket() {
        // The stand-in's user bought a fast track (order 1002)
        ADLDataManager.getInstance().loginUser("jean.dupont@mail.test", "Lyon2024!", object : ADLDataManager.LoginCallback {})
        ApiTestSetup.settle(20)
        ADLDataManager.getInstance().getOrderSuccess(null)
        ApiTestSetup.settle(20)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        DocumentTicketModal.newInstance(VoucherType.FAST_TRACK).show(activity.supportFragmentManager, "DocumentTicket")
        ApiTestSetup.settle(20)
        val binding = ModalDocumentTicketBinding.bind(activity.supportFragmentManager.findFragmentByTag("DocumentTicket")!!.requireView())
        assertEquals(activity.getString(R.string.cut_string_card_title), binding.voucherType.text.toString())
        assertTrue(binding.voucherNumber.text.toString(), binding.voucherNumber.text.contains("1002"))
        assertTrue(binding.voucherValidity.text.isNotBlank())
    }
}
