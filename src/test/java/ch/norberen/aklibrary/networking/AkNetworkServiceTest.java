/*
 * Runs the network library's requests against a local ApiServer inside Robolectric's Android
 * environment. Each test sets the library up, binds the network service by hand, sends one request
 * through a data manager's refresh and waits on a Recorder. The Recorder serves as both the
 * response processor and the data-manager callback, so a test only goes on once each path has
 * reported. tearDown pauses the library before it stops the server.
 */
package ch.norberen.aklibrary.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import apiserver.ApiServer;
import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.aklibrary.data.AkDataManager;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AkNetworkServiceTest {
    private ApiServer server;
    private Application app;

    /** Records what the request and the data manager report. */
    static class Recorder extends AkResponseProcessor implements AkDataManager.Callback {
        /**
         * A count of two: one from the processor's onSuccess or onError and one from the
         * AkDataManager.Callback overloads. A request that reports on only one side leaves await
         * waiting until it fails.
         */
        final CountDownLatch done = new CountDownLatch(2);
        JsonObject json;
        int errorCode;
        String errorBody;
        /**
         * Boxed types stay null until the matching callback runs, so a test can tell "never
         * called" apart from false or zero.
         */
        Boolean updated;
        Integer status;

        /**
         * The stream form is ignored, since the assertions read only the string body given to
         * onSuccess.
         */
        public void onData(InputStream data) {}
        /**
         * Parses the body with the processor's own Gson so tests can walk its fields.
         */
        public void onSuccess(String response) { json = getGson().fromJson(response, JsonObject.class); done.countDown(); }
        public void onError(int code, String response) { errorCode = code; errorBody = response; done.countDown(); }
        public void onSuccess(boolean u) { updated = u; done.countDown(); }
        public void onError(int s) { status = s; done.countDown(); }
        /**
         * The wait sits inside assertTrue, so a timeout fails the test rather than letting it read
         * unset fields.
         */
        void await() throws InterruptedException { assertTrue(done.await(10, TimeUnit.SECONDS)); }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Undoes the onResume done in startLibrary; it runs before the server stops.
        AkLibrary.getInstance().onPause();
        server.stop();
    }

    /** Robolectric does not create bound services: create it and hand its binder to bindService. */
    private AkDataManager startLibrary() {
        AkLibrary.getInstance().setup(app, false, "test");
        AkNetworkService service = Robolectric.buildService(AkNetworkService.class).create().get();
        // Registers the service's binder, so a bindService call for this component receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AkNetworkService.class), service.onBind(null));
        AkLibrary.getInstance().onResume();
        // Idling the main looper delivers the queued service connection before any request is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        return new AkDataManager(app) {};
    }

    @Test
    public void getRequestDeliversBodyToProcessorAndDataManager() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1");
        Recorder r = new Recorder();
        // The Recorder is passed both as the request's processor and as refresh's callback, so
        // both halves of its latch count down.
        startLibrary().refresh(new AkHttpGetRequest(server.baseUrl() + "/startup", params, new HashMap<>(), r, false), r);
        r.await();
        assertEquals(Boolean.TRUE, r.updated);
        // the query string reached the server: an old version gets a mandatory migration
        assertTrue(r.json.getAsJsonObject("migration").get("mandatory").getAsBoolean());
    }

    @Test
    public void errorStatusReachesErrorPath() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", "jean.dupont@mail.test");
        params.put("password", "wrong");
        Recorder r = new Recorder();
        // Headers are null here, where the GET test passes an empty map.
        startLibrary().refresh(new AkHttpPostRequest(server.baseUrl() + "/users/login", params, null, r, false), r);
        r.await();
        // the form body reached the server (else 400 "missing parameter") and the error body is handed over
        assertEquals(401, r.errorCode);
        assertTrue(r.errorBody.contains("666"));
        assertEquals(Integer.valueOf(401), r.status);
        assertNull(r.json);
    }

    @Test
    public void noNetworkFailsFastWithoutResponse() throws Exception {
        // With no active network info, the request fails before reaching the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Recorder r = new Recorder();
        startLibrary().refresh(new AkHttpGetRequest(server.baseUrl() + "/startup", r), r);
        r.await();
        // A code of -1 on both sides and a null body show that the failure was reported without
        // any response.
        assertEquals(-1, r.errorCode);
        assertNull(r.errorBody);
        assertEquals(Integer.valueOf(-1), r.status);
    }
}
