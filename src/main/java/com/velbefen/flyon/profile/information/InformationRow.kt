/*
 * Wraps one Kind per information item, and Type offers two integer codes: HEADER 0 and ROW 1.
 */
package com.velbefen.flyon.profile.information

data class InformationRow(val kind: Kind) {

    enum class Type(val value: Int) {
        HEADER(0), ROW(1)
    }

    enum class Kind {
        HEADER_HELP, FAQ, CONTACT,
        HEADER_DATA, LEGAL, PERSONAL, COOKIES,
        HEADER_APPLICATION, HEADER_LEGAL, DELETE_ACCOUNT
    }

    companion object
}
