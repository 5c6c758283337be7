/*
 * Builds the rating page's steps as four children of a ViewFlipper: stars, positive choices,
 * feedback and finish. Each step's callbacks are wired to TimelineRatingManager, which holds the
 * answers and hands out the next step index. bindView reads the stored RatingData once and passes
 * it to populateRatingViews, which clears the flipper, adds the steps in that fixed order and
 * jumps to progressPosition. Each "next" callback shows whatever index the manager returns. The
 * finish step submits the rating, then unfollows the selected flight on the main thread and
 * switches to the Home tab.
 */
package com.velbefen.flyon.timeline.pages

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBinding
import ch.norberen.data.ADLDataManager
import ch.norberen.data.managers.FollowFlightFlowManager
import ch.norberen.data.managers.KPI
import ch.norberen.data.managers.KPIManager
import ch.norberen.data.managers.MainModalType
import ch.norberen.data.managers.ModalIntent
import ch.norberen.data.managers.ModalNavigationManager
import ch.norberen.data.managers.RatingData
import ch.norberen.data.managers.TabNavigationManager
import ch.norberen.data.managers.TimelineRatingManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.`object`.PifWaitTime
import ch.norberen.data.pojo.PojoFlight
import ch.norberen.viewmodel.MainFragment
import com.velbefen.flyon.databinding.ItemTimelineRatingPageBinding
import com.velbefen.flyon.timeline.adapters.PageHandler
import com.velbefen.flyon.timeline.config.TimelineListener
import com.velbefen.flyon.timeline.rating.views.RatingFeedbackCallback
import com.velbefen.flyon.timeline.rating.views.RatingFeedbackView
import com.velbefen.flyon.timeline.rating.views.RatingFinishCallback
import com.velbefen.flyon.timeline.rating.views.RatingFinishView
import com.velbefen.flyon.timeline.rating.views.RatingPositiveCallback
import com.velbefen.flyon.timeline.rating.views.RatingPositiveView
import com.velbefen.flyon.timeline.rating.views.RatingStarsView
import com.velbefen.flyon.timeline.rating.views.RatingStarsViewListener

/**
 * Timeline page that rebuilds a four-step rating flow inside a ViewFlipper from
 * TimelineRatingManager.getRatingData() on every bind, so a rebound page resumes where the user left
 * off.
 */
internal class RatingPage : PageHandler {
    override fun bindView(
        binding: ViewBinding,
        flight: PojoFlight,
        pifWaitTime: PifWaitTime?,
        listener: TimelineListener
    ) {
        // Any other binding type is ignored silently, so this handler only fills the rating page
        // layout.
        if (binding !is ItemTimelineRatingPageBinding) return
        val ratingData = TimelineRatingManager.getRatingData()
        populateRatingViews(binding, ratingData)
    }

    /**
     * flipInterval only matters for automatic flipping. With isAutoStart false the flipper never
     * cycles on its own, so steps change only when displayedChild is set.
     */
    private fun configureFlipper(flipper: ViewFlipper) {
        flipper.flipInterval = 400
        flipper.isAutoStart = false
    }

    private fun populateRatingViews(
        binding: ItemTimelineRatingPageBinding,
        ratingData: RatingData
    ) {
        val context = binding.root.context
        val flipper = binding.ratingViewFlipper

        configureFlipper(flipper)
        // Clearing first keeps a rebind from piling up extra children. The add order below fixes
        // the indices (0 stars, 1 positive, 2 feedback, 3 finish) that progressPosition and
        // setNextPosition values point at.
        flipper.removeAllViews()

        addRatingStarsView(flipper, context, ratingData)
        addPositiveRatingView(flipper, ratingData)
        addFeedbackView(flipper, ratingData)
        addFinishView(flipper, ratingData)

        // ViewAnimator wraps an out-of-range index: a value at or above the child count shows
        // child 0, and a negative one shows the last child.
        flipper.displayedChild = ratingData.progressPosition
    }

