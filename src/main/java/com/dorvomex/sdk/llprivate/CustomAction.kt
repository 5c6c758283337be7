/*
 * Holds one custom action's behavior, value, display name, icon name and color.
 */
package com.dorvomex.sdk.llprivate

internal data class CustomAction(val behavior: CustomActionBehavior, val value: String, val name: String, val icon: String, val normalColor: Int) {
}
