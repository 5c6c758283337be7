package com.jalravik.mph_bio_sdk.android.sdk.morpholite.async;

import android.os.AsyncTask;

/**
 * Extension of an Asynctask encapsulating the error handling.
 *
 * @param <ResultType> Result passed to {@link BioMatcherAsyncCallbacks} on success.
 */
public abstract class BioMatcherAsyncTask<ResultType>
    extends AsyncTask<Void, Void, BioMatcherAsyncTask.AsyncTaskResult<ResultType>> {

  /**
   * Callback to the UI.
   */
  public final BioMatcherAsyncCallbacks<ResultType> uiActions;

  /**
   * @param uiActions Callbacks to the UI.
   */
  public BioMatcherAsyncTask(final BioMatcherAsyncCallbacks<ResultType> uiActions) {
    this.uiActions = uiActions;
  }

  /**
   * Runs on a worker thread. Catching Exception sends both checked and runtime exceptions to
   * onError. An Error still escapes and reaches no callback.
   */
  @Override
  public AsyncTaskResult<ResultType> doInBackground(final Void... voids) {
    final AsyncTaskResult<ResultType> result = new AsyncTaskResult<>();
    try {
      result.result = serviceCall();
    } catch (final Exception exception) {
      result.exception = exception;
    }
    return result;
  }

  /**
   * On cancellation AsyncTask calls this instead of onPostExecute, so no uiActions callback fires.
   */
  @Override
  public void onCancelled() {
    // Nothing to do.
  }

  @Override
  public void onPostExecute(final AsyncTaskResult<ResultType> result) {
    // doInBackground always returns a holder, so this trips only if a subclass overrides it.
    if (result == null) {
      throw new IllegalArgumentException("Result may not be null");
    }
    if (result.exception != null) {
      uiActions.onError(result.exception);
    } else {
      // Also reached when serviceCall returned null without throwing.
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
   * @throws Exception On error from the service call.
   */
  public abstract ResultType serviceCall() throws Exception;

  /**
   * Result object that may also contain an error.
   *
   * @param <T> The type of result of this object.
   */
  public static class AsyncTaskResult<T> {

    public T result;

    public Exception exception;
  }
}
