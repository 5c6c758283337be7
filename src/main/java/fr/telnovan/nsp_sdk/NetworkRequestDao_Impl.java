/*
 * Room data-access implementation for the NetworkRequestData table. The constructor prepares one
 * insert adapter and one delete adapter bound to the given database. insert and delete each run
 * their adapter inside their own transaction, and getAll reads every row into new objects. All
 * three operations assert they are not inside a suspending transaction, so they are meant for
 * blocking callers.
 */
package fr.telnovan.nsp_sdk;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NetworkRequestDao_Impl implements NetworkRequestDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<NetworkRequestData> __insertionAdapterOfNetworkRequestData;

  public final EntityDeletionOrUpdateAdapter<NetworkRequestData> __deletionAdapterOfNetworkRequestData;

  public NetworkRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter binds the entity's three columns in table order, and a null url or
    // jsonData is stored as SQL NULL.
    this.__insertionAdapterOfNetworkRequestData = new EntityInsertionAdapter<NetworkRequestData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL so SQLite assigns the next row id: a new object
        // with uid 0 gets a fresh key. A nonzero uid is stored as given, and with OR ABORT a clash
        // with an existing key fails the statement.
        return "INSERT OR ABORT INTO `NetworkRequestData` (`uid`,`url`,`jsondata`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkRequestData value) {
        stmt.bindLong(1, value.uid);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.jsonData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.jsonData);
        }
      }
    };
    this.__deletionAdapterOfNetworkRequestData = new EntityDeletionOrUpdateAdapter<NetworkRequestData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so the url and jsonData of the passed object do not
        // matter; a uid with no row deletes nothing.
        return "DELETE FROM `NetworkRequestData` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkRequestData value) {
        stmt.bindLong(1, value.uid);
      }
    };
  }

  @Override
  public void delete(NetworkRequestData data) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after handle returns; if handle throws,
    // endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfNetworkRequestData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NetworkRequestData> getAll() {
    final String _sql = "SELECT * FROM NetworkRequestData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsondata");
      // The row count only sizes the list; an empty table gives an empty list, not null.
      final List<NetworkRequestData> _result = new ArrayList<NetworkRequestData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NetworkRequestData _item;
        _item = new NetworkRequestData();
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _item.jsonData = null;
        } else {
          _item.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws, so _statement
      // must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(NetworkRequestData msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, which for a uid of 0 is the key SQLite just generated.
      long _result = __insertionAdapterOfNetworkRequestData.insertAndReturnId(msg);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The entity needs no type converters, since all its columns are strings or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
