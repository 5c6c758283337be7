package com.velbefen.flyon.biometry_validation.adapters

import ch.norberen.data.ADLDataManager
import ch.norberen.data.`object`.mona.MonaBiometryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValidationBiometryPageAdapterTest {
    private val dm get() = ADLDataManager.getInstance()

    /** Document read as DUPONT / JEAN MARIE, boarding pass issued to cabName (IATA BCBP layout). */
    private fun enrol(cabName: String) {
        dm.saveBiometryData(MonaBiometryData().apply {
            `realmSet$mMrzSurname`("DUPONT")
            `realmSet$mMrzGivenNames`("JEAN MARIE")
        })
        dm.setCab("M1" + cabName.padEnd(20) + "EABC123 LYSCDGAF 1234 123Y012A0001 100")
    }

    /** The agent is shown the boarding pass names as a third page only when they differ from the document's. */
    @Test
    fun cabNamesPageOnlyWhenNamesDiffer() {
        val context = RuntimeEnvironment.getApplication()
        enrol("DUPONT/JEAN MARIE")
        assertNull(dm.checkCabNamesEquivalence())
        assertEquals(2, ValidationBiometryPageAdapter(context).count)

        enrol("DURAND/PAUL")
        assertEquals(listOf("DURAND", "PAUL"), dm.checkCabNamesEquivalence())
        assertEquals(3, ValidationBiometryPageAdapter(context).count)
    }
}
