package com.velbefen.flyon.scanservice

import ch.norberen.data.`object`.BoardingPassBarcodeInfo
import ch.norberen.data.extension.encodeAsBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class BoardingPassBarcodeTest {

    @Test
    fun boardingPassImageIsDecodedAndParsed() {
        // IATA BCBP: name, PNR, LYS -> CDG, AF 0741, Julian day 123, seat 012A
        val bcbp = "M1" + "DOE/JOHN".padEnd(20) + "E" + "ABC123 " + "LYSCDG" + "AF " + "0741 " + "123" + "Y" + "012A" + "0001 100"
        // The boarding pass is drawn as the app draws it, then read back from the image's pixels by the zxing reader.
        val image = bcbp.encodeAsBitmap(BarcodeFormat.AZTEC, 400, 400)!!
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text

        val info = BoardingPassBarcodeInfo(text)
        assertTrue(info.dataExtracted)
        assertEquals(listOf("DOE/JOHN", "ABC123", "LYS", "CDG", "AF", "741", "012A"),
            listOf(info.name.trim(), info.pnrCode, info.fromCity, info.toCity, info.carrier, info.flightNumber, info.seatNumber))
        assertEquals(123, Calendar.getInstance(TimeZone.getTimeZone("Europe/Zurich")).apply { time = info.flightDate }.get(Calendar.DAY_OF_YEAR))
        // A truncated code is refused.
        assertTrue(!BoardingPassBarcodeInfo(text.take(40)).dataExtracted)
    }
}
