/*
 * Drives reading a code either from a camera scan or from an uploaded image. The start methods
 * store the chosen mode and flags in shared fields, then open the scan modal or ask the activity
 * for image permissions, and a shared LiveData flag shows loading. For uploads, an image URI is
 * decoded into a Bitmap, which is then searched with ZXing for a barcode of any format. The error
 * paths lower the loading flag and open an error modal on the activity.
 */
package ch.norberen.data.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velbefen.flyon.ADLActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.DecodeHintType
import com.google.zxing.FormatException
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap
import java.util.EnumSet

object UploadCabManager {
    private val _uploadCabLoading = MutableLiveData(false)
    /**
     * This exposes the same MutableLiveData as the private field, so outside code can set it too.
     */
    val uploadCabLoading: MutableLiveData<Boolean> = _uploadCabLoading
    var showSuccessModal = true

    var processTypeChosen: ProcessType? = null
    var isCallFromProfile = false
    var isBiometryFlowCall = false

    enum class ProcessType {
        SCAN, UPLOAD
    }

    /**
     * Stores the mode and flags, then replaces the current modal with the scan modal; unlike
     * upload, it doesn't raise the loading flag here.
     */
    fun startScanService(isCallFromProfile: Boolean = false, showSuccessAtEnd: Boolean = true) {
        processTypeChosen = ProcessType.SCAN
        this.isCallFromProfile = isCallFromProfile
        showSuccessModal = showSuccessAtEnd
        ModalNavigationManager.processModalIntent(ModalIntent.ReplaceModal(MainModalType.ScanCabModal))
    }

    fun startUploadFileService(
        activity: ADLActivity,
        isCallFromProfile: Boolean = false,
        showSuccessAtEnd: Boolean = true
    ) {
        processTypeChosen = ProcessType.UPLOAD
        this.isCallFromProfile = isCallFromProfile
        showSuccessModal = showSuccessAtEnd
        // The loading flag is raised before permissions are requested; the error handlers below
        // lower it.
        showProgressBar()
        activity.requestImagePermissions()
    }

    fun hideProgressBar() {
        _uploadCabLoading.postValue(false)
    }

    fun showProgressBar() {
        _uploadCabLoading.postValue(true)
    }

    fun scanContent(scanResult: String?, activity: ADLActivity) {
        // Closes the scan modal and raises the loading flag before the activity handles the
        // result, which may be null.
        ModalNavigationManager.closeModal()
        showProgressBar()
        activity.getScanResult(scanResult)
    }

    fun errorConvertingImageToBitmap(activity: ADLActivity, callFromTimeline: Boolean) {
        // Lowers the loading flag and shows the modal for an image that couldn't be decoded.
        hideProgressBar()
        activity.openUploadCabErrorModal(ADLActivity.UploadCabError.UploadImageError)
    }

    suspend fun convertImageToBitmap(activity: ADLActivity, imageUri: Uri): Bitmap? {
        val inputStream: InputStream?
        var bitmap: Bitmap? = null

        // With inJustDecodeBounds false, full pixel data is decoded rather than only the size; no
        // sampling is set, so the image decodes at full resolution.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
        }

        try {
            inputStream = activity.contentResolver.openInputStream(imageUri)
            // use closes the stream after decoding. A null stream or undecodable data leaves the
            // result null, and an IOException is printed and also yields null.
            bitmap = inputStream?.use {
                BitmapFactory.decodeStream(
                    it, null, options
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun errorExtractionCabFromImage(activity: ADLActivity, callFromTimeline: Boolean) {
        // Lowers the loading flag and shows the modal for an image with no code found.
        hideProgressBar()
        activity.openUploadCabErrorModal(ADLActivity.UploadCabError.UploadNoCabOnImage)
    }

    suspend fun scanBarcodeOnImage(bitmap: Bitmap): String? {
        return try {
            // One ARGB int per pixel; a 1000x800 image needs 800,000 ints (about 3.2 MB), and an
            // OutOfMemoryError is caught below.
            val intArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            // Turns the pixels into luminance, and HybridBinarizer thresholds them locally into
            // black and white for the reader.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            val hintsMap =
                EnumMap<DecodeHintType, Any>(DecodeHintType::class.java).apply {
                    this[DecodeHintType.TRY_HARDER] = true
                    this[DecodeHintType.POSSIBLE_FORMATS] = EnumSet.allOf(BarcodeFormat::class.java)
                    // Without PURE_BARCODE the reader searches the whole image for the code.
                    // TRY_HARDER and allowing every format trade speed for coverage.
                }

            val reader = MultiFormatReader()
            // Returns the text of the decoded code; decode throws NotFoundException when no code
            // is present.
            reader.decode(binaryBitmap, hintsMap).text
        } catch (e: NotFoundException) {
            e.printStackTrace()
            null
        } catch (e: FormatException) {
            e.printStackTrace()
            null
        } catch (e: ChecksumException) {
            e.printStackTrace()
            null
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }
    }

}
