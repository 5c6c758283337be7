/*
 * Implements the analytics database over the single analyticsEvent table. The open helper creates
 * the table at schema version 1 and hands Room its identity hash. The invalidation tracker watches
 * only that table. The DAO is built lazily once per database instance and then reused by every
 * caller.
 */
package com.dorvomex.sdk.llprivate.analyticsevents;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * Written in the form Room's annotation processor generates, which does not run in this build.
 */
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  /**
   * Volatile, so a thread that sees the field set also sees the fully built DAO from the
   * double-checked locking below.
   */
  private volatile AnalyticsEventDao _analyticsEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 matches the @Database version. The two identical strings are the identity and
    // legacy hashes, which Room records in its master table and compares on each open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns line up with the five bindings in AnalyticsEventDao_Impl. id autoincrements, so
        // ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `analyticsEvent` (`serverType` TEXT NOT NULL, `accountID` TEXT NOT NULL, `jsonString` TEXT NOT NULL, `retryCount` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Room calls this when it falls back to a destructive migration, so every stored event is
        // lost.
        db.execSQL("DROP TABLE IF EXISTS `analyticsEvent`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Starts observation of analyticsEvent on each open, so invalidation callbacks see later
        // writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "analyticsEvent-v1", "analyticsEvent-v1");
    // The file name comes from the configuration, which is set by whoever builds the database.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so only the table named here is tracked.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "analyticsEvent");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed.
    assertNotMainThread();
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `analyticsEvent`");
  }

  @Override
  public AnalyticsEventDao analyticsEventDao() {
    // The unlocked check skips synchronization once the DAO exists; the second check inside the
    // lock stops two threads from each creating one.
    if (_analyticsEventDao == null) {
      synchronized (this) {
        if (_analyticsEventDao == null) {
          _analyticsEventDao = new AnalyticsEventDao_Impl(this);
        }
      }
    }
    return _analyticsEventDao;
  }
}
