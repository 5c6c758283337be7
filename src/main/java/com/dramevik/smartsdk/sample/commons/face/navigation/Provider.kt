/*
 * Is set up with an activity and a view resource id, then hands out the Navigation instance.
 */
package com.dramevik.smartsdk.sample.commons.face.navigation

import androidx.appcompat.app.AppCompatActivity

interface Provider {

    fun initialize(activity: AppCompatActivity, viewResId: Int)
    fun get(): Navigation
}
