package com.velbefen.flyon.scanservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.MainActivity
import org.robolectric.annotation.Config
import apiserver.ApiServer
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiTestSetup
import ch.norberen.data.extension.encodeAsBitmap
import ch.norberen.data.`object`.BoardingPassBarcodeInfo
import ch.norberen.data.managers.FlightCabData
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.managers.modalFragment
import ch.norberen.data.pojo.PojoFlight
import com.budiyev.android.codescanner.CodeScanner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.velbefen.flyon.ADLActivity
import com.velbefen.flyon.AppTestSetup
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ModalBoardingPassBinding
import com.velbefen.flyon.documents.BoardingPassModal
import com.velbefen.flyon.profile.ProfileTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardingPassCaptureTest {
    private lateinit var server: ApiServer
    private lateinit var activity: ADLActivity

    @Before
    fun setUp() {
        server = ApiTestSetup.start()
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        activity = Robolectric.buildActivity(ADLActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
    }

    @After
    fun tearDown() = ApiTestSetup.stop(server)

    /** Shows the sheet of the modal on top of the stack, as the main screen does. */
    private fun <T : BottomSheetDialogFragment> top(): T {
        val modal = ModalNavigationManager.modalState.value!!.modals.last()
        @Suppress("UNCHECKED_CAST")
        return (modalFragment(modal) as T).also { it.show(activity.supportFragmentManager, modal.tag()); ApiTestSetup.settle(30) }
    }

    companion object {
        /** IATA BCBP of flight [number] from [from] to [to] on the day [days] from today. */
        fun bcbp(carrier: String, number: String, days: Int, from: String = "LYS", to: String = "CDG"): String {
            val day = Calendar.getInstance(TimeZone.getTimeZone("Europe/Zurich")).apply { add(Calendar.DAY_OF_YEAR, days) }
            return "M1" + "DOE/JOHN".padEnd(20) + "E" + "ABC123 " + from + to + carrier.padEnd(3) + number.padEnd(5) +
                day.get(Calendar.DAY_OF_YEAR).toString().padStart(3, '0') + "Y" + "012A" + "0001 100"
        }

        /** An image of the boarding pass [cab] that the gallery hands back, with the permissions to read it. */
        fun galleryImage(cab: String, format: BarcodeFormat = BarcodeFormat.AZTEC): Uri {
            val image = ByteArrayOutputStream().also { cab.encodeAsBitmap(format, 400, 400)!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = Uri.parse("content://media/external/images/media/1")
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(image.toByteArray()))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ADLActivity.PERMS)
            return uri
        }
    }

    @Test
    fun anImageOfABoardingPassFollowsItsFlightAndOpensTheSuccessSheet() {
        /** Uploads an image of the boarding pass [cab] from the upload sheet [modal]: the flight then followed. */
        fun upload(cab: String, modal: MainModalType): PojoFlight {
            // The gallery hands back an image of the boarding pass
            val uri = galleryImage(cab)
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(modal))
            top<UploadCabModal>().requireView().findViewById<View>(R.id.upload_cab_start_upload_button).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, picker.intent.action)
            // The clock moves on while the pass is read, as on a phone: here each read of the default zone takes a millisecond
            val zone = TimeZone.getDefault()
            TimeZone.setDefault(object : SimpleTimeZone(zone.rawOffset, zone.id) { override fun clone(): Any = super.clone().also { Thread.sleep(1) } })
            try {
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
                ApiTestSetup.settle(30)
            } finally {
                TimeZone.setDefault(zone)
            }
            val success = top<UploadCabSuccessModal>()
            assertEquals(activity.getString(R.string.upload_cab_success_title), success.requireView().findViewById<TextView>(R.id.upload_success_title).text.toString())
            // The main screen's "Envoi de la carte…" loader follows this flag
            assertEquals(false, UploadCabManager.uploadCabLoading.value)
            return ADLDataManager.getInstance().followedFlight!!
        }
        val cab = bcbp("AF", "7643", 1)
        val followed = upload(cab, MainModalType.ScanOrUploadCab())
        assertTrue(followed.code.startsWith("AF7643"))
        assertEquals(cab, followed.bar_code)
        // Added logged out, the pass and its flight stay followed after login and the minute's refresh
        ProfileTest.logIn()
        ADLDataManager.getInstance().updateFlightsFollowed()
        ApiTestSetup.settle(30)
        assertEquals(listOf(followed.code to cab), UserSettingsManager.getAllFollowedFlightsWithCab().map { it.first.code to it.second })
        assertEquals(emptyMap<String, String>(), UserSettingsManager.settingsState.value!!.pendingBoardingPasses)

        // From the timeline of today's flight, followed (whether it has left or not), its own pass: today is no passed
        // date moved a year ahead, the flight stays followed with its pass
        val dm = ADLDataManager.getInstance()
        dm.refreshFlightData(null, Date())
        ApiTestSetup.settle(30)
        val today = dm.getFlightByFlightNumberAndDate("AF7643", Date(), true)!!.code
        dm.setFollowedFlight(today, true, null)
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ApiTestSetup.settle(30)
        val todayCab = bcbp("AF", "7643", 0)
        assertEquals(listOf(today, todayCab), upload(todayCab, MainModalType.ScanOrUploadCab(false)).let { listOf(it.code, it.bar_code) })
    }

    @Test
    fun aPhotoOfAPageHoldingThePassAmongOtherPrintIsRead() {
        val cab = bcbp("AF", "7643", 1)
        // A page with a printed heading above the pass's code
        val photo = Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888).also {
            Canvas(it).run { drawColor(Color.WHITE); drawRect(60f, 60f, 840f, 140f, Paint()); drawBitmap(cab.encodeAsBitmap(BarcodeFormat.QR_CODE, 400, 400)!!, 250f, 500f, null) }
        }
        assertEquals(cab, runBlocking { UploadCabManager.scanBarcodeOnImage(photo) })
    }

    @Test
    fun aScannedBarcodeOfAnotherAirportOrAPastFlightShowsItsErrorSheet() {
        fun scan(cab: String): String {
            ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.ScanCabModal))
            // The camera's decoder hands its result to the scanner's callback
            val scanner = ScanCabModal::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(top<ScanCabModal>()) as CodeScanner
            scanner.decodeCallback.onDecoded(Result(cab, null, null, BarcodeFormat.AZTEC))
            ApiTestSetup.settle(30)
            return top<UploadCabErrorModal>().requireView().findViewById<TextView>(R.id.upload_error_subtitle).text.toString()
        }
        assertEquals(activity.getString(ADLActivity.UploadCabError.NotLyonFlight.messageInt), scan(bcbp("AF", "7643", 1, "CDG", "AMS")))
        assertEquals(activity.getString(ADLActivity.UploadCabError.InvalidDate.messageInt), scan(bcbp("AF", "7643", -2)))
        assertNull(ADLDataManager.getInstance().followedFlight)
    }

    @Test
    fun theFlightSearchIsOfTheDayGivenAndItsRetryGoesOnWithTheCallersStep() {
        val dm = ADLDataManager.getInstance()
        val day = { days: Int -> Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time }
        for (days in 1..2) {
            dm.refreshFlightData(null, day(days))
            ApiTestSetup.settle(30) { dm.getFlightByFlightNumberAndDate("AF7643", day(days), true) != null }
        }
        val scanned = { ADLActivity::class.java.getDeclaredField("mScannedFlight").apply { isAccessible = true }.get(activity) as PojoFlight? }
        // Tomorrow's pass with its date moved on a day, as a January pass's year is in December: the flight of that day
        val cab = bcbp("AF", "7643", 1)
        var steps = 0
        activity.selectScanFlight(BoardingPassBarcodeInfo(cab), cab, day(2), afterEffect = { steps++ })
        ApiTestSetup.settle(30) { steps > 0 }
        assertEquals(dm.getFlightByFlightNumberAndDate("AF7643", day(2), true)!!.code, scanned()?.code)

        // A first search refused (the session has run out, then is dropped): the retry ends with the caller's own step
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        prefs.edit().putString("user_session", "expired").commit()
        shadowOf(Looper.getMainLooper()).idle()
        activity.selectScanFlight(BoardingPassBarcodeInfo(cab), cab, day(1), afterEffect = { steps++ })
        repeat(50) { if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(100) }
        prefs.edit().remove("user_session").commit()
        ApiTestSetup.settle(30) { steps > 1 }
        assertEquals(2, steps)
    }

    @Test
    fun aPassOfAFlightHeldHereThatTheSearchNoLongerListsIsFollowed() {
        // The day's list held here still has a flight that the search no longer finds
        val cab = bcbp("XX", "1234", 1)
        io.realm.Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(PojoFlight().apply {
            code = "XX1234-1"; flight_number = "XX1234"; from_airport = "LYS"; from_airport_timetable = BoardingPassBarcodeInfo(cab).flightDate }) }
        activity.setCabExtractResultToParent(cab, false)
        ApiTestSetup.settle(30) { ModalNavigationManager.modalState.value?.modals?.lastOrNull() is MainModalType.CaptureCabSuccess }
        assertEquals("XX1234-1", (ModalNavigationManager.modalState.value!!.modals.last() as MainModalType.CaptureCabSuccess).flightStamp)
    }

    @Test
    fun theBoardingPassShowsAsABarcodeAndCanBeDeleted() {
        ADLDataManager.getInstance().refreshFlightData(null, Date())
        ApiTestSetup.settle(30)
        val cab = bcbp("AF", "7643", 0)
        val code = ADLDataManager.getInstance().getFlightByFlightNumberAndDate("AF7643", Date(), true)!!.code
        UserSettingsManager.addFlightToUserSettings(code, cab = cab)
        ModalNavigationManager.processModalIntent(ModalIntent.AddModal(MainModalType.BoardingPassModal(FlightCabData(code, cab, null), false)))
        val binding = ModalBoardingPassBinding.bind(top<BoardingPassModal>().requireView())
        assertTrue((binding.modalCabQrCode.drawable as BitmapDrawable).bitmap.width > 0)
        assertTrue(binding.modalCabSeatNumber.text.contains("012A"))
        assertEquals(listOf("Supprimer"), AppTestSetup.texts(binding.modalCabDeleteCabButton))
        binding.modalCabDeleteCabButton.getChildAt(0).performClick()
        ApiTestSetup.settle(30)
        assertNull(UserSettingsManager.getFollowedFlight(code)!!.boardingPassContent)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun afterRetryASecondScanErrorShowsItsOwnText() {
        ADLDataManager.getInstance().setOnboardingDone()
        val main = AppTestSetup.launch() as MainActivity
        fun <T : BottomSheetDialogFragment> shown(type: Class<T>) =
            AppTestSetup.fragments(main.supportFragmentManager).filterIsInstance(type).last { it.dialog?.isShowing == true }.requireView()
        /** Uploads the image at [uri] from the upload sheet: the error sheet's text. */
        fun upload(uri: Uri): String {
            AppTestSetup.tap(shown(UploadCabModal::class.java).findViewById(R.id.upload_cab_start_upload_button))
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            ApiTestSetup.settle(30)
            return shown(UploadCabErrorModal::class.java).findViewById<TextView>(R.id.upload_error_subtitle).also { AppTestSetup.assertOnScreen(it) }.text.toString()
        }
        // Flight tab, "Ajouter ma carte", the pass of a flight that does not exist
        TabNavigationManager.setTab(MainFragment.Flight())
        ApiTestSetup.settle(10)
        val add = AppTestSetup.fragments(main.supportFragmentManager).firstNotNullOf { it.view?.findViewById<ViewGroup>(R.id.flights_scan_cab_button) }
        AppTestSetup.tap(add.getChildAt(0))
        ApiTestSetup.settle(10)
        assertEquals(main.getString(R.string.boarding_pass_scan_not_found), upload(galleryImage(bcbp("ZZ", "9999", 1))))
        // "Réessayer", then a code that is no boarding pass: the sheet tells that error
        AppTestSetup.tap(shown(UploadCabErrorModal::class.java).findViewById(R.id.upload_error_retry_button))
        ApiTestSetup.settle(10)
        assertEquals(main.getString(R.string.boarding_pass_scan_barcode_not_readable), upload(galleryImage("HELLO WORLD", BarcodeFormat.QR_CODE)))
        ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
        ApiTestSetup.settle(5)
        // The other tests of this class open sheets without this main screen
        ModalNavigationManager.modalState.removeObservers(main)
    }
}
