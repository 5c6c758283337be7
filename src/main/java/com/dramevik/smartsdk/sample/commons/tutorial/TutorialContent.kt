/*
 * Holds one tutorial step's text, optional animation and frame range, and flattens it into a
 * Parcel so it can be passed between Android components.
 */
package com.dramevik.smartsdk.sample.commons.tutorial

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class TutorialContent(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @RawRes val animationFileResId: Int = NO_ANIMATION,
    val minFrame: Int? = null,
    val maxFrame: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(descriptionResId)
        parcel.writeInt(animationFileResId)
        // Each nullable frame is written as a flag, 0 for null, or 1 followed by the value; for
        // minFrame = 10 and maxFrame = null the parcel holds title, description, animation, 1, 10,
        // 0.
        if (minFrame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minFrame)
        }
        if (maxFrame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxFrame)
        }
    }

    companion object {
        /**
         * Android never assigns 0 as a resource id, so 0 can mark a step with no animation.
         */
        const val NO_ANIMATION = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<TutorialContent> {
            // Arguments are evaluated left to right, which matches the write order exactly;
            // reordering either side would misread the fields.
            override fun createFromParcel(parcel: Parcel): TutorialContent {
                // Nullable frames are preceded by a presence flag
                return TutorialContent(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TutorialContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
