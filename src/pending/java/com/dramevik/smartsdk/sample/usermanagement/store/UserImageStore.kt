package com.dramevik.smartsdk.sample.usermanagement.store

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.IOException

/**
 * Keys go straight to the FileStore. This class adds logging and the nullable readers on top.
 */
class UserImageStore(private val fileStore: FileStore) : ImageStore {
    /**
     * Saving an image to the store
     * @param imageKey Key to identifier of Image
     * @param data Byte array of the image data
     */
    @Throws(IOException::class)
    override fun saveImage(imageKey: String, data: ByteArray) {
        Log.d(TAG, "Saving image: $imageKey")
        return fileStore.save(imageKey, data)
    }

    /**
     * Reading an image from the store
     * @param imageKey Key to identifier of Image
     * @return the image data read by the fileStore
     */
    @Throws(IOException::class)
    override fun getImageData(imageKey: String): ByteArray {
        Log.d(TAG, "Reading image: $imageKey")
        return fileStore.read(imageKey)
    }

    /**
     * Removing an image from the store
     * @param imageKey Key to identifier of Image
     */
    @Throws(IOException::class)
    override fun removeImage(imageKey: String) {
        Log.d(TAG, "Removing image: $imageKey")
        return fileStore.remove(imageKey)
    }

    /**
     * Help method to decode the image data into bitmap format
     * @param imageKey Key to identifier of Image
     * @return Bitmap representing the image, or null if it could not be read
     */
    override fun getBitmap(imageKey: String): Bitmap? {
        // Returns null in two cases: an IOException while reading, or BitmapFactory returning null
        // when the bytes are not a decodable image. Other exceptions still propagate.
        return try {
            val imageData = getImageData(imageKey)
            BitmapFactory.decodeByteArray(imageData, 0, imageData.size)

        }
        catch (e: IOException) {
            // Logged under the tag "ERROR", not TAG, so a log filter on TAG misses it.
            Log.e("ERROR", "Closeable resource is unexpectedly null.\n $e")
            null
        }
    }

    /**
     * Help method to read the WSQ image data from the store
     * @param imageKey Key to identifier of Image
     * @return byte array representing the WSQ, or null if it could not be read
     */
    override fun getWsq(imageKey: String): ByteArray? {
        // The bytes are returned as stored, and nothing checks that they are WSQ. Only an
        // IOException becomes null.
        return try {
            val imageData = getImageData(imageKey)
            imageData
        }
        catch (e: IOException) {
            Log.e("ERROR", "Closeable resource is unexpectedly null.\n $e")
            null
        }
    }

    companion object {
        private const val TAG = "UserImageStore"
    }
}
