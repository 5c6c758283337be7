/*
 * Copies a standard service into a new PojoService, storing the id as a string stamp, mapping the
 * internal and external links to redirection fields, and leaving icon_url null.
 */
package ch.norberen.data.extension

import ch.norberen.data.pojo.PojoService
import ch.norberen.data.pojo.PojoStandardService

fun PojoStandardService.toPojoService(): PojoService {
    return PojoService().also {
        it.stamp = id.toString()
        it.title = title
        it.in_app_redirection = internalLink
        it.sequence = globalSequence
        it.subtitle = subtitle
        it.redirect_url = externalLink
        it.image_url = defaultThumbnailUrl
        it.icon_url = null
    }
}
