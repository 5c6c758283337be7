/*
 * Holds the rating flow's state, with the rate, the progress step and an error flag as LiveData,
 * plus the chosen answer lists, all mirrored in a MonaRatingData object from the ADLDataManager
 * singleton. initMonaRatingData must run before the update methods, because they all dereference
 * mRatingData. Each update writes to mRatingData and saves it through ADLDataManager, and
 * updateRate and setProgression also publish the new value so observers redraw. The FINALE
 * progression first calls setFollowFlightWithRating, then moves to step 3 on success or to step 0
 * with the error flag set on failure, both on the main thread.
 */
package com.velbefen.flyon.mona.followflight.rating.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.object.mona.MonaRatingData;

import com.velbefen.flyon.mona.MonaFlightConstants;

import java.util.ArrayList;
import java.util.List;

public class RatingViewModel extends ViewModel {
    private MonaRatingData mRatingData;

    private MutableLiveData<Integer> mRate = new MutableLiveData<>();
    private MutableLiveData<Integer> mProgressPosition = new MutableLiveData<>();
    /**
     * Starts as false so observers receive a defined value before any failure.
     */
    private MutableLiveData<Boolean> mError = new MutableLiveData<>(false);

    private List<Integer> mPositiveChoices;
    private List<Integer> mNegativeChoices;


    /**
     * Re-initialises the stored data through ADLDataManager on each call, then reloads every
     * LiveData and list from the result.
     */
    public void initMonaRatingData() {
        ADLDataManager.getInstance().initMonaRatingData();
        mRatingData = ADLDataManager.getInstance().getMonaRatingData();
        setInitialValues();
    }

    /**
     * Null answer lists are replaced with empty lists, so the getters return non-null lists right
     * after initialisation.
     */
    private void setInitialValues() {
        mProgressPosition.setValue(mRatingData.getProgressPosition());
        mRate.setValue(mRatingData.getRate());
        mPositiveChoices = mRatingData.getPositiveChoices();
        if(mPositiveChoices==null){
            mPositiveChoices = new ArrayList<>();
        }
        mNegativeChoices = mRatingData.getNegativeChoices();
        if(mNegativeChoices==null){
            mNegativeChoices = new ArrayList<>();
        }
    }


    public MonaRatingData getRatingData() {
        return mRatingData;
    }

    public void setRatingData(MonaRatingData ratingData) {
        mRatingData = ratingData;
    }

    public MutableLiveData<Integer> getRate() {
        return mRate;
    }

    /**
     * Replaces the LiveData object itself, so observers registered on the previous instance
     * receive no later values.
     */
    public void setRate(MutableLiveData<Integer> rate) {
        mRate = rate;
    }

    public MutableLiveData<Integer> getProgressPosition() {
        return mProgressPosition;
    }

    public void setProgressPosition(MutableLiveData<Integer> progressPosition) {
        mProgressPosition = progressPosition;
    }

    public List<Integer> getPositiveChoices() {
        return mPositiveChoices;
    }

    public void setPositiveChoices(List<Integer> positiveChoices) {
        mPositiveChoices = positiveChoices;
    }

    public List<Integer> getNegativeChoices() {
        return mNegativeChoices;
    }

    public void setNegativeChoices(List<Integer> negativeChoices) {
        mNegativeChoices = negativeChoices;
    }

    public MutableLiveData<Boolean> getError() {
        return mError;
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setError(Boolean error) {
        this.mError.setValue(error);
    }

    public void updateRate(int rate){
        mRatingData.setRate(rate);
        ADLDataManager.getInstance().saveMonaRatingData(mRatingData);
        // postValue delivers on the main thread later, and if several posts happen before
        // delivery, observers see only the last one.
        mRate.postValue(rate);
    }

    public void updateProgression(MonaFlightConstants.RATING_PROGRESSION nextPosition){
        int nextPositionInt = nextPosition.getPosition();
        // In this branch the enum's numeric position is not used; the resulting step comes from
        // the callback instead.
        if(nextPosition == MonaFlightConstants.RATING_PROGRESSION.FINALE){
            ADLDataManager.getInstance().setFollowFlightWithRating(new ADLDataManager.OnRatingCallback() {
                @Override
                public void onSuccess() {
                    // The callback may arrive off the main thread, but setProgression calls
                    // setValue, which needs the main thread, so the work is posted to the main
                    // looper.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                            setProgression(3);
                    });
                }

                @Override
                public void onError(int responseCode, String message) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                            // A failure resets the flow to step 0 and raises the error flag for
                            // observers.
                            setProgression(0);
                            mError.setValue(true);
                    });
                }
            });
        } else {
            setProgression(nextPositionInt);
        }
    }

    public void updatePositiveAnswers(List<Integer> positiveAnswers, String positiveComment) {
        mRatingData.setPositiveChoices(positiveAnswers);
        mRatingData.setPositiveComment(positiveComment);
        ADLDataManager.getInstance().saveMonaRatingData(mRatingData);
    }

    public void updateNegativeAnswers(List<Integer> negativeAnswers, String negativeComment) {
        mRatingData.setNegativeChoices(negativeAnswers);
        mRatingData.setNegativeComment(negativeComment);
        ADLDataManager.getInstance().saveMonaRatingData(mRatingData);
    }

    public void setError(boolean error) {
    }

    public String getPositiveComment() {
        return mRatingData.getPositiveComment();
    }

    public String getNegativeComment() {
        return mRatingData.getNegativeComment();
    }

    /**
     * Saves the step before publishing it; because it uses setValue, callers must be on the main
     * thread.
     */
    public void setProgression(int progressPosition) {
        mRatingData.setProgressPosition(progressPosition);
        ADLDataManager.getInstance().saveMonaRatingData(mRatingData);
        mProgressPosition.setValue(progressPosition);
    }

    /**
     * Stores step 3 and saves it without publishing to mProgressPosition, so observers are not
     * notified.
     */
    public void setRatingFinish() {
        mRatingData.setProgressPosition(3);
        ADLDataManager.getInstance().saveMonaRatingData(mRatingData);
    }

    public void clearSavedData() {
        ADLDataManager.getInstance().clearMonaRatingData();
    }
}
