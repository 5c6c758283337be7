/*
 * Implements BioStoreDBWrapper by forwarding each call to an IMorphoBioStoreDB, together with the
 * content resolver taken from the constructor's context, so callers never pass one. Every method
 * except getTemplateForUser lets exceptions from the database pass through unchanged.
 */
package com.dramevik.smartsdk.sample.usermanagement.wrapper

import android.content.ContentResolver
import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.MorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

class MorphoBioStoreDBWrapper(context: Context) : BioStoreDBWrapper {
    /**
     * Both fields are fixed at construction, so the context given here decides which database
     * instance and resolver every later call uses.
     */
    private val database: IMorphoBioStoreDB = MorphoBioStoreDB.getInstance(context)
    private val contentResolver: ContentResolver = context.contentResolver

    override fun listTemplates(
        userId: UUID,
        biometricModality: BiometricModality
    ): List<IMorphoTemplate> =
        database.listTemplates(
            contentResolver,
            userId,
            biometricModality
        )

    override fun listTemplates(userId: UUID): List<IMorphoTemplate> =
        database.listTemplates(contentResolver, userId)

    override fun addTemplate(template: IMorphoTemplate) =
        database.addTemplate(contentResolver, template)

    override fun updateTemplate(template: IMorphoTemplate) =
        database.updateTemplate(contentResolver, template)

    override fun removeTemplate(templateId: UUID) =
        database.removeTemplate(contentResolver, templateId)

    override fun removeTemplateByUserId(userId: UUID) =
        database.removeTemplateByUserId(contentResolver, userId)

    override fun listUsers(): List<IUser> =
        database.listUsers(contentResolver)

    /**
     * Wraps the lookup in a Result so that callers such as BioUserTemplateStore.save can branch on
     * success instead of catching.
     */
    override fun getTemplateForUser(
        userId: UUID,
        biometricModality: BiometricModality,
        biometricLocation: BiometricLocation
    ): Result<IMorphoTemplate> = try {
        Result.success(
            database.getTemplate(
                contentResolver,
                userId,
                biometricModality,
                biometricLocation
            )
        )
    } catch (e: Exception) {
        // Any Exception thrown by getTemplate becomes the failure value, but Errors are not
        // caught.
        Result.failure(e)
    }

    /**
     * Not wrapped: BioUserStore.getUser catches NoSuchElementException from here to detect a
     * missing user, and any other exception reaches its caller.
     */
    override fun getUser(userId: UUID): IUser =
        database.getUser(contentResolver, userId)

    override fun addUser(user: IUser) =
        database.addUser(contentResolver, user)

    override fun updateUser(user: IUser) =
        database.updateUser(contentResolver, user)

    override fun removeUser(userId: UUID) =
        database.removeUser(contentResolver, userId)
}
