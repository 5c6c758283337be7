package com.dramevik.smartsdk.sample.usermanagement.store

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

/**
 * Interface to manage Templates for User.
 */
interface UserTemplateStore {
    /**
     * Store a new Biometric Template for a User.
     *
     * @param userId The user ID for which the template is related.
     *
     * @param template The biometric template to store.
     */
    fun save(userId: UUID, template: IMorphoTemplate)

    /**
     * Store a list of Biometric Templates for a User.
     *
     * @param userId The user ID for which the template is related.
     *
     * @param templates The biometric templates to store.
     */
    fun save(userId: UUID, templates: List<IMorphoTemplate>)

    /**
     * Retrieve all the Biometric Templates for an existing User.
     *
     * @param userId The user ID for which the templates are related.
     *
     * @return The list of biometric templates for the given user
     */
    fun list(userId: UUID): List<IMorphoTemplate>

    /**
     * Retrieve all the Biometric Templates for an existing User for the given modality.
     *
     * @param userId the user ID.
     *
     * @param modality the biometric modality.
     */
    fun list(userId: UUID, modality: BiometricModality): List<IMorphoTemplate>

    /**
     * Reset all the Biometric Templates for a User.
     *
     * @param userId The user ID for which the templates are related.
     */
    fun reset(userId: UUID)
}
