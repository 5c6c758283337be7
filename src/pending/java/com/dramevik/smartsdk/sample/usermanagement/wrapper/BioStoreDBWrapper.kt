package com.dramevik.smartsdk.sample.usermanagement.wrapper

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.NoSuchElementException
import java.util.UUID

/**
 * Interface to wraps access to MorphoBioStoreDB.
 * MorphoBioStoreDB access requires to retrieve a Content Resolver instance, which may be not available
 * in some cases. The wrapper allows to keep in the context class only the instance highly related
 * to the execution of the application, without the need to pass the content resolver in every
 * method call.
 */
interface BioStoreDBWrapper {
    /**
     * list templates for a user id and a modality
     * @param userId user id
     * @param biometricModality biometric modality
     * @return list of [IMorphoTemplate] the templates which match with the userId and the biometricModality
     */
    fun listTemplates(userId: UUID, biometricModality: BiometricModality): List<IMorphoTemplate>

    /**
     * list templates for a user id
     * @param userId user id
     * @return list of [IMorphoTemplate] the templates which match with the userId
     */
    fun listTemplates(userId: UUID): List<IMorphoTemplate>

    /**
     * add a biometric template to the database
     * @param template template to add
     */
    fun addTemplate(template: IMorphoTemplate)

    /**
     * update a biometric template to the database
     * @param template template to update
     */
    fun updateTemplate(template: IMorphoTemplate)

    /**
     * remove template by id to the database
     * @param templateId templateId to remove
     */
    fun removeTemplate(templateId: UUID)

    /**
     * remove templates by user id to the database
     * @param userId userId for which all templates are to be removed
     */
    fun removeTemplateByUserId(userId: UUID)

    /**
     * list all users for the database
     */
    fun listUsers(): List<IUser>

    /**
     * return a template on user with a biometric modality and biometric location
     * @param userId userId
     * @param biometricModality biometricModality
     * @param biometricLocation biometricLocation
     */
    fun getTemplateForUser(
        userId: UUID,
        biometricModality: BiometricModality,
        biometricLocation: BiometricLocation
    ): Result<IMorphoTemplate>

    /**
     * return a user with a specific userId
     * @param userId userId
     * @return user
     * @throws NoSuchElementException if the user with the userID has not been found
     */
    @Throws(NoSuchElementException::class)
    fun getUser(userId: UUID): IUser

    /**
     * add a user to the database
     * @param user user to add
     */
    fun addUser(user: IUser)

    /**
     * update a user to the database
     * @param user user to update
     */
    fun updateUser(user: IUser)

    /**
     * remove user by id to the database
     * @param userId userId to remove
     */
    fun removeUser(userId: UUID)
}
