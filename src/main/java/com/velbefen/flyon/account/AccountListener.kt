/*
 * Callback that tells the hosting account sheet a user is now connected.
 */
package com.velbefen.flyon.account

interface AccountListener {
	fun onConnection()
}
