/*
 * Two error kinds: a network failure or an unknown error.
 */
package ch.norberen.viewmodel

enum class MainErrorState {
    ErrorNetwork,
    ErrorUnknown
}
