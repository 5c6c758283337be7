/*
 * Stores biometric templates through a BioStoreDBWrapper. Saving first looks for an existing
 * template with the same user, modality and location, then updates or adds it. reset removes all
 * of a user's templates.
 */
package com.dramevik.smartsdk.sample.usermanagement.store

import android.util.Log
import com.dramevik.smartsdk.sample.usermanagement.wrapper.BioStoreDBWrapper
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

class BioUserTemplateStore(private val bioDatabase: BioStoreDBWrapper) :
    UserTemplateStore {
    override fun list(userId: UUID, modality: BiometricModality): List<IMorphoTemplate> {
        Log.d(TAG, "Listing templates for user: $userId")
        return bioDatabase.listTemplates(userId, modality)
    }

    override fun list(userId: UUID): List<IMorphoTemplate> {
        Log.d(TAG, "Listing templates for user: $userId")
        return bioDatabase.listTemplates(userId)
    }

    override fun save(userId: UUID, template: IMorphoTemplate) {
        Log.d(TAG, "Saving template for user id: $userId")
        val biometricModality = template.biometricModality
        val biometricLocation = template.biometricLocation
        // The lookup key is userId plus the template's own modality and location, while add and
        // update receive only the template.
        val result = bioDatabase.getTemplateForUser(
            userId, biometricModality, biometricLocation)

        // MorphoBioStoreDBWrapper turns any exception from the lookup into a failure, so any
        // failed lookup leads to addTemplate.
        if (result.exceptionOrNull() == null) {
            // Template does exist
            bioDatabase.updateTemplate(template)
        } else {
            bioDatabase.addTemplate(template)
        }
    }

    override fun save(userId: UUID, templates: List<IMorphoTemplate>) {
        Log.d(TAG, "Saving list of templates for user id: $userId")
        // Each template gets its own lookup and write, in list order. An empty list writes
        // nothing, and an exception stops the later templates from being saved.
        templates.forEach { save(userId, it) }
    }

    override fun reset(userId: UUID) {
        Log.d(TAG, "Resetting templates for user id: $userId")
        bioDatabase.removeTemplateByUserId(userId)
    }

    companion object {
        private const val TAG = "BioUserTemplateStore"
    }
}
