@file:JvmName("VideoPlayerPresenterKt")

package com.dramevik.smartsdk.sample.commons.face.tutorial

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

fun Uri.Builder.fromResId(resources: Resources, resId: Int): Uri.Builder = this
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(resources.getResourcePackageName(resId))
    .appendPath(resources.getResourceTypeName(resId))
    .appendPath(resources.getResourceEntryName(resId))
