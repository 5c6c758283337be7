/*
 * Receives the id of a clicked service theme that passed isValid().
 */
package ch.norberen.adapter

interface ServicesThemeCallback {
    fun onThemeClicked(id: Int)
}
