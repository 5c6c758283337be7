package com.quadarix.googlemaps.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch

/**
 * Runs submitted tasks one at a time, in order, on the given dispatcher.
 */
internal class DispatchQueue(
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    // Unlimited buffer; tasks wait here for the one consumer
    private val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /**
     * The single consumer finishes each task before taking the next. An exception from a task ends
     * the loop and cancels the channel.
     */
    private val job = CoroutineScope(dispatcher).launch {
        channel.consumeEach { task ->
            task()
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun add(task: suspend () -> Unit) = runBlocking {
        // trySend never waits. With an unlimited buffer it succeeds unless the channel is cancelled.
        // In that case the task is not kept and null is returned.
        channel.trySend(task).getOrNull()
    }

    /**
     * Cancelling also cancels the channel, so later add calls return null.
     */
    fun stop() {
        job.cancel()
    }

}
