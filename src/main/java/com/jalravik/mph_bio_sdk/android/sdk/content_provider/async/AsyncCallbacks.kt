/*
 * Defines a three-stage callback contract (before execution, success, error) and companion
 * adapters that let a DataBaseAsyncCallbacks, BioMatcherAsyncCallbacks or MscAsyncCallbacks
 * receive calls made through this one interface. The database and matcher adapters forward each
 * stage unchanged. The Msc adapter forwards onPreExecute and onSuccess unchanged but treats errors
 * differently: an MSCException is converted by AngleUtils.mapException before it is passed on.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider.async

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.async.BioMatcherAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException
import unnamed.AngleUtils

interface AsyncCallbacks<A>{

    companion object {
        fun <A> wrap(callbacks: DataBaseAsyncCallbacks<A>): AsyncCallbacks<A> = object : AsyncCallbacks<A> {
            override fun onError(e: Exception) {
                callbacks.onError(e)
            }

            override fun onPreExecute() {
                callbacks.onPreExecute()
            }

            override fun onSuccess(result: A) {
                callbacks.onSuccess(result)
            }

        }

        fun <A> wrap(callbacks: BioMatcherAsyncCallbacks<A>): AsyncCallbacks<A> = object : AsyncCallbacks<A> {
            override fun onError(e: Exception) {
                callbacks.onError(e)
            }

            override fun onPreExecute() {
                callbacks.onPreExecute()
            }

            override fun onSuccess(result: A) {
                callbacks.onSuccess(result)
            }

        }

        fun <A> wrap(callbacks: MscAsyncCallbacks<A>): AsyncCallbacks<A> = object : AsyncCallbacks<A> {
            override fun onError(e: Exception) {
                // Only an MSCException reaches the wrapped callbacks; any other exception is
                // rethrown to whoever invoked onError, so the Msc callbacks never see it.
                when (e) {
                    is MSCException -> callbacks.onError(AngleUtils.mapException(e))
                    else -> throw e
                }
            }

            override fun onPreExecute() {
                callbacks.onPreExecute()
            }

            override fun onSuccess(result: A) {
                callbacks.onSuccess(result)
            }
        }
    }

    /**
     * Called before the task is executed
     */
    fun onPreExecute()

    /**
     * Called when the task succeeds
     * @param result the result data
     */
    fun onSuccess(result: A)

    /**
     * Called if an error occurs
     * @param e the exception thrown
     */
    fun onError(e: Exception)
}
