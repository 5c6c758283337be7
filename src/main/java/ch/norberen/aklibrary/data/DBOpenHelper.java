/*
 * Builds the SQLite schema from table objects. When the database file is first created,
 * SQLiteOpenHelper calls onCreate, which turns each AkDatabasePojo's public fields into a table
 * and its indexes. AkDatabase.setup creates this class, or a subclass, by reflection and then
 * opens a writable database, which triggers onCreate on a new file. Field names become column
 * names, so AkDatabase can later bind and read values by field name.
 */
package ch.norberen.aklibrary.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ch.norberen.aklibrary.annotations.Database;
import ch.norberen.aklibrary.utilities.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DBOpenHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    protected Context mContext;
    protected String mDatabaseName;
    protected AkDatabasePojo[]mTables;

    public DBOpenHelper(Context context, String dbName, AkDatabasePojo[] databaseTables, int version) {
        super(context, dbName, null, version);
        mContext = context;
        mDatabaseName = dbName;
        mTables = databaseTables;
    }

    /**
     * Defaults the version to DATABASE_VERSION. AkDatabase.setup looks up this exact constructor
     * signature by reflection, so subclasses must keep it.
     */
    public DBOpenHelper(Context context, String dbName, AkDatabasePojo[] databaseTables) {
        this(context, dbName, databaseTables, DATABASE_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int old, int newV) {

    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // One counter is shared by all tables, so index names stay distinct even when two tables
        // index a field with the same name, e.g. idx_name_0 and idx_name_1.
        int idxIdx = 0;
        Log.i("DBOpenHelper onCreate() called. Tables count: " + mTables.length);

        for (int i = 0; i < mTables.length; i++) {
            // The table name is the lowercased part after the last dot, e.g. com.example.UserItem
            // gives useritem.
            String className = mTables[i].getClass().getName().toLowerCase();
            int bIdx = className.lastIndexOf(".");

            if (bIdx != -1) {
                className = className.substring(bIdx + 1, className.length());
            }

            String query = "CREATE TABLE IF NOT EXISTS " + className + " (\n" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT,\n";
            Field[] fields = mTables[i].getClass().getFields();
            ArrayList<String> indexes = new ArrayList<>();

            for (int j = 0; j < fields.length; j++) {
                Database options = fields[j].getAnnotation(Database.class);
                if (options != null && options.ignore())
                    continue;

                String fName = fields[j].getName();
                // _id is already declared as the autoincrement key, and names starting with $ are
                // synthetic fields.
                if (fName.equals("_id") || fName.startsWith("$"))
                    continue;

                String nativeType = fields[j].getGenericType().toString();
                // Types are matched by substring of the lowercased generic type name. Float and
                // double are tested first, and every other type, including String and collections,
                // becomes TEXT.
                if (nativeType.toLowerCase().indexOf("float") != -1 || nativeType.toLowerCase().indexOf("double") != -1)
                    query += fName + " NUMERIC,\n";
                else if (nativeType.toLowerCase().indexOf("int") != -1 || nativeType.toLowerCase().indexOf("long") != -1 || nativeType.toLowerCase().indexOf("boolean") != -1)
                    query += fName + " INTEGER,\n";
                else
                    query += fName + " TEXT,\n";

                if (options != null && options.index()) {
                    String colName = fName;

                    // Extra columns follow the annotated field, forming a composite index such as
                    // (email, country).
                    if (options.indexAdditionalCols().length > 0) {
                        for (int k = 0; k < options.indexAdditionalCols().length; k++) {
                            colName += ", " + options.indexAdditionalCols()[k];
                        }
                    }

                    String idx = "";
                    if (options.unique()) {
                        idx = "CREATE UNIQUE INDEX IF NOT EXISTS idx_" + fName + "_" + idxIdx + " ON " + className + " (" + colName + ");";
                    } else {
                        idx = "CREATE INDEX IF NOT EXISTS idx_" + fName + "_" + idxIdx + " ON " + className + " (" + colName + ");";
                    }
                    indexes.add(idx);
                    idxIdx += 1;
                }
            }

            // Drops the trailing ",\n" of the last column. The _id line guarantees there is always
            // one to drop.
            query = query.substring(0, query.length() - 2);
            query += ");";

            // A failed table is logged and skipped, so the remaining tables still get created.
            try {
                database.execSQL(query);
            } catch (Exception e) {
                Log.e("Unable to create " + className + " table: " + e);
            }

            // Indexes run after their table's CREATE TABLE because they reference it.
            for (int j = 0, indexMax = indexes.size(); j < indexMax; j++) {
                try {
                    database.execSQL(indexes.get(j));
                } catch (Exception ie) {
                    Log.e("Unable to create index " + ie);
                }
            }
        }
    }
}
