/*
 * Serializable value of five nullable strings that can report whether any field differs from
 * another instance.
 */
package ch.norberen.data.`object`

import java.io.Serializable

data class MiddleWareData(
    val flightCode: String?,
    val isBiometric: String?,
    val userSession: String?,
    val biometryState: String?,
    val boardingPass: String?

) : Serializable {
    fun isNotEqual(newData: MiddleWareData): Boolean {
        // Uses nullable-safe equals, so two nulls match and null against a value differs.
        return !flightCode.equals(newData.flightCode)
            || !isBiometric.equals(newData.isBiometric)
            || !userSession.equals(newData.userSession)
            || !biometryState.equals(newData.biometryState)
            || !boardingPass.equals(newData.boardingPass)

    }
}
