/*
 * Choices made on the last onboarding page: continue or connect.
 */
package com.velbefen.flyon.onboarding

interface OnBoardingDoneListener {
    fun onMainClicked()
    fun onConnexionClicked()
}
