/*
 * Keeps users in a BioStoreDBWrapper and logs each call. saveUser chooses between update and add
 * by first looking the user up through getUser, which turns a missing user into a failed Result.
 */
package com.dramevik.smartsdk.sample.usermanagement.store

import android.util.Log
import com.dramevik.smartsdk.sample.usermanagement.wrapper.BioStoreDBWrapper
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import java.util.NoSuchElementException
import java.util.UUID

class BioUserStore(private val bioDatabase: BioStoreDBWrapper) : UserStore {
    override fun saveUser(user: IUser) {
        val result = getUser(user.uuid)
        // A successful lookup means a user with user.uuid exists, so that user is updated in
        // place.
        if (result.isSuccess) {
            val foundUser = result.getOrThrow()
            bioDatabase.updateUser(user)
        }
        // getUser turns only NoSuchElementException into a failure, so any other exception from
        // the lookup leaves saveUser before anything is written.
        if(result.exceptionOrNull() != null) {
            //User does not exist
            bioDatabase.addUser(user)
        }
    }

    override fun listUsers(): List<IUser> {
        Log.d(TAG, "Listing users")
        return bioDatabase.listUsers()
    }

    override fun getUser(userId: UUID): Result<IUser> {
        Log.d(TAG, "Getting user with id: $userId")
        return try {
            Result.success(bioDatabase.getUser(userId))
        } catch (e: NoSuchElementException) {
            Result.failure(e)
        }
    }

    override fun removeUser(userId: UUID) {
        Log.d(TAG, "Removing user with id: $userId")
        bioDatabase.removeUser(userId)
    }

    companion object {
        private const val TAG = "BioUserStore"
    }
}
