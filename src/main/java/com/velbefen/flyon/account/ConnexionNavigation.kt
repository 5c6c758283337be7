/*
 * Enum of five navigation destinations in the connection flow, with no attached data.
 */
package com.velbefen.flyon.account

enum class ConnexionNavigation {
    LoginWelcome,
    ChooseConnexion,
    Login,
    Register,
    HelpLegacy
}
