package com.dramevik.smartsdk.sample.usermanagement.store

import android.graphics.Bitmap
import java.io.IOException

/**
 * Interface to an Image Store.
 */
interface ImageStore {

    /**
     * Saving an image to the store.
     *
     * @param imageKey the key to the original image.
     *
     * @param data the obtained byte data for image
     */
    @Throws(IOException::class)
    fun saveImage(imageKey: String, data: ByteArray)

    /**
     * Getting an image from the store.
     *
     * @param imageKey the key to the original image.
     *
     * @return byte data for image
     */

    @Throws(IOException::class)
    fun getImageData(imageKey: String): ByteArray

    /**
     * Remove an image from the store.
     *
     * @param imageKey the key to the original image.
     */
    @Throws(IOException::class)
    fun removeImage(imageKey: String)

    /**
     * Gets an image from the store in bitmap format
     * @param imageKey - image key
     * @return Bitmap image, or null if it could not be read
     */

    fun getBitmap(imageKey: String): Bitmap?

    /**
     * Getting a WSQ image from the store.
     *
     * @param imageKey the key to the original image.
     *
     * @return byte data for image, or null if it could not be read
     */

    fun getWsq(imageKey: String): ByteArray?
}
