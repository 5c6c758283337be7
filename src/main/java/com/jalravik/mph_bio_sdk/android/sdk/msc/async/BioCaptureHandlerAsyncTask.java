package com.jalravik.mph_bio_sdk.android.sdk.msc.async;

import android.os.AsyncTask;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import unnamed.AngleUtils;

/**
 * This class works the same as {@link AsyncTask} but provide a try/catch method that will notify
 * main thread through MSC Callback
 *
 * @param <ResultType> The result returned through {@link MscAsyncCallbacks}
 *                     through onSuccess(), or the error through onError().
 */
public abstract class BioCaptureHandlerAsyncTask<ResultType> extends
    AsyncTask<Void, Void, BioCaptureHandlerAsyncTask.AsyncTaskResult<ResultType>> {

  /**
   * Callback which is able to notify the Main Thread of error or success through {@link
   * MscAsyncCallbacks}
   */
  public final MscAsyncCallbacks<ResultType> uiActions;

  /**
   * Default constructor.
   *
   * @param uiActions Callbacks to the UI.
   */
  public BioCaptureHandlerAsyncTask(final MscAsyncCallbacks<ResultType> uiActions) {
    this.uiActions = uiActions;
  }

  /**
   * Runs on a worker thread. Only MSCException is stored in the result. Any other exception
   * escapes this method and reaches neither onSuccess nor onError.
   */
  @Override
  public AsyncTaskResult<ResultType> doInBackground(final Void... voids) {
    // This method always returns a non-null holder, so the null check in onPostExecute trips only
    // if a subclass overrides it.
    final AsyncTaskResult<ResultType> result = new AsyncTaskResult<>();
    try {
      result.result = serviceCall();
    } catch (final MSCException exception) {
      result.exception = exception;
    }
    return result;
  }

  /**
   * On cancellation AsyncTask calls this instead of onPostExecute, so uiActions gets no callback.
   */
  @Override
  public void onCancelled() {
    // Nothing to do.
  }

  /**
   * Runs on the main thread. Errors pass through AngleUtils.unwrap before onError. Successful
   * results go out unchanged, including null.
   */
  @Override
  public void onPostExecute(final AsyncTaskResult<ResultType> result) {
    if (result == null) {
      throw new IllegalArgumentException("Result may not be null");
    }
    if (result.exception != null) {
      uiActions.onError(AngleUtils.unwrap(result.exception));
    } else {
      uiActions.onSuccess(result.result);
    }
  }

  @Override
  public void onPreExecute() {
    uiActions.onPreExecute();
  }

  /**
   * Wrap a call to the service.
   *
   * @return The result of the service call.
   * @throws MSCException On error from the service call.
   */
  public abstract ResultType serviceCall() throws MSCException;

  /**
   * Result object that may also contain an error.
   *
   * @param <T> The type of result of this object.
   */
  public static class AsyncTaskResult<T> {

    public T result;

    public MSCException exception;
  }
}
