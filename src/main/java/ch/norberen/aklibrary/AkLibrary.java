package ch.norberen.aklibrary;

import android.content.Context;

import ch.norberen.aklibrary.data.AkDatabase;
import ch.norberen.aklibrary.data.AkDatabasePojo;
import ch.norberen.aklibrary.data.DBOpenHelper;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.storage.AkInternalStorage;

/**
 * AkLibrary is the core for util library initialization
 * It is a singleton and exists during whole app life-cycle
 * Call one of the AkLibrary.setup(...) methods to instantiate all AkLibrary managers
 */
public class AkLibrary {
    /**
     * Created lazily by getInstance and kept for the rest of the process. Calling setup again
     * overwrites the context, log tag and debug flag.
     */
    private static AkLibrary mInstance;
    private Context mContext;
    private boolean mUser;
    public String LOG_TAG;
    public boolean DEBUG;

    private AkLibrary() {}

    public static AkLibrary getInstance() {
        if (mInstance == null)
            mInstance = new AkLibrary();

        return mInstance;
    }

    /**
     * stop network manage on pause
     */
    public void onPause() {
        AkNetworkManager.getInstance().stop();
    }

    /**
     * start network manage on resume
     *
     */
    public void onResume() {
        AkNetworkManager.getInstance().start();
    }

    /**
     * Setup AkLibrary without a database
     *
     * @param context          Current application's Context
     * @param debug            boolean type if true, log debug on
     * @param logTag           The tag used for logging
     */
    public void setup(Context context, boolean debug, String logTag) {
        setup(context, null, null, debug, logTag);
    }

    /**
     * Setup AkLibrary
     *
     * @param context          Current application's Context
     * @param dbName           The database filename. May be null type{@link String}
     * @param databaseTables   Database tables list, Object array extended by {@link AkDatabasePojo}
     * @param debug            boolean type if true, log debug on
     * @param logTag           The tag used for logging
     * @param openHelperClass  An OpenHelper class type
     */
    public void setup(Context context, String dbName, AkDatabasePojo[] databaseTables, boolean debug, String logTag, Class openHelperClass) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // long-lived singleton. The same context goes to every manager set up below.
        mContext = context.getApplicationContext();
        LOG_TAG = logTag;
        DEBUG = debug;

        // The database is set up only when both a name and a table list are given. The
        // three-argument setup passes nulls, so it skips this step.
        if (dbName != null && databaseTables != null) {
            AkDatabase db = AkDatabase.getInstance();
            db.setup(mContext, dbName, databaseTables, openHelperClass);
        }

        AkInternalStorage.getInstance().setup(mContext);
        AkNetworkManager.getInstance().setup(mContext);
    }

    public void setup(Context context, String dbName, AkDatabasePojo[] databaseTables, boolean debug, String logTag) {
        // DBOpenHelper is the default helper. A custom class must extend it and keep the (Context,
        // String, AkDatabasePojo[]) constructor.
        setup(context, dbName, databaseTables, debug, logTag, DBOpenHelper.class);
    }
}
