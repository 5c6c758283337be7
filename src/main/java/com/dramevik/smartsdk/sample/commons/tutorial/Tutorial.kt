/*
 * Pairs a tutorial screen, which supplies content and shows buttons, with a presenter told of
 * skips and animation end.
 */
package com.dramevik.smartsdk.sample.commons.tutorial

interface Tutorial {
    interface View {
        fun tutorialContent(): TutorialContent

        fun showNextButton(onClick: () -> Unit)

        fun showLeftButton(onClick: () -> Unit) {}

        val presenter: Presenter
    }

    interface Presenter {
        fun onSkipButtonClicked()
        fun onAnimationEnd()
    }
}
