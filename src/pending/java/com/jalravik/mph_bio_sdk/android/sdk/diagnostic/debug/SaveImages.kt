/*
 * Writes each image's JPEG data to the file from fileProvider.nextFile(), called once per image,
 * in list order.
 */
package com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import unnamed.URTDataCollector

//Debug

internal fun URTDataCollector.saveImages(images : List<IImage>) {
    images.forEach {
        FileUtils.writeToFile(it.jpegImage, fileProvider.nextFile())
    }
}
