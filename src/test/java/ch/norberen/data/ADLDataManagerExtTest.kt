package ch.norberen.data

import ch.norberen.data.extension.refreshDestinations
import ch.norberen.data.pojo.PojoDestination
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Requests written in ADLDataManagerExt.kt, against the API stand-in (setup of ADLDataManagerTest). */
@RunWith(RobolectricTestRunner::class)
class ADLDataManagerExtTest {
    private val base = ADLDataManagerTest()

    @Before
    fun setUp() = base.setUp()

    @After
    fun tearDown() = base.tearDown()

    private fun destinations(params: Map<String, String>): List<PojoDestination>? {
        val latch = CountDownLatch(1)
        var result: List<PojoDestination>? = null
        ADLDataManager.getInstance().refreshDestinations(params, object : ADLDataManager.OnDestinationsLoader {
            override fun onDestinationsLoaded(destinations: List<PojoDestination>) { result = destinations; latch.countDown() }
            override fun onDestinationsError() = latch.countDown()
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun destinationsListNarrowsWithABudget() {
        val all = destinations(mapOf("locale" to "fr", "limit" to "300"))!!
        val cheap = destinations(mapOf("locale" to "fr", "limit" to "300", "budget[max]" to "60"))!!
        assertTrue(cheap.isNotEmpty() && cheap.size < all.size && cheap.all { it.price <= 60f })
    }
}
