// Stand-in for the capture SDK's internal helpers: engine delegate (no engine, no licence: it refuses), error mapping, sensor glue.
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.dramevik.smartsdk.sensors.data.MovementType
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherHandler
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBioMatcherSettings
import com.jalravik.mph_bio_sdk.android.sdk.msc.IBioCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.IDocumentCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import kotlinx.coroutines.channels.ReceiveChannel

/** Every handler needs an activated licence; the licence server never grants one, so each request fails. */
class BioSDKDelegate {
    fun createCaptureHandler(options: ICaptureOptions): IBioCaptureHandler = refuse()
    fun createDocumentHandler(options: IDocumentCaptureOptions): IDocumentCaptureHandler = refuse()
    fun createMatcherHandler(settings: IBioMatcherSettings): IBioMatcherHandler = refuse()
    private fun refuse(): Nothing = throw MSCException(BioCaptureHandlerError.NO_LICENSE, "No activated licence on this device")
}

object AngleUtils {
    @JvmStatic fun toDegrees(radians: Float): Float = Math.toDegrees(radians.toDouble()).toFloat()
    @JvmStatic fun mapException(e: MSCException): BioCaptureHandlerError = e.error
    @JvmStatic fun unwrap(e: MSCException): BioCaptureHandlerError = e.error
}

object OrientationModels {
    data class Orientation(val azimuth: Float, val pitch: Float, val roll: Float)
}

class SensorEventDispatcher(private val onSensorChanged: (SensorEvent) -> Unit) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) = onSensorChanged.invoke(event)
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}

interface DeviceMovementDataSource {
    fun channel(): ReceiveChannel<MovementType>
}
