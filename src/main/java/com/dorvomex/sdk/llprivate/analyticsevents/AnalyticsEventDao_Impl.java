/*
 * Writes AnalyticsEvent rows into the analyticsEvent table. The constructor prepares one insertion
 * adapter, with its SQL and its column bindings. insertAll then runs that adapter for every given
 * event inside one transaction on the owning database.
 */
package com.dorvomex.sdk.llprivate.analyticsevents;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Written in the form Room's annotation processor generates, which does not run in this build.
 */
public final class AnalyticsEventDao_Impl implements AnalyticsEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEvent> __insertionAdapterOfAnalyticsEvent;

  public AnalyticsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEvent = new EntityInsertionAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id. An event
        // with id 5 keeps 5, and a duplicate id aborts the statement.
        return "INSERT OR ABORT INTO `analyticsEvent` (`serverType`,`accountID`,`jsonString`,`retryCount`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        // The enum is stored by its name, for example "PRODUCTION", so renaming a constant changes
        // what new rows hold.
        stmt.bindString(1, value.getServerType().name());
        stmt.bindString(2, value.getAccountID());
        stmt.bindString(3, value.getJsonString());
        stmt.bindLong(4, value.getRetryCount());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertAll(AnalyticsEvent... analyticsEvents) {
    // Room rejects this blocking call while a suspending transaction is active on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalyticsEvent.insert(analyticsEvents);
      // Reached only when every insert succeeded. If any insert throws, endTransaction rolls back
      // the whole batch and no event from the call is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
