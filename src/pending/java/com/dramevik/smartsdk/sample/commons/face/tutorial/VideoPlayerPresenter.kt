/*
 * Plays the raw liveness animation in the fragment's VideoView and, when playback completes, asks
 * the fragment to show a dialog. The presenter also implements Dialog.Properties: the positive
 * button navigates back and the negative button replays the video through initPlayer.
 */
package com.dramevik.smartsdk.sample.commons.face.tutorial

import android.content.res.Resources
import android.net.Uri
import android.widget.VideoView

import com.dramevik.smartsdk.sample.commons.Dialog
import com.dramevik.smartsdk.sample.commons.R
import com.dramevik.smartsdk.sample.commons.face.navigation.Navigation

class VideoPlayerPresenter(
    private val resources: Resources,
    private val navigator: Navigation,
    private val view: VideoPlayerFragment
) : Dialog.Properties {

    override val positiveButtonTextResId: Int = R.string.dialog_quit
    override val negativeButtonTextResId: Int = R.string.dialog_try_again

    override val titleText: String = resources.getString(R.string.dialog_video_title)
    override val messageText: String = resources.getString(R.string.blank_text)

    override fun onPositiveClicked() {
        navigateBack()
    }

    override fun onNegativeClicked() {
        initPlayer()
    }

    fun initPlayer() {
        // Requires the fragment's view to exist. The !! throws NullPointerException if it is
        // called before the view is created or if no VideoView has this id.
        with(view.view?.findViewById<VideoView>(R.id.videoView)!!) {
            setVideoURI(getVideo())
            start()
            requestFocus()
            setOnCompletionListener {
                view.showDialog()
            }
        }
    }

    private fun getVideo(): Uri =
        Uri.Builder().fromResId(
            resources,
            VIDEO_NAME
        ).build()

    private fun navigateBack() = navigator.navigateBack()

    companion object {
        private const val VIDEO_NAME = R.raw.liveness_animation
    }
}
