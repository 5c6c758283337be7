package ch.norberen.data

import android.content.ComponentName
import android.os.Looper
import apiserver.ApiServer
import ch.norberen.aklibrary.AkLibrary
import ch.norberen.aklibrary.networking.AkNetworkService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests against the API stand-in share: the server, the network queue's service and the data manager. */
object ApiTestSetup {

    /** Starts the stand-in, the aklibrary queue and the data manager pointed at the stand-in. */
    fun start(): ApiServer {
        val server = ApiServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        AkLibrary.getInstance().setup(app, false, "test")
        bindNetworkService()
        AkLibrary.getInstance().onResume()
        shadowOf(Looper.getMainLooper()).idle()
        ADLDataManager.init(app, server.baseUrl())
        return server
    }

    /** Robolectric does not create bound services: hand the network queue's binder to bindService. */
    fun bindNetworkService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(AkNetworkService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AkNetworkService::class.java), service.onBind(null))
    }

    /**
     * Idles the main looper, moving its clock [stepMs] a round, and lets the network answers arrive, until [done] holds
     * or [rounds] rounds of 100 ms pass. Returns whether [done] holds.
     */
    fun settle(rounds: Int = 40, stepMs: Long = 0, done: () -> Boolean = { false }): Boolean {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    fun stop(server: ApiServer) {
        AkLibrary.getInstance().onPause()
        server.stop()
    }
}
