/*
 * Declares nextFlow, which implementers answer with NavDirections for the next navigation
 * destination.
 */
package com.dramevik.smartsdk.sample.commons.face.tutorial

import androidx.navigation.NavDirections

interface Tutorial {
    fun nextFlow(): NavDirections
}
