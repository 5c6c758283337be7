package com.velbefen.flyon

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ch.norberen.aklibrary.AkLibrary
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.extension.InAppCart
import ch.norberen.data.extension.isUserLogged
import ch.norberen.data.extension.itemsDescription
import ch.norberen.data.extension.presentModalAdjusted
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.UploadCabManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.BoardingPassBarcodeInfo
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.utils.OnCheckNotificationListener
import ch.norberen.utils.Utilities
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.flightsearch.FlightSearchModal
import com.velbefen.flyon.inapp.FragmentContainerModalType
import com.velbefen.flyon.inapp.InAppCartProductAddedBottomSheet
import com.velbefen.flyon.inapp.InAppFragmentContainerBaseModal
import com.velbefen.flyon.inapp.InAppNavigation
import com.velbefen.flyon.inapp.paymentCardForm.CustomPaymentScreenActivity
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentCustomerData
import com.velbefen.flyon.inapp.paymentCardForm.InAppPaymentData
import com.velbefen.flyon.timeline.config.TimelinePageType
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.integration.android.IntentIntegrator
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.hipay.fullservice.core.errors.exceptions.ApiException
import com.hipay.fullservice.core.models.Transaction
import com.lokalise.sdk.LokaliseContextWrapper
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ADLActivity : AppCompatActivity() {
	private var mCurrentModalTag: String? = null
	private var mToolbar: Toolbar? = null
	private var mRunnable: Runnable? = null
	private var mHandler: Handler? = null
	private var mSnackBar: Snackbar? = null
	/**
	 * Flight chosen by the last scan lookup. It is set in selectScanFlight and read by the later
	 * steps of the scan chain; goToNextLevel falls back to the followed flight when it is null.
	 */
	private var mScannedFlight: PojoFlight? = null
	private var mFirebaseAnalytics: FirebaseAnalytics? = null

	private var mLangReceiver: BroadcastReceiver? = null
	/**
	 * True while one of this activity's info or enrolment error dialogs is shown. The enrolment
	 * and follow error paths skip showing another dialog while it is set, and only the dialogs'
	 * own buttons clear it.
	 */
	private var dialogIsOpen = false
	/**
	 * Progress flags of the biometric save sequence. Each is set by its call's success callback
	 * and read by updateSaveDataStatus to pick the next step.
	 */
	private var sendEnrolmentDone: Boolean = false
	private var sendFollowFlightDone: Boolean = false
	/**
	 * Receiver of the follow outcome. setFollowedFlight replaces it on each call, and the
	 * already-followed dialog reads it at the moment a button is pressed.
	 */
	private var mListener: OnFollowListener? = null
	private var inAppNavigationJob: Job? = null
	private var inAppErrorJob: Job? = null

	interface OnFollowListener {
		fun onFollowed(followed: Boolean, flightId: String)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The library is set up on each activity creation with the application context, its own
		// debug flag and the package name; onResume and onPause forward the lifecycle to the same
		// singleton.
		AkLibrary.getInstance().setup(applicationContext, ch.norberen.aklibrary.BuildConfig.DEBUG, "com.velbefen.flyon")

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

		setupLangReceiver()
		setupDataObservers()
	}

	override fun onResume() {
		super.onResume()
		AkLibrary.getInstance().onResume()
	}

	override fun onPause() {
		super.onPause()
		AkLibrary.getInstance().onPause()
	}

	override fun onStop() {
		inAppNavigationJob?.cancel()
		inAppErrorJob?.cancel()
		super.onStop()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Glide's memory cache is process-wide, so this clears cached images for the whole app,
		// not only this screen.
		Glide.get(this).clearMemory()
	}

	override fun attachBaseContext(newBase: Context) {
		// Every activity extending this class gets its resources through the Lokalise wrapper, so
		// getString here goes through the wrapped context.
		super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
	}

	private fun setupDataObservers() {
		// repeatOnLifecycle restarts observeAppData each time the activity reaches STARTED and
		// cancels it when the activity drops below that state.
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				observeAppData(this@ADLActivity)
			}
		}
	}

	/**
	 * Dispatch modal opening for upload cab error modal
	 */
	fun openUploadCabErrorModal(error: UploadCabError) {
		// The progress bar is hidden before the error modal opens. The modal intent is posted to
		// the UI thread, so this may be called from a background callback.
		UploadCabManager.hideProgressBar()

		runOnUiThread {
			ModalNavigationManager.processModalIntent(
				ModalIntent.DismissUntilModal(
					MainModalType.CaptureCabError(error)
				)
			)
		}
	}

	/**
	 * Maps each in-app navigation target onto a single action. None and CguWebView do nothing
	 * here, and Payment leaves for a separate activity. Every other target sends one modal intent,
	 * and the kind of intent (add, replace, clear and open) differs by target.
	 */
	internal fun setInAppCartNavigation(navigation: InAppNavigation) {
		when (navigation) {
			InAppNavigation.None -> Unit
			InAppNavigation.AccountModal -> {
				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(
						MainModalType.AccountModal()
					)
				)
			}
			is InAppNavigation.AddNewAddress -> {
				// The new-address form is flagged as opened from the cart rather than from the
				// address list, and it carries the prefilled id and names from the navigation
				// value.
				val modal = InAppFragmentContainerBaseModal.newInstance(
					FragmentContainerModalType.NewAddress(
						addressId = navigation.addressId,
						firstName = navigation.firstName,
						lastName = navigation.lastName,
						isFromCart = true,
						isFromAddresses = false
					)
				)

				ModalNavigationManager.processModalIntent(
					ModalIntent.AddModal(
						MainModalType.InAppModal(modal, "InApp_NewAddress")
					)
				)
			}
			InAppNavigation.Address -> {
				val modal = InAppFragmentContainerBaseModal.newInstance(FragmentContainerModalType.Addresses)

				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(
						MainModalType.InAppModal(modal, "InApp_Addresses")
					)
				)
			}
			InAppNavigation.Cart -> {
				ModalNavigationManager.processModalIntent(
					ModalIntent.ClearAndOpen(
						MainModalType.CartModal()
					)
				)
			}
			InAppNavigation.Login -> {
				val modal = InAppFragmentContainerBaseModal.newInstance(FragmentContainerModalType.Login)

				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(
						MainModalType.InAppModal(modal, "InApp_Login")
					)
				)
			}
			is InAppNavigation.SavedCards -> {
				// Builds the same payment data as goToHiPayPaymentActivity. The short description
				// comes from the current cart and is empty when there is no cart.
				val data = navigation.paymentData
				val paymentData = InAppPaymentData(
					data.amount,
					data.currency,
					data.orderId,
					InAppCart.current?.itemsDescription ?: "",
					navigation.customerData,
					data.signature
				)

				ModalNavigationManager.processModalIntent(
					ModalIntent.AddModal(
						MainModalType.InAppSavedCardsModal(paymentData)
					)
				)
			}
			is InAppNavigation.Payment -> {
				// Payment leaves the modal stack for a separate activity; see
				// goToHiPayPaymentActivity.
				goToHiPayPaymentActivity(navigation.paymentData, navigation.customerData)
			}
			is InAppNavigation.PaymentCompletion -> {
				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(
						MainModalType.InAppPaymentResultModal(navigation.isSuccessful, navigation.isMoreThanOneItem)
					)
				)
			}
			is InAppNavigation.Products -> {
				ModalNavigationManager.processModalIntent(
					ModalIntent.AddModal(
						MainModalType.InAppProductModal(navigation.type, navigation.fromService)
					)
				)
			}
			// The added-to-cart confirmation is a bottom sheet wrapped as an InAppModal under its
			// own tag.
			InAppNavigation.ItemAddedToCart -> {
				val bottomSheet = InAppCartProductAddedBottomSheet.newInstance()

				ModalNavigationManager.processModalIntent(
					ModalIntent.ClearAndOpen(
						MainModalType.InAppModal(bottomSheet, "InAppCartProductAddedBottomSheet")
					)
				)
			}
			InAppNavigation.CguWebView -> Unit
		}
	}

	/**
	 * Builds the payment data, closes the tracked modal and starts CustomPaymentScreenActivity
	 * with the data under the "ARG_EXTRA_DATA" extra. The receiving screen must read it back with
	 * the same key.
	 */
	private fun goToHiPayPaymentActivity(data: ServicesInAppManager.PaymentData, customerData: InAppPaymentCustomerData?) {
		val paymentData = InAppPaymentData(
			amount = data.amount,
			currency = data.currency,
			orderId = data.orderId,
			shortDescription = InAppCart.current?.itemsDescription ?: "",
			customerData = customerData,
			signature = data.signature
		)

		hideCurrentModal()
		val intent = Intent(this, CustomPaymentScreenActivity::class.java)
		intent.putExtra("ARG_EXTRA_DATA", paymentData)
		startActivity(intent)
	}

	/**
	 * Only a BottomSheetDialogFragment found under mCurrentModalTag is dismissed. The tag is
	 * cleared even when no such fragment is found, and nothing happens while the tag is null.
	 */
	private fun hideCurrentModal() {
		if (mCurrentModalTag != null) {
			val fragment = supportFragmentManager.findFragmentByTag(mCurrentModalTag)
			val f = fragment as? BottomSheetDialogFragment
			f?.dismiss()
			mCurrentModalTag = null
		}
	}

	/**
	 * Registers at most one locale-change receiver per activity instance; later calls return that
	 * same receiver.
	 */
	private fun setupLangReceiver(): BroadcastReceiver {
		if (mLangReceiver == null) {
			mLangReceiver = object : BroadcastReceiver() {
				override fun onReceive(context: Context, intent: Intent) {
					// A locale change clears the data session, finishes this activity and restarts
					// from MainActivity.
					ADLDataManager.getInstance().clearSession()
					finish()
					startActivity(Intent(context, MainActivity::class.java))
				}
			}

			val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
			registerReceiver(mLangReceiver, filter)
		}

		return mLangReceiver!!
	}

	fun setAutoTask(task: Runnable, delayMs: Int) {
		// The task runs every delayMs until removeAutoTask; a new task replaces the previous one.
		removeAutoTask()
		// The handler uses the main looper, so the task always runs on the UI thread.
		val handler = Handler(android.os.Looper.getMainLooper())
		// The wrapper posts itself again only after task.run returns, so delayMs is counted from
		// the end of one run to the start of the next. With 5000, the first run comes 5 s after
		// the call.
		mRunnable = object : Runnable {
			override fun run() {
				task.run()
				handler.postDelayed(this, delayMs.toLong())
			}
		}
		mHandler = handler
		handler.postDelayed(mRunnable!!, delayMs.toLong())
	}

	/**
	 * Removes the pending post and forgets both references; it does nothing when no task is set.
	 */
	fun removeAutoTask() {
		if (mHandler != null && mRunnable != null) {
			mHandler!!.removeCallbacks(mRunnable!!)
			mRunnable = null
			mHandler = null
		}
	}

	fun setStatusBarColor() {
		val window: Window? = window
		// Clearing translucency and asking the window to draw system bar backgrounds are both
		// needed for statusBarColor to take effect.
		window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.statusBarColor = resources.getColor(R.color.color_primary_dark)
	}

	/**
	 * Installs the toolbar as the action bar, gives a TextView child the font from the asset path
	 * named by FontDinMedium, and sets the blue back arrow as the up icon.
	 */
	open fun setToolbar(toolbar: Toolbar) {
		mToolbar = toolbar
		setSupportActionBar(mToolbar)
		if (mToolbar == null) return

		// Only the first TextView child gets the font, because the loop stops there.
		var i = 0
		val len = mToolbar!!.childCount
		while (i < len) {
			val view = mToolbar!!.getChildAt(i)
			if (view is TextView) {
				val titleFont = Typeface.createFromAsset(assets, resources.getString(R.string.FontDinMedium))
				view.typeface = titleFont
				break
			}
			i++
		}

		if (supportActionBar != null)
			supportActionBar!!.setHomeAsUpIndicator(R.drawable.back_arrow_blue)
	}

	/**
	 * Does nothing until an action bar is set, for example before setToolbar. Otherwise it shows
	 * the title with the same asset font, applied through Utilities.setFont.
	 */
	fun setToolbarTitle(title: String?) {
		if (supportActionBar == null) {
			return
		}
		supportActionBar!!.setDisplayShowTitleEnabled(true)
		val titleFont = Typeface.createFromAsset(assets, getString(R.string.FontDinMedium))
		val titleString = Utilities.setFont(title, titleFont)
		supportActionBar!!.title = titleString
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val id = item.itemId
		var res: Boolean

		// An item with id R.id.home goes back through onBackPressed and counts as handled; every
		// other item goes to the default handling.
		if (id == R.id.home) {
			onBackPressed()
			res = true
		} else
			res = super.onOptionsItemSelected(item)

		return res
	}

	fun getFollowedFlight(): PojoFlight? {
		return ADLDataManager.getInstance().followedFlight
	}

	/**
	 * When keepCab is false, the stored cab is cleared before anything else. Following a different
	 * flight while one is already followed opens a confirmation dialog and returns, and the
	 * listener hears the answer from that dialog. Example: with "X1" followed, a call with "Y2"
	 * and followed true shows the dialog. The same call with followed false, or with "X1", updates
	 * the data manager at once and notifies the listener.
	 */
	fun setFollowedFlight(idFlight: String, followed: Boolean, listener: OnFollowListener?, codebar: String?, keepCab: Boolean) {
		if (!keepCab)
			ADLDataManager.getInstance().setCab(null)

		mListener = listener
		if (followed && ADLDataManager.getInstance().hasFollowedFlight() && getFollowedFlight()?.code != idFlight) {
			showAlreadyFollowedFlight(idFlight, codebar)
			return
		}

		ADLDataManager.getInstance().setFollowedFlight(idFlight, followed, codebar, null)

		if (mListener != null) mListener!!.onFollowed(followed, idFlight)
	}

	fun openSearchModal() {
		val f = FlightSearchModal.newInstance()
		val fm = supportFragmentManager
		f.presentModalAdjusted(fm, "SearchFlight")
	}

	private fun showAlreadyFollowedFlight(idFlight: String, codebar: String?) {
		val context: Context = this
		// The stored preference flag picks either the enrolment text set or the plain replace text
		// set for the dialog.
		val monaEnrolment = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_scan_from_mona_enrolment", false)

		val title = if (monaEnrolment) R.string.newDestination else R.string.followFlightType
		val message = if (monaEnrolment) R.string.newDestinationMessage else R.string.already_follow
		val continueText = if (monaEnrolment) R.string.newDestinationContinue else R.string.replace

		// Replace unfollows the current flight, follows the new one with its cab and reports true;
		// cancel reports false. Because the dialog is not cancellable, one of the two buttons must
		// be pressed.
		val builder = AlertDialog.Builder(context)
		// Add the buttons
		builder.setCancelable(false)
			.setTitle(resources.getString(title))
			.setMessage(resources.getString(message))
			.setPositiveButton(resources.getString(continueText)) { _, _ ->

				if (monaEnrolment)
					// In the enrolment case, the enrolment status is set before the flights are
					// swapped.
					ADLDataManager.getInstance().setMonaEnrolmentStatus(true)
				// The current flight is unfollowed first, and then the new one is followed with
				// its cab.
				val flight = getFollowedFlight()
				if (flight != null)
					ADLDataManager.getInstance().setFollowedFlight(flight.code, false, null, null)

				ADLDataManager.getInstance().setFollowedFlight(idFlight, true, codebar, null)

				if (mListener != null) mListener!!.onFollowed(true, idFlight)
			}
			.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
				if (mListener != null) mListener!!.onFollowed(false, idFlight)
			}
		val baseDialog = builder.create()
		baseDialog.show()
	}

	/**
	 * Asks for PERMS and opens the gallery picker under RC_CHOOSE_PHOTO from either listener
	 * outcome. The picked image comes back through onActivityResult.
	 */
	open fun requestImagePermissions() {
		val permissionListener = object : PermissionListener {
			override fun onPermissionGranted() {
				val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO)
			}

			override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
				val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO)
			}
		}

		TedPermission(this)
			.setPermissionListener(permissionListener)
			.setPermissions(PERMS)
			.check()
	}

	/**
	 * Routes three request codes: the barcode scanner's result, the gallery pick, and a result
	 * whose resultCode is one of the transaction ids. Any other code only reaches the superclass.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			SCAN_REQUEST_CODE -> {
				// contents is null when the scan returned no text, and getScanResult turns that
				// into ScanNotFound.
				val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
				getScanResult(result.contents)
			}

			// A pick that returns a URI goes on to decoding. A cancelled pick, or one with no
			// data, resets the progress bar and the biometry flag and shows the no-image toast.
			RC_CHOOSE_PHOTO -> if (resultCode == Activity.RESULT_OK) {
				data?.data?.let {
					uploadCabFromImage(it)
				} ?: run {
					UploadCabManager.hideProgressBar()
					UploadCabManager.isBiometryFlowCall = false
					Toast.makeText(this, resources.getString(R.string.no_image_chosen), Toast.LENGTH_LONG).show()
				}
			} else {
				UploadCabManager.hideProgressBar()
				UploadCabManager.isBiometryFlowCall = false
				Toast.makeText(this, resources.getString(R.string.no_image_chosen), Toast.LENGTH_LONG).show()
			}

			// In this branch resultCode carries a resource id instead of RESULT_OK, and any value
			// other than the two transaction ids is ignored.
			8960 -> {
				when (resultCode) {
					R.id.transaction_failed -> {
						val error = ApiException.fromBundle(data?.getBundleExtra("Errors"))
						Toast.makeText(this, "${error.message} ${error.description}", Toast.LENGTH_SHORT).show()
						ServicesInAppManager.paymentError()
					}
					R.id.transaction_succeed -> {
						val transaction = Transaction.fromBundle(data?.getBundleExtra("Transaction"))
						// Only a transaction in the completed state counts as paid; any other
						// state reports a payment error.
						if (transaction.state == Transaction.TransactionState.TransactionStateCompleted) {
							ServicesInAppManager.paymentCompleted()
						} else {
							ServicesInAppManager.paymentError()
						}
					}
				}
			}
		}
	}

	/**
	 * Checks run in order and stop at the first failure: no text gives ScanNotFound, unparsable
	 * data gives NoCabDetected, neither end "LYS" gives NotLyonFlight, and a corrected date before
	 * today gives InvalidDate. The progress bar shown first is hidden by openUploadCabErrorModal
	 * on each failure.
	 */
	fun getScanResult(scanResult: String?) {
		UploadCabManager.showProgressBar()

		ADLDataManager.getInstance().monaBiometryChoice

		if (scanResult == null) {
			openUploadCabErrorModal(UploadCabError.ScanNotFound)
			return
		}

		val boardingPassBarcodeInfo = BoardingPassBarcodeInfo(scanResult)
		if (!boardingPassBarcodeInfo.dataExtracted) {
			openUploadCabErrorModal(UploadCabError.NoCabDetected)
			return
		} else if (boardingPassBarcodeInfo.fromCity != "LYS" && boardingPassBarcodeInfo.toCity != "LYS") {
			openUploadCabErrorModal(UploadCabError.NotLyonFlight)
			return
		}

		// The barcode date first gets its year corrected in getFlightDate and is then compared
		// with today.
		val realFlightDate = getFlightDate(boardingPassBarcodeInfo.flightDate)
		if (flightDateIsPassed(realFlightDate)) {
			openUploadCabErrorModal(UploadCabError.InvalidDate)
			return
		}

		// The loaded and error callbacks continue the same way, so a failed refresh still goes on
		// to the lookup for the corrected date.
		ADLDataManager.getInstance().refreshFlightData(object : ADLDataManager.OnFlightLoaded {
			override fun onFlightLoaded() {
				runOnUiThread { selectScanFlight(boardingPassBarcodeInfo, scanResult, realFlightDate, afterEffect = { continueScanFlightAfterRefresh(scanResult) }) }

			}

			override fun onFlightError(errorId: Int) {
				runOnUiThread { selectScanFlight(boardingPassBarcodeInfo, scanResult, realFlightDate, afterEffect = { continueScanFlightAfterRefresh(scanResult) }) }
			}
		}, realFlightDate, false)
	}

	/**
	 * Both dates are cut to midnight in the default time zone, so only the day counts. A flight
	 * today at 06:00 checked at 18:00 is not passed; a flight yesterday is.
	 */
	private fun flightDateIsPassed(realFlightDate: Date): Boolean {
		val todayCal = Calendar.getInstance()
		todayCal.set(Calendar.HOUR_OF_DAY, 0)
		todayCal.set(Calendar.MINUTE, 0)
		todayCal.set(Calendar.SECOND, 0)
		todayCal.set(Calendar.MILLISECOND, 0)

		val today = todayCal.time

		val calendar = Calendar.getInstance()
		calendar.time = realFlightDate
		calendar.set(Calendar.HOUR_OF_DAY, 0)
		calendar.set(Calendar.MINUTE, 0)
		calendar.set(Calendar.SECOND, 0)
		calendar.set(Calendar.MILLISECOND, 0)
		return calendar.time.before(today)
	}

	/**
	 * In December, a flight date whose day of year is below 32, that is a January date, moves to
	 * the following year. Example: scanned on 28 December with a date of 3 January of the same
	 * year, the result is 3 January of the next year. A date in February or later keeps its year.
	 */
	private fun getFlightDate(flightDate: Date): Date {
		val cal = Calendar.getInstance(Locale.getDefault())
		val flightDateCal = Calendar.getInstance()
		flightDateCal.time = flightDate
		val currentMonth = cal[Calendar.MONTH]
		val flightDayOfYear = flightDateCal[Calendar.DAY_OF_YEAR]
		if (currentMonth == Calendar.DECEMBER && flightDayOfYear < 32) {
			flightDateCal[Calendar.YEAR] = flightDateCal[Calendar.YEAR] + 1
		} else {
			flightDateCal[Calendar.YEAR] = flightDateCal[Calendar.YEAR]
		}

		// Setting DAY_OF_YEAR again after the year change keeps the same day number in the new
		// year.
		flightDateCal[Calendar.DAY_OF_YEAR] = flightDayOfYear
		return flightDateCal.time
	}

	/**
	 * Looks up the flight locally by carrier plus number, date and direction. With no local match,
	 * afterEffect runs at once. With a match, a remote search replaces mScannedFlight with its
	 * first result in the same direction, which may be null. A failed search is retried once for
	 * the next day, and a second failure ends the scan with an error modal.
	 */
	fun selectScanFlight(info: BoardingPassBarcodeInfo,
	                     content: String,
	                     flightDate: Date,
	                     isTomorrowCheck: Boolean = false,
						 afterEffect: () -> Unit) {

		val departure = info.fromCity == "LYS"
		// The id is a plain concatenation: carrier "XX" and number "123" give "XX123".
		val flightId = info.carrier + info.flightNumber

		val flight = ADLDataManager.getInstance().getFlightByFlightNumberAndDate(flightId, flightDate, departure)

		if (flight == null) {
			afterEffect()
		} else {
			mScannedFlight = flight

			val scanFlightCal = Calendar.getInstance(Locale.getDefault())
			scanFlightCal.time = flightDate

			ADLDataManager.getInstance().searchFlights(flightId, scanFlightCal, departure, object : ADLDataManager.OnSearchFlightCallback {
				override fun onSearchSuccess(flights: List<PojoFlight>?) {

					runOnUiThread {
						// For a departure from LYS, the first result with isDepartureFlight true
						// is kept; otherwise the first arrival is kept.
						mScannedFlight = when {
							departure -> flights?.firstOrNull { it.isDepartureFlight }
							else -> flights?.firstOrNull { !it.isDepartureFlight }
						}

						afterEffect()
					}
				}

				override fun onSearchError(errorId: Int) {
					runOnUiThread {
						// Retry example: a search for 12 March fails, so it runs again for 13
						// March with isTomorrowCheck true. If that also fails with a code in
						// 400..499 the modal is ErrorNetwork; any other code gives NoFlight.
						if (isTomorrowCheck) {
							if (errorId in 400..499)
								openUploadCabErrorModal(UploadCabError.ErrorNetwork)
							else
								openUploadCabErrorModal(UploadCabError.NoFlight)
						} else {
							scanFlightCal.add(Calendar.DAY_OF_YEAR, 1)
							val tomorrow = scanFlightCal.time
							selectScanFlight(info, content, tomorrow, true, afterEffect)
						}
					}
				}
			})
		}
	}

	/**
	 * Saves the scanned content as the boarding pass for mScannedFlight's code and, on success,
	 * moves on in continueToFollowFlight. A save error shows Unknown, and a missing flight shows
	 * ScanNotFound. The progress bar is hidden on every branch.
	 */
	internal fun continueScanFlightAfterRefresh(content: String) {
		val followedFlightCode = mScannedFlight?.code

		if (followedFlightCode != null) {
			val chooseBiometry = UserSettingsManager.getFollowedFlight(followedFlightCode)?.hasChosenBiometry == true
			UserSettingsManager.saveBoardingPass(followedFlightCode, content, object : UserSettingsManager.OnSaveBoardingPassCallback {
				override fun onSaveBoardingPassSuccess() {
					runOnUiThread {
						UploadCabManager.hideProgressBar()
						continueToFollowFlight(followedFlightCode, content)
					}
				}

				override fun onSaveBoardingPassError(error: String?) {
					runOnUiThread {
						UploadCabManager.hideProgressBar()
						openUploadCabErrorModal(UploadCabError.Unknown)
					}
				}
			})
		} else {
			UploadCabManager.hideProgressBar()
			openUploadCabErrorModal(UploadCabError.ScanNotFound)
		}
	}

	/**
	 * Chooses the next step from UploadCabManager flags in priority order: biometry flow, then
	 * profile, then showSuccessModal, then the default timeline move. The biometry and profile
	 * flags are cleared once used, and the default branch sets showSuccessModal back to true.
	 */
	private fun continueToFollowFlight(flightCode: String, content: String) {
		val isLogged = ADLDataManager.getInstance().userSession != null
		val isBiometryCall = UploadCabManager.isBiometryFlowCall
		val isAppContext = UploadCabManager.showSuccessModal
		val isProfileContext = UploadCabManager.isCallFromProfile

		if (isBiometryCall) {
			UploadCabManager.isBiometryFlowCall = false
			ModalNavigationManager.processModalIntent(
				ModalIntent.ReplaceModal(MainModalType.BiometryFinishedModal)
			)
		} else if (isProfileContext) {
			UploadCabManager.isCallFromProfile = false
			ModalNavigationManager.processModalIntent(ModalIntent.RefreshProfileCabModal)
		} else if (isAppContext) {
			ModalNavigationManager.processModalIntent(
				ModalIntent.ReplaceModal(
					MainModalType.CaptureCabSuccess(
						isUserConnected = isLogged,
						flightStamp = flightCode,
						cab = content
					)
				)
			)
		} else {
			UploadCabManager.showSuccessModal = true
			val userSettings = UserSettingsManager.settingsState.value
			// Biometrics follows preparation only when the scanned flight has is_mona true and the
			// loaded settings report no local biometric documents; otherwise preparation jumps to
			// Airport. Pages not listed here stay unchanged.
			val shouldGoToNextTimelinePage = mScannedFlight?.is_mona == true && userSettings != null && !userSettings.hasBiometricLocalDocuments

			val nextTimelinePage = when (UserSettingsManager.getCurrentTimelinePage()) {
				TimelinePageType.TravellerDeparturePreparation, TimelinePageType.TravellerDeparturePreparationCab ->
					if (shouldGoToNextTimelinePage) TimelinePageType.TravellerDepartureBiometrics
					else TimelinePageType.TravellerDepartureAirport
				TimelinePageType.TravellerDepartureBiometrics -> TimelinePageType.TravellerDepartureAirport
				TimelinePageType.TravellerDepartureBiometryUploadCab -> TimelinePageType.TravellerDepartureSecurity
				else -> null
			}

			nextTimelinePage?.let {
				UserSettingsManager.setCurrentTimelinePage(it, false)
			}
			// All modals close on the default branch, whether or not the page changed.
			ModalNavigationManager.processModalIntent(ModalIntent.DismissAllModals)
		}
	}

	/**
	 * Decoding runs on the IO dispatcher, and the result is handled back on lifecycleScope's main
	 * dispatcher. A null bitmap is reported as a conversion error. The coroutine is cancelled when
	 * the activity is destroyed.
	 */
	private fun uploadCabFromImage(it: Uri) {
		lifecycleScope.launch {
			val imageBitmapResult = withContext(Dispatchers.IO) { this@ADLActivity.convertUploadCabImage(it) }
			if (imageBitmapResult != null) {
				launchImageScan(imageBitmapResult)
			} else {
				UploadCabManager.errorConvertingImageToBitmap(this@ADLActivity, false)
			}
		}
	}

	/**
	 * runImageScan runs in lifecycleScope, so it is cancelled together with the activity.
	 */
	private fun launchImageScan(image: Bitmap) {
		lifecycleScope.launch {
			runImageScan(this@ADLActivity, image)
		}
	}

	/**
	 * Enrolment success sets sendEnrolmentDone and re-enters updateSaveDataStatus, which then
	 * follows the flight. Either error deletes the stored biometry data and shows the enrolment
	 * error dialog, unless a dialog is already open. The catch only covers exceptions thrown while
	 * starting the call, not exceptions thrown inside the later callbacks.
	 */
	private fun sendEnrolmentData() {
		val dataManager = ADLDataManager.getInstance()

		try {
			dataManager.enrolUser(object : ADLDataManager.EnrolCallback {

				override fun onSuccess() {
					runOnUiThread {
						sendEnrolmentDone = true
						updateSaveDataStatus()
					}
				}

				override fun onError(errorCode: Int, error: String) {
					runOnUiThread {
						ADLDataManager.getInstance().deleteMonaBiometryData(null)
						if (!dialogIsOpen) showEnrolmentErrorDialog(error)
					}
				}

				override fun onErrorWithInfo(loader: ApiLoader.EnrolmentLoader) {
					runOnUiThread {
						ADLDataManager.getInstance().deleteMonaBiometryData(null)
						if (!dialogIsOpen) showEnrolmentErrorDialog(loader.error ?: getString(R.string.biometry_error))
					}
				}
			})
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Runs the same checks as getScanResult on content passed in, with UploadKo for unreadable
	 * data. A date before today is moved forward instead of rejected, and the chain ends in
	 * continueScan instead of continueScanFlightAfterRefresh.
	 */
	internal fun setCabExtractResultToParent(content: String, callFromTimeline: Boolean) {
		val boardingPassBarcodeInfo = BoardingPassBarcodeInfo(content)
		if (!boardingPassBarcodeInfo.dataExtracted) {
			UploadCabManager.hideProgressBar()
			openUploadCabErrorModal(UploadCabError.UploadKo)
			return
		} else if (boardingPassBarcodeInfo.fromCity != "LYS" && boardingPassBarcodeInfo.toCity != "LYS") {
			UploadCabManager.hideProgressBar()
			openUploadCabErrorModal(UploadCabError.NotLyonFlight)
			return
		}

		val flightDate = boardingPassBarcodeInfo.flightDate
		// A date already passed is moved one average year ahead
		if (flightDateIsPassed(flightDate))
			flightDate.time = flightDate.time + 31556952000L

		ADLDataManager.getInstance().refreshFlightData(object : ADLDataManager.OnFlightLoaded {
			override fun onFlightLoaded() {
				runOnUiThread { selectScanFlight(boardingPassBarcodeInfo, content, flightDate, afterEffect = { continueScan(boardingPassBarcodeInfo, content, flightDate, callFromTimeline) }) }
			}

			override fun onFlightError(errorId: Int) {
				runOnUiThread { selectScanFlight(boardingPassBarcodeInfo, content, flightDate, afterEffect = { continueScan(boardingPassBarcodeInfo, content, flightDate, callFromTimeline) }) }
			}

		}, flightDate, false)
	}

	/**
	 * Finds the flight locally. When found, it saves the boarding pass and, if that flight is not
	 * yet followed, follows it first with the cab kept. Once the flight is followed, a flight with
	 * biometry chosen goes through saveBiometryData; otherwise it goes straight to goToNextLevel.
	 */
	internal fun continueScan(info: BoardingPassBarcodeInfo,
							  content: String,
							  flightDate: Date,
							  callFromTimeline: Boolean) {
		val departure = info.fromCity == "LYS"
		val flightId = info.carrier + info.flightNumber

		val now = Calendar.getInstance()
		now[Calendar.HOUR_OF_DAY] = 0
		now[Calendar.MINUTE] = 0
		now[Calendar.SECOND] = 0
		now[Calendar.MILLISECOND] = 0

		val flight = ADLDataManager.getInstance().getFlightByFlightNumberAndDate(flightId, flightDate, departure)

		if (flight != null) {
			UserSettingsManager.saveBoardingPass(flight.code, content)
			val chooseBiometry = UserSettingsManager.getFollowedFlight(flight.code)?.hasChosenBiometry == true
			if (currentFlightIsFollowed(flightId)) {
				if (chooseBiometry) {
					saveBiometryData()
				} else {
					goToNextLevel(content)
				}
			} else {
				// keepCab true keeps the stored cab. The listener ignores reports for another
				// flight id and turns a declined replacement into UploadCanceled.
				setFollowedFlight(flight.code, true, object : OnFollowListener {
					override fun onFollowed(followed: Boolean, flightId: String) {
						if (!flightId.contentEquals(flight.code)) {
							return
						}
						if (!followed) {
							openUploadCabErrorModal(UploadCabError.UploadCanceled)
						} else {
							if (chooseBiometry) {
								saveBiometryData()
							} else {
								goToNextLevel(content)
							}
						}
					}
				}, content, true)
			}
		} else {
			// No local flight for the barcode ends the flow with ScanNotFound.
			UploadCabManager.hideProgressBar()
			openUploadCabErrorModal(UploadCabError.ScanNotFound)
		}
	}

	fun isFolowed(flightId: String): Boolean = currentFlightIsFollowed(flightId)

	fun userDoneMonaEnrolment(): Boolean = ADLDataManager.getInstance().isMonaEnrolmentDone

	fun followNewMonaFlight(idFlight: String, codebar: String?) {
		ADLDataManager.getInstance().setFollowedFlight(idFlight, true, codebar, true)
		openEnrollmentModal(idFlight, codebar)
	}

	/**
	 * Stores the enrolment flight stamp and the cab on the data manager before presenting the
	 * modal; followFlight later reads both back from there.
	 */
	fun openEnrollmentModal(idFlight: String, codebar: String?) {
		ADLDataManager.getInstance().setEnrollmentFlightStamp(idFlight)
		ADLDataManager.getInstance().setCab(codebar)
		val modal = MainModalType.BiometryEnrolmentModal
		ch.norberen.data.managers.modalFragment(modal).presentModalAdjusted(supportFragmentManager, modal.tag())
	}

	fun showAlreadyFollowedMonaFlight(idFlight: String, codebar: String?) {
		// The listener is set after the dialog is shown. This works because the dialog buttons
		// read mListener only when pressed, and it overrides any listener given to an earlier
		// setFollowedFlight.
		showAlreadyFollowedFlight(idFlight, codebar)
		// Replacing the followed flight goes on with the MONA enrolment of the new one.
		mListener = object : OnFollowListener {
			override fun onFollowed(followed: Boolean, flightId: String) {
				if (followed) followNewMonaFlight(flightId, codebar)
			}
		}
	}

	fun startMonaTimeline(flightStamp: String?) {
		startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.ARG_OPEN_FLIGHT, flightStamp))
	}

	fun setSnackBarWifi(view: android.view.View) {
		// One indefinite snackbar is created for the first view passed and reused by later calls
		// until removeSnackBar, so a different view given later is ignored.
		if (mSnackBar == null) mSnackBar = Snackbar.make(view, R.string.home_flight_no_connection_title, Snackbar.LENGTH_INDEFINITE)
		mSnackBar!!.show()
	}

	fun removeSnackBar() {
		mSnackBar?.dismiss()
		mSnackBar = null
	}

	/**
	 * Matches only when a followed flight exists and its code equals flightId exactly.
	 */
	private fun currentFlightIsFollowed(flightId: String): Boolean {
		val mFollowedFlight = ADLDataManager.getInstance().followedFlight
		return mFollowedFlight != null && mFollowedFlight.code.contentEquals(flightId)
	}

	/**
	 * With agent validation done, the sequence starts at enrolment; otherwise updateSaveDataStatus
	 * goes straight to following the flight.
	 */
	open fun saveBiometryData() {
		UploadCabManager.showProgressBar()
		if (ADLDataManager.getInstance().agentValidationDone()) {
			sendEnrolmentData()
		} else {
			updateSaveDataStatus()
		}
	}

	/**
	 * Follows the enrolment flight with the stored cab and session, once its id and its local
	 * flight are both known. Success sets sendFollowFlightDone and re-enters updateSaveDataStatus,
	 * which then calls goToNextLevel. A missing id or flight shows the info dialog with code 100.
	 * A call error passes -1, so the callback's error text is shown as it is.
	 */
	private fun followFlight() {
		val dataManager = ADLDataManager.getInstance()
		val mCabCode = dataManager.cab
		val mUserSession = dataManager.userSession
		val flightId = dataManager.enrollmentFlightStamp
		if (flightId != null) {
			val flight = dataManager.getFlightById(flightId)
			if (flight != null) {
				dataManager.setFollowFlightWithCab(flightId, mCabCode, mUserSession, flight.bar_code, object : ADLDataManager.OnFollowFlightCallBack {
					override fun onSuccess() {
						runOnUiThread {
							sendFollowFlightDone = true
							updateSaveDataStatus()
						}
					}

					override fun onError(errorId: Int, error: String) {
						runOnUiThread {
							if (!dialogIsOpen) {
								showInfoDialog(getString(R.string.followFlightType), -1, error)
							}
						}
					}
				})
			} else {
				runOnUiThread {
					if (!dialogIsOpen) showInfoDialog(getString(R.string.followFlightType), 100, getString(R.string.error_flight_not_found))
				}
			}
		} else {
			runOnUiThread {
				if (!dialogIsOpen) showInfoDialog(getString(R.string.followFlightType), 100, getString(R.string.error_flight_not_found))
			}
		}
	}

	/** Analytics of the MONA screens: a "ui_action" event with the label and, when given, the action. */
	open fun sendMonaAction(label: String, action: String?) = sendAction(label, action, null)

	/**
	 * Spaces in the label and the action become underscores, so "Open map" is sent as "Open_map";
	 * the value is sent unchanged. Nothing is logged before onCreate sets the analytics instance.
	 */
	fun sendAction(label: String, action: String?, value: String?) {
		mFirebaseAnalytics?.logEvent("ui_action", Bundle().apply {
			putString("label", label.replace(" ", "_"))
			action?.let { putString("action", it.replace(" ", "_")) }
			value?.let { putString("value", it) }
		})
	}

	/**
	 * Uses Firebase's standard screen view event and parameter names, and sends both strings
	 * unchanged.
	 */
	fun sendAnalyticsScreen(screenName: String, screenClass: String) {
		mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
			putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
			putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
		})
	}

	/** Opens the boarding-pass camera scan; its result comes back through getScanResult. */
	fun startScanProcess() = UploadCabManager.startScanService()

	private fun showInfoDialog(dialogType: String, code: Int, message: String) {
		UploadCabManager.hideProgressBar()

		val text = getDialogText(dialogType, code, message)
		// Code 2244 selects the success title and icon; any other code shows the error title and
		// icon.
		val title = if (code == 2244) getString(R.string.success) else getString(R.string.error)
		val icon = if (code == 2244) R.drawable.ic_mona_bio_logo_small_new else R.drawable.ic_mona_error

		val builder = AlertDialog.Builder(this, R.style.AlertDialogMona)
		// dialogIsOpen is set before the dialog shows and is cleared only by its OK button.
		dialogIsOpen = true
		builder.setTitle(title)
			.setMessage(text)
			.setNegativeButton(android.R.string.ok) { dialog, _ ->
				dialogIsOpen = false
				dialog.dismiss()
			}.setIcon(icon).show()
	}

	/**
	 * Logs the error code to KPIManager, maps it to a message and shows a non-cancellable dialog.
	 * Retryable codes add a restart button, and both buttons clear dialogIsOpen and switch tab.
	 */
	private fun showEnrolmentErrorDialog(message: String) {
		KPIManager.logEvent(this, KPI.Event.BiometricsDramevikErreur(message))
		UploadCabManager.hideProgressBar()

		val title = getString(R.string.error_title_enrol_failed)
		val messageText = getEnrolKoMessage(message)
		dialogIsOpen = true

		// matches needs the whole message to equal one alternative: "BCBP_DOUBLON_NOK" gives true,
		// while "X_BCBP_DOUBLON_NOK" gives false.
		val tryAgain = "1_1_MATCHING_NOK|BCBP_DOUBLON_NOK|DOC_EXPIRY_VALIDATION_NOK".toRegex().matches(message)
		val hasNoEligibleFlight = message == "FLIGHT_ELIGIBILITY_NOK"

		val cancelButton = if (tryAgain) getString(R.string.mona_enrol_error_cancel_button_nok) else getString(R.string.mona_enrol_error_cancel_button_ok)
		val tryAgainButton = getString(R.string.restart)

		val builder = AlertDialog.Builder(this, R.style.AlertDialogMona).setTitle(title).setMessage(messageText).setCancelable(false)

		builder.setNegativeButton(cancelButton) { dialog, _ ->
			dialogIsOpen = false
			dialog.dismiss()

			val flightStamp = ADLDataManager.getInstance().enrollmentFlightStamp

			// Cancel goes to a refreshed Home tab when the flight was not eligible or no enrolment
			// flight is stored; otherwise it goes to a refreshed Flight tab.
			if (hasNoEligibleFlight || flightStamp == null)
				TabNavigationManager.setTab(MainFragment.Home(withRefresh = true))
			else
				TabNavigationManager.setTab(MainFragment.Flight(withRefresh = true))
		}
			.setIcon(R.drawable.ic_mona_error)

		// The restart button also returns to a refreshed Home tab.
		if (tryAgain)
			builder.setPositiveButton(tryAgainButton) { dialog, _ ->
				dialogIsOpen = false
				dialog.dismiss()
				TabNavigationManager.setTab(MainFragment.Home(withRefresh = true))
			}

		builder.show()
	}

	/**
	 * Codes 100 and 666 get fixed texts. Codes 7, 10, 11 and 1000 get a data-missing text with the
	 * code inserted, worded for enrolment when dialogType equals the enrolmentType string. Any
	 * other code shows message unchanged; for example, code -1 shows the given message.
	 */
	private fun getDialogText(dialogType: String, code: Int, message: String): String {
		return when (code) {
			100 -> getString(R.string.follow_flight_error_flight_not_found)
			666 -> getString(R.string.follow_flight_error_user_not_found)
			7, 10, 11, 1000 -> {
				if (dialogType == getString(R.string.enrolmentType)) {
					String.format(getString(R.string.enrolment_error_data_missing), "$code")
				} else {
					String.format(getString(R.string.follow_flight_error_data_missing), "$code")
				}
			}
			else -> message
		}
	}

	/**
	 * Unlisted codes map to empty text. DOC_EXPIRY_VALIDATION_NOK and DOC_VALIDATION_NOK share one
	 * message.
	 */
	private fun getEnrolKoMessage(message: String): String = when (message) {
		"DOC_CHECKSUM_VALIDATION_NOK" -> getString(R.string.mona_enrol_error_CHECKSUM_NOK)
		"DOC_EXPIRY_VALIDATION_NOK" -> getString(R.string.mona_enrol_error_DOC_VALIDATION_NOK)
		"FLIGHT_ELIGIBILITY_NOK" -> getString(R.string.mona_enrol_error_FLIGHT_ELIGIBILITY_NOK)
		"AGE_VALIDATION_NOK" -> getString(R.string.mona_enrol_error_AGE_VALIDATION_NOK)
		"DOC_VALIDATION_NOK" -> getString(R.string.mona_enrol_error_DOC_VALIDATION_NOK)
		"1_1_MATCHING_NOK" -> getString(R.string.mona_enrol_error_1_1_MATCHING_NOK)
		"NAME_MATCHING_NOK" -> getString(R.string.mona_enrol_error_NAME_MATCHING_NOK)
		"BCBP_DOUBLON_NOK" -> getString(R.string.mona_enrol_error_BCBP_DOUBLON_NOK)
		else -> ""
	}

	/**
	 * Advances the biometric save sequence each time it is called. Example with agent validation
	 * done: saveBiometryData only starts enrolment, the enrolment success call follows the flight,
	 * and the follow success call then hides the progress bar and runs goToNextLevel. Without
	 * agent validation, the first call follows the flight directly.
	 */
	private fun updateSaveDataStatus() {
		val agentValidationDone = ADLDataManager.getInstance().agentValidationDone()
		if ((sendEnrolmentDone || !agentValidationDone) && !sendFollowFlightDone) followFlight()
		if ((sendEnrolmentDone || !agentValidationDone) && sendFollowFlightDone) {
			UploadCabManager.hideProgressBar()
			goToNextLevel()
		}
	}

	/**
	 * Falls back to the followed flight when no scan chose one, and to the enrolment stamp when
	 * neither has a code. A non-null cab is saved as the boarding pass, which needs that code to
	 * be non-null. The modal step uses the same flag priority as continueToFollowFlight, except
	 * that the default branch closes only the last modal.
	 */
	private fun goToNextLevel(cab: String? = null) {
		UploadCabManager.hideProgressBar()
		val dataManager = ADLDataManager.getInstance()

		if (mScannedFlight == null) mScannedFlight = dataManager.followedFlight

		val flightCode = mScannedFlight?.code ?: dataManager.enrollmentFlightStamp
		val isLogged = dataManager.isUserLogged()

		if (cab != null) UserSettingsManager.saveBoardingPass(flightCode!!, cab)

		val isBiometryCall = UploadCabManager.isBiometryFlowCall
		val isAppContext = UploadCabManager.showSuccessModal
		val isProfileContext = UploadCabManager.isCallFromProfile

		when {
			isBiometryCall -> {
				UploadCabManager.isBiometryFlowCall = false
				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(MainModalType.BiometryFinishedModal)
				)
			}

			isProfileContext -> {
				UploadCabManager.isCallFromProfile = false
				ModalNavigationManager.processModalIntent(ModalIntent.RefreshProfileCabModal)
			}

			isAppContext -> {
				ModalNavigationManager.processModalIntent(
					ModalIntent.ReplaceModal(
						MainModalType.CaptureCabSuccess(
							isUserConnected = isLogged,
							flightStamp = flightCode,
							cab = cab
						)
					)
				)
			}

			else -> {
				UploadCabManager.showSuccessModal = true
				ModalNavigationManager.processModalIntent(ModalIntent.DismissLastModal)
			}
		}
	}

	/**
	 * Calls exactly one of the listener's two methods, based on NotificationManagerCompat's
	 * app-wide enabled state.
	 */
	fun checkNotificationPreferences(checkListener: OnCheckNotificationListener) {
		val manager = NotificationManagerCompat.from(this)
		if (!manager.areNotificationsEnabled()) {
			checkListener.onNotificationsDisabled()
		} else {
			checkListener.onNotificationsEnabled()
		}

	}

	/**
	 * Each error carries the string resource shown for it; UploadImageError and
	 * UploadImageSizeError use the same text.
	 */
	enum class UploadCabError(val messageInt: Int) {
		Unknown(R.string.toast_unknow_error),
		NoCabDetected(R.string.cab_error_message_no_cab_detected),
		NotLyonFlight(R.string.boarding_pass_scan_wrong_city),
		InvalidDate(R.string.cab_error_message_invalid_date),
		ErrorNetwork(R.string.cab_error_message_network),
		NoFlight(R.string.cab_error_message_no_flight),
		ScanNotFound(R.string.boarding_pass_scan_not_found),
		UploadKo(R.string.boarding_pass_scan_barcode_not_readable),
		UploadCanceled(R.string.user_abort_upload_cab),
		UploadNoCabOnImage(R.string.toast_error_extract_cab_from_image),
		UploadImageError(R.string.toast_error_converting_image_to_bitmap),
		UploadImageSizeError(R.string.toast_error_converting_image_to_bitmap)
	}

	companion object {
		private const val TAG = "ADLActivity"

		/**
		 * Permission requested by requestImagePermissions before the gallery picker opens.
		 */
		const val PERMS = Manifest.permission.READ_EXTERNAL_STORAGE

		/**
		 * Request codes matched in onActivityResult.
		 */
		const val RC_CHOOSE_PHOTO = 2244
		const val SCAN_REQUEST_CODE = 49374
	}
}

// Last modal of the current stack; throws if the stack is empty
private fun ModalNavigationManager.lastModal(): MainModalType? = modalState.value?.modals?.last()
