/*
 * Turns strings into bitmaps in two ways: base64ToBitmap decodes base64 image data, and
 * encodeAsBitmap renders the string as a ZXing barcode of black and white pixels. Before encoding,
 * guessAppropriateEncoding sets a UTF-8 character set hint only when some character is above 0xFF;
 * otherwise ZXing's default is used.
 */
package ch.norberen.data.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.util.EnumMap

fun String.base64ToBitmap(): Bitmap? {
    return try {
        // Malformed base64 throws IllegalArgumentException, which is caught as null.
        // decodeByteArray itself returns null when the bytes are not a decodable image.
        val imageAsBytes = Base64.decode(this, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

@Throws(WriterException::class)
fun String.encodeAsBitmap(format: BarcodeFormat?, img_width: Int, img_height: Int): Bitmap? {
        var result: BitMatrix? = null
        val characterSet: String? = guessAppropriateEncoding(this)
        var hints: EnumMap<EncodeHintType, Any>? = null
        if (characterSet != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = characterSet
        }
        val writer = MultiFormatWriter()
        try {
            // An IllegalArgumentException from the writer returns null, while a WriterException
            // propagates to the caller as declared.
            result = writer.encode(this, format,
                    img_width, img_height, hints)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val width = result!!.width
        val height = result.height
        // The pixels are stored row by row, so pixel (x, y) sits at y * width + x.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // In ARGB_8888, a set module becomes opaque black (0xFF000000) and a clear one
                // opaque white (0xFFFFFFFF).
                pixels[offset + x] = if (result.get(x, y)) -16777216 else -1
            }
        }
        val bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
}

private fun guessAppropriateEncoding(contents: String): String? {
    val length = contents.length
    for (i in 0 until length) {
        if (contents[i].toInt() > 0xFF) {
            return "UTF-8"
        }
    }
    return null
}