    private fun addRatingStarsView(flipper: ViewFlipper, context: Context, ratingData: RatingData) {
        flipper.addView(
            RatingStarsView(
                context,
                null,
                rating = ratingData.rating,
                listener = object : RatingStarsViewListener {
                    override fun onNextButtonClicked(ratePosition: Int) {
                        // This logs the rating just chosen, before setRatingData stores
                        // ratePosition.
                        KPIManager.logEvent(context, KPI.Event.TimelineAvisStars(ratePosition.toString()))
                        // The rating is stored before advancing. The single index returned by
                        // setNextPosition feeds both the screen KPI and the flipper, so both name
                        // the same step.
                        TimelineRatingManager.setRatingData(rating = ratePosition)
                        val nextPosition = TimelineRatingManager.setNextPosition()
                        TimelineRatingManager.logKpiScreenRatingView(context, nextPosition)
                        flipper.displayedChild = nextPosition
                    }
                }
            )
        )
    }

    private fun addPositiveRatingView(flipper: ViewFlipper, ratingData: RatingData) {
        flipper.addView(
            RatingPositiveView(
                context = flipper.context,
                mChoicesSelected = ratingData.positiveChoices?.toMutableList() ?: mutableListOf(),
                comment = ratingData.positiveComment,
                listener = object : RatingPositiveCallback {
                    override fun onNextClicked() {
                        // Moving on stores nothing here; onRatingSelected has already saved each
                        // change to the choices.
                        flipper.displayedChild = TimelineRatingManager.setNextPosition()
                    }

                    override fun onCommentClicked() {
                        // The comment is typed in a modal rather than in this view, and the
                        // "Positive" argument tells it apart from the feedback step's "Negative"
                        // modal.
                        ModalNavigationManager.processModalIntent(
                            ModalIntent.AddModal(
                                MainModalType.RatingInputModal(
                                    "Positive"
                                )
                            )
                        )
                    }

                    override fun onRatingSelected(positiveChoices: List<Int>) {
                        // Each change overwrites the stored choices, so a rebind restores the
                        // latest selection.
                        TimelineRatingManager.setRatingData(positiveChoices = positiveChoices)
                    }
                }
            )
        )
    }

    private fun addFeedbackView(flipper: ViewFlipper, ratingData: RatingData) {
        flipper.addView(
            RatingFeedbackView(
                flipper.context,
                mComment = ratingData.feedback,
                listener = object : RatingFeedbackCallback {
                    override fun onNextClicked() {
                        flipper.displayedChild = TimelineRatingManager.setNextPosition()
                    }

                    override fun onCommentClicked() {
                        ModalNavigationManager.processModalIntent(
                            ModalIntent.AddModal(
                                MainModalType.RatingInputModal(
                                    "Negative"
                                )
                            )
                        )
                    }
                }
            )
        )
    }

    /**
     * Bound to the main looper so the submission callbacks below can hand their follow-up work to
     * the UI thread. One handler serves every bind of this page instance.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun addFinishView(flipper: ViewFlipper, ratingData: RatingData) {
        flipper.addView(
            RatingFinishView(
                flipper.context,
                isLoading = ratingData.finishLoading,
                listener = object : RatingFinishCallback {
                    override fun onRatingFinishClicked() {
                        // Loading is recorded before the request, so a rebind while it is pending
                        // rebuilds the finish view in its loading state.
                        TimelineRatingManager.setRatingData(finishLoading = true)
                        ADLDataManager.getInstance().setFollowFlightWithRating(object : ADLDataManager.OnRatingCallback {
                            override fun onSuccess() {
                                // Success and failure of the rating request take the same path.
                                // The selected flight is unfollowed and, if that works, the Home
                                // tab is shown; posting runs this on the main thread.
                                handler.post {
                                    UserSettingsManager.removeSelectedFlight(object : ADLDataManager.OnUnfollowCallback {
                                        override fun onSuccess() {
                                            TabNavigationManager.setTab(MainFragment.Home(true))
                                        }

                                        override fun onError(errorCode: Int, error: String?) {
                                            FollowFlightFlowManager.setUnFollowFlightError()
                                        }
                                    })
                                }
                            }

                            override fun onError(errorCode: Int, error: String?) {
                                handler.post {
                                    UserSettingsManager.removeSelectedFlight(object : ADLDataManager.OnUnfollowCallback {
                                        override fun onSuccess() {
                                            TabNavigationManager.setTab(MainFragment.Home(true))
                                        }

                                        override fun onError(errorCode: Int, error: String?) {
                                            FollowFlightFlowManager.setUnFollowFlightError()
                                        }
                                    })
                                }
                            }
                        })
                    }
                }
            )
        )
    }
}
