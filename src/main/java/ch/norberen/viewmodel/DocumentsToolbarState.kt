/*
 * Holds whether the documents toolbar is shown and its document count.
 */
package ch.norberen.viewmodel

data class DocumentsToolbarState(
    val isVisible: Boolean = true,
    val documentsCount: Int = 0
)
