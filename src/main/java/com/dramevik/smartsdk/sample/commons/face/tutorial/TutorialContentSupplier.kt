/*
 * Supplies fixed tutorial steps as singleton values. Each step pairs a header string, the
 * blank_text string and a raw animation resource.
 */
package com.dramevik.smartsdk.sample.commons.face.tutorial

import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.tutorial.TutorialContent

object TutorialContentSupplier {

    val phonePosition = TutorialContent(
        R.string.tutorial_first_step_header,
        R.string.blank_text,
        R.raw.phone_to_eye_level_anim
    )
    val headPosition = TutorialContent(
        R.string.tutorial_second_step_header,
        R.string.blank_text,
        R.raw.center_head_in_frame_anim
    )

    /**
     * Reuses the head-centering animation of headPosition, but with a different header string.
     */
    val headPositionPassive = TutorialContent(
        R.string.tutorial_passive_header,
        R.string.blank_text,
        R.raw.center_head_in_frame_anim
    )

    val slamTutorial = TutorialContent(
        R.string.tutorial_slam_header,
        R.string.blank_text,
        R.raw.slam_tutorial_anim
    )
}
