package com.jalravik.mph_bio_sdk.android.sdk.licence.async;

import android.os.AsyncTask;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;

/**
 * Extension of an Asynctask encapsulating the error handling.
 *
 * @param <ResultType> Result passed to {@link BioSdkLicenceAsyncCallbacks} on success.
 */
public abstract class BioSdkLicenceAsyncTask<ResultType>
        extends AsyncTask<Void, Void, BioSdkLicenceAsyncTask.AsyncTaskResult<ResultType>> {

    /**
     * Callback to the UI.
     */
    public final BioSdkLicenceAsyncCallbacks<ResultType> uiActions;

    /**
     * @param uiActions Callbacks to the UI.
     */
    public BioSdkLicenceAsyncTask(final BioSdkLicenceAsyncCallbacks<ResultType> uiActions) {
        this.uiActions = uiActions;
    }

    /**
     * Runs on a worker thread. Only LkmsException is stored in the result. Any other exception
     * escapes this method and reaches neither onSuccess nor onError.
     */
    @Override
    public AsyncTaskResult<ResultType> doInBackground(final Void... voids) {
        // This method always returns a non-null holder, so the null check in onPostExecute trips
        // only if a subclass overrides it.
        final AsyncTaskResult<ResultType> result = new AsyncTaskResult<>();
        try {
            result.result = serviceCall();
        } catch (final LkmsException exception) {
            result.exception = exception;
        }
        return result;
    }

    /**
     * On cancellation AsyncTask calls this instead of onPostExecute, so uiActions gets no
     * onSuccess or onError.
     */
    @Override
    public void onCancelled() {
        // Nothing to do.
    }

    /**
     * Runs on the main thread. A serviceCall that returns null without throwing still reaches
     * onSuccess, with null.
     */
    @Override
    public void onPostExecute(final AsyncTaskResult<ResultType> result) {
        if (result == null) {
            throw new IllegalArgumentException("Result may not be null");
        }
        if (result.exception != null) {
            uiActions.onError(result.exception);
        } else {
            uiActions.onSuccess(result.result);
        }
    }

    /**
     * Runs on the main thread before doInBackground starts.
     */
    @Override
    public void onPreExecute() {
        uiActions.onPreExecute();
    }

    /**
     * Wrap a call to the service.
     *
     * @return The result of the service call.
     * @throws LkmsException On error from the service call.
     */
    public abstract ResultType serviceCall() throws LkmsException;

    /**
     * Result object that may also contain an error.
     *
     * @param <T> The type of result of this object.
     */
    public static class AsyncTaskResult<T> {

        public T result;

        public LkmsException exception;
    }
}
