/*
 * Shows a list of parking entries in one of two modes fixed at construction. In access mode the
 * list holds the first three entries and the button switches between those three and the full
 * list. In home mode the list holds only highlighted entries, a top container is shown, and the
 * button click goes to the listener. Construction, updateData and the access-mode toggle all rerun
 * the same refresh: top container, then list, then button. The adapter is built on the first
 * refresh and reused on later ones.
 */
package com.velbefen.flyon.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.velbefen.flyon.R
import com.velbefen.flyon.databinding.ViewHomeParkingBinding

class ParkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var mParkingList: List<ParkingData> = emptyList(),
    private var mUserHasParkingTickets: Boolean = false,
    private var mIsAccessFragment: Boolean = false,
    private var mIsExtended: Boolean = false,
    private val mListener: HomeParkingItemCallback? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = ViewHomeParkingBinding.inflate(LayoutInflater.from(context), this, true)
    private var mAdapter: HomeParkingAdapter? = null

    init {
        setupUiViews()
    }

    private fun setupUiViews() {
        updateTopContainer()
        updateRecyclerView()
        updateSeeAllButton()
    }

    private fun updateSeeAllButton() {
        // In home mode the button shows only when the user has no parking tickets. In access mode
        // it shows only when more than three entries exist, so 4 entries show it and 3 entries,
        // which already fit, hide it.
        val shouldDisplayShowAllButton = (!mIsAccessFragment && !mUserHasParkingTickets) || (mIsAccessFragment && mParkingList.size > 3)

        binding.parkingSeeAllButton.apply {
            isVisible = shouldDisplayShowAllButton
            text = when {
                mIsAccessFragment && !mIsExtended -> context.getString(R.string.access_see_all_parking)
                mIsAccessFragment && mIsExtended -> context.getString(R.string.access_see_less_parking)
                else -> context.getString(R.string.home_parking_button)
            }
            setOnClickListener {
                if(mIsAccessFragment) {
                    // Flipping the flag and rerunning the full refresh re-slices the list and
                    // relabels the button in one pass.
                    mIsExtended = !mIsExtended
                    setupUiViews()
                } else {
                    mListener?.onHomeParkingSeeAllClicked()
                }
            }
        }
    }

    private fun updateRecyclerView() {
        val currentParkingList = getCurrentParkingList()

        // The adapter is null only during the refresh run from init, so the layout manager and
        // adapter are attached once and later refreshes just submit the new list.
        if(mAdapter != null) {
            mAdapter?.submitList(currentParkingList)
        } else {
            binding.parkingListRecyclerView.layoutManager = LinearLayoutManager(context)

            mAdapter = HomeParkingAdapter(mIsAccessFragment, mListener).apply {
                binding.parkingListRecyclerView.adapter = this
                this.submitList(currentParkingList)
            }
        }

        // The layout animation is scheduled only when expanding, so the extra rows animate in
        // while collapsing does not.
        if(mIsExtended) {
            binding.parkingListRecyclerView.apply {
                val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_layout_animation)
                layoutAnimation = controller
                scheduleLayoutAnimation()
            }
        }

        // The list's parent must be a ConstraintLayout, or this cast throws.
        TransitionManager.beginDelayedTransition(binding.parkingListRecyclerView.parent as ConstraintLayout)
    }

    private fun updateTopContainer() {
        binding.parkingTopContainer.isVisible = !mIsAccessFragment
    }

    fun updateData(parkings: List<ParkingData>) {
        this.mParkingList = parkings
        setupUiViews()
    }

    /**
     * Each call returns a new mutable list built from mParkingList. In home mode an entry is kept
     * only if highlighted is above zero, and a null highlighted counts as 0, so it is dropped.
     */
    private fun getCurrentParkingList(): MutableList<ParkingData> {
        return if (mIsAccessFragment && !mIsExtended) {
            mParkingList.take(3).toMutableList()
        } else if(mIsAccessFragment && mIsExtended) {
            mParkingList.toMutableList()
        } else {
            mParkingList
                .filter{
                    (it.highlighted ?: 0) > 0
                }
                .toMutableList()
        }
    }
}
