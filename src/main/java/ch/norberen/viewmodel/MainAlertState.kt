/*
 * Sealed alert states; its single case carries an ApiLoader migration.
 */
package ch.norberen.viewmodel

import ch.norberen.data.ApiLoader

sealed class MainAlertState {
    data class AlertMigration(val migration: ApiLoader.Migration) : MainAlertState()
}
