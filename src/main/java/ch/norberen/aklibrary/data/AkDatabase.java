package ch.norberen.aklibrary.data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import ch.norberen.aklibrary.annotations.Database;
import ch.norberen.aklibrary.utilities.Log;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class handles SQL Lite creation <br>
 * * Produces singleton class
 */
public class AkDatabase {
    private static AkDatabase mInstance;
    /**
     * Static, so it is shared with every caller of close. Each setup call replaces it.
     */
    private static DBOpenHelper mDbOpenHelper;
    private SQLiteDatabase mDatabase = null;

    private AkDatabase() {
    }

    /**
     * Detects the value type from input object field and return the string value for SQLite insert and update <br>
     * Strings and numbers are stored as text, booleans as 1/0, everything else as JSON.
     *
     * @param input type {@link Field}
     * @param data  type {@link Object}
     * @return String value
     */
    private String getFieldValue(Field input, Object data) {
        // The column type is picked by substring matching on the lowercased generic type name.
        // Example: a List<String> field gives "java.util.list<java.lang.string>". That contains
        // "list", so it is stored as JSON even though it also contains "java.lang.string".
        String nativeType = input.getGenericType().toString().toLowerCase();
        String value = null;
        Gson gson = new Gson();
        Object obj = null;
        boolean isCollection = false;

        try {
            obj = input.get(data);
        } catch (IllegalAccessException e) {
            Log.e("Cant access field: " + e.getMessage());
        }

        // A null field gives null. storeObject and storeObjects then leave that column out.
        if (obj == null)
            return null;

        try {
            // Maps, collections and arrays are checked first, so their element type names cannot
            // route them to the plain text or boolean branches.
            isCollection = nativeType.indexOf("map") != -1 || nativeType.indexOf("list") != -1
                    || input.getType().isArray() || java.util.Collection.class.isAssignableFrom(input.getType());

            if (!isCollection && (nativeType.indexOf("java.lang.string") != -1 || nativeType.indexOf("float") != -1 || nativeType.indexOf("double") != -1 || nativeType.indexOf("int") != -1 || nativeType.indexOf("long") != -1)) {
                value = obj.toString();
            } else if (!isCollection && nativeType.indexOf("boolean") != -1) {
                // Both boolean and Boolean are stored as "1" or "0". mapDataToObject reads them
                // back by comparing the integer with 1.
                value = (obj.toString().equals("true") ? "1" : "0");
            } else {
                value = gson.toJson(obj, input.getGenericType());
            }
        } catch (Exception e) {
            Log.e("Cant retrieve value from field object: " + e.getMessage());
        }

        return value;
    }

    /**
     * retrieve and filter all fields of POJO
     *
     * @param c object class {@link Object} extended by {@link AkDatabasePojo}
     * @return array of {@link Field}
     */
    private static Field[] getFields(Class c) {
        // Only public fields are listed, inherited ones included. Names starting with "$" are
        // dropped, so they never become columns or bound values.
        ArrayList<Field> arrayList = new ArrayList<>(Arrays.asList(c.getFields()));
        Iterator<Field> iteratorFields = arrayList.iterator();

        while (iteratorFields.hasNext()) {
            Field currentField = iteratorFields.next();

            //remove synthetic fields whose names start with $
            if (currentField.getName().startsWith("$"))
                iteratorFields.remove();
        }

        Field[] fieldsClean = new Field[arrayList.size()];

        return arrayList.toArray(fieldsClean);
    }

    /**
     * singleton method of this class
     */
    public static AkDatabase getInstance() {
        if (mInstance == null)
            mInstance = new AkDatabase();

        return mInstance;
    }

    /**
     * Casts a data to object
     *
     * @param cursor  {@link Cursor} object handled by {@link SQLiteDatabase}
     * @param objType type {@link Object}
     */
    public static <T> T mapDataToObject(Cursor cursor, Class<T> objType) {
        Gson gson = new Gson();
        T typeObject = null;

        try {
            // objType needs an accessible no-argument constructor. A failure is only logged.
            typeObject = objType.newInstance();
        } catch (Exception ine) {
            Log.e("Unable to instantiate type " + objType + ", error: " + ine);
        }

        Class internalClass = typeObject.getClass();
        Field[] fInternal = getFields(internalClass);

        for (int j = 0; j < fInternal.length; j++) {
            String fName;
            Class fType;
            try {
                fName = fInternal[j].getName();
                fType = fInternal[j].getType();
            } catch (Exception ignore) {
                Log.e("Can't read field name or type: " + ignore);
                continue;
            }

            // Columns are matched to fields by name. A field with no matching column in the cursor
            // keeps its default value.
            int col = cursor.getColumnIndex(fName);

            if (col != -1) {
                try {
                    // The setter looks the field up again with getDeclaredField, so the field has
                    // to be declared on objType itself. A lookup or set failure is logged and the
                    // field keeps its default.
                    if (fType == java.lang.String.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getString(col));
                    else if (fType == int.class)
                        internalClass.getDeclaredField(fName).setInt(typeObject, cursor.getInt(col));
                    else if (fType == Integer.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getInt(col));
                    else if (fType == long.class)
                        internalClass.getDeclaredField(fName).setLong(typeObject, cursor.getLong(col));
                    else if (fType == Long.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getLong(col));
                    else if (fType == float.class)
                        internalClass.getDeclaredField(fName).setFloat(typeObject, cursor.getFloat(col));
                    else if (fType == Float.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getFloat(col));
                    else if (fType == double.class)
                        internalClass.getDeclaredField(fName).setDouble(typeObject, cursor.getDouble(col));
                    else if (fType == Double.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getDouble(col));
                    else if (fType == boolean.class)
                        internalClass.getDeclaredField(fName).setBoolean(typeObject, cursor.getInt(col) == 1);
                    else if (fType == Boolean.class)
                        internalClass.getDeclaredField(fName).set(typeObject, cursor.getInt(col) == 1);
                    else {
                        //For all complex types (ie: String[], Map[], Object[], etc...)
                        String value = cursor.getString(col);
                        // Every type not listed above is read back as JSON text with the field's
                        // generic type, mirroring how getFieldValue wrote it.
                        Object obj = gson.fromJson(value, fInternal[j].getGenericType());
                        internalClass.getDeclaredField(fName).set(typeObject, obj);
                    }
                } catch (Exception ignore) {
                    Log.e("Unable to set field value: " + fName + ", error: " + ignore);
                }
            }
        }

        return typeObject;
    }

    /**
     * begin a database transaction
     */
    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    /**
     * Close the current connection
     */
    public synchronized void close() {
        // mDatabase is cleared and open does nothing, so the database can only be used again after
        // setup runs.
        mDbOpenHelper.close();
        mDatabase = null;
    }

    /**
     * bulk transactions when used with {@link AkDatabase#beginTransaction()}
     * See also {@link #endTransaction()}
     */
    public void endTransaction() {
        // The transaction is always marked successful, so everything done since beginTransaction
        // is committed.
        mDatabase.setTransactionSuccessful();
        mDatabase.endTransaction();
    }

    /**
     * Exec sql request
     *
     * @param sql the sql query type {@link String}
     */
    public void execSql(String sql) {
        mDatabase.execSQL(sql);
    }

    /**
     * Does nothing; the database is opened in setup
     */
    public synchronized void open() {
    }

    /**
     * Run a sql query
     *
     * @param sql the sql query type {@link String}
     * @return {@link Cursor}
     */
    public Cursor select(String sql) {
        return select(sql, null);
    }

    /**
     * Run a sql query
     *
     * @param sql    the sql query type {@link String}, can contains ? arguments
     * @param params the parameters list type {@link String[]} that will replace the ? in the query
     * @return the first row mapped to an object, or null
     */
    public <T> T selectAsObject(String sql, String[] params, Class<T> objType) {
        Cursor cursor = select(sql, params);
        T resultObject = null;

        try {
            // Only the first row is mapped; further rows are ignored. An empty result gives null.
            if (cursor.moveToNext()) {
                resultObject = mapDataToObject(cursor, objType);
            }
        } finally {
            cursor.close();
        }
        return resultObject;
    }

    /**
     * Run a sql query
     *
     * @param sql    the sql query type {@link String}, can contains ? arguments
     * @param params the parameters list type {@link String[]} that will replace the ? in the query
     * @return {@link ArrayList}
     */
    public <T> ArrayList<T> selectAsObjects(String sql, String[] params, Class<T> objType) {
        ArrayList<T> results = new ArrayList<>();
        Cursor cursor = select(sql, params);

        try {
            while (cursor.moveToNext()) {
                results.add(mapDataToObject(cursor, objType));
            }
        } finally {
            cursor.close();
        }
        return results;
    }

    /**
     * Init database setup
     *
     * @param context        a Context object
     * @param dbName         the db name type {@link String}
     * @param databaseTables list of database tables
     * @param openHelperClass  an openHelperClass
     */
    public void setup(Context context, String dbName, AkDatabasePojo[] databaseTables, Class openHelperClass) {
        try {
            // The helper class must extend DBOpenHelper and have a (Context, String,
            // AkDatabasePojo[]) constructor. On failure the error is logged and rethrown.
            mDbOpenHelper =  (DBOpenHelper) openHelperClass.getDeclaredConstructor(Context.class, String.class, AkDatabasePojo[].class).newInstance(context, dbName, databaseTables);
            // The database is opened here. onCreate of the helper runs only if the file does not
            // exist yet.
            mDatabase = mDbOpenHelper.getWritableDatabase();
        } catch (Exception e) {
            Log.e("Cannot instantiate DbOpenHelper: "+e);
            throw new IllegalStateException("Cannot instantiate DbOpenHelper", e);
        }
    }

    /**
     * Add an object or update if already exist in table
     *
     * @param table  table name type {@link String}
     * @param object object type extended by {@link AkDatabasePojo}
     */
    public synchronized <T> void storeObject(String table, T object) {
        String cols = "";
        String values = "";
        Field[] fields = getFields(object.getClass());
        ArrayList<String> prValues = new ArrayList<>();

        for (int j = 0; j < fields.length; j++) {
            Database options = fields[j].getAnnotation(Database.class);
            String fName;

            if (options != null && options.ignore())
                continue;

            try {
                fName = fields[j].getName();
            } catch (Exception ignored) {
                continue;
            }

            String value = getFieldValue(fields[j], object);
            // Null values and the mIndexes field are left out of the column list.
            if (value != null && !fName.equals("mIndexes")) {
                cols += fName + ", ";
                values += "?, ";
                prValues.add(value);
            }
        }

        if (prValues.isEmpty())
            return;

        String prCols = cols.substring(0, cols.length() - 2);
        String prVals = values.substring(0, values.length() - 2);
        // INSERT OR REPLACE deletes any row that conflicts on _id or a unique index, then inserts.
        // Columns left out above therefore get their defaults, not the old values.
        String query = "INSERT OR REPLACE INTO " + table + " (" + prCols + ") values (" + prVals + ")";
        String[] prValuesArray = new String[prValues.size()];
        prValuesArray = prValues.toArray(prValuesArray);

        try {
            execSql(query, prValuesArray);
        } catch (Exception e) {
            Log.e("Unable to store object: " + e);
            throw e;
        }
    }

    /**
     * Add objects or update if already exist in table
     *
     * @param tbl       type {@link String}
     * @param objects   type {@link List}. List of objects extended by {@link AkDatabasePojo}
     * @param objType   type {@link Class}
     **/
    public synchronized <T> void storeObjects(String tbl, List<T> objects, Class<T> objType) {
        DatabaseUtils.InsertHelper ih = new DatabaseUtils.InsertHelper(mDatabase, tbl);
        Field[] c = getFields(objType);
        Map<String, Integer> colIdx = new HashMap<>();

        // Fields marked ignore get no entry in colIdx, so they are never bound in the loop below.
        for (int j = 0; j < c.length; j++) {
            Database options = c[j].getAnnotation(Database.class);
            if (options != null && options.ignore())
                continue;

            try {
                String fName = c[j].getName();
                int index = ih.getColumnIndex(fName);
                colIdx.put(fName, index);
            } catch (Exception ie) {
                Log.e("Unable to set InsertHelper col index: " + ie);
            }
        }

        // All rows are written in one transaction, which endTransaction commits.
        beginTransaction();

        for (int i = 0, max = objects.size(); i < max; i++) {
            // prepareForReplace makes execute run as a replace, so rows that conflict on a key are
            // overwritten, as in storeObject.
            ih.prepareForReplace();

            T object = objects.get(i);
            Field[] fields = getFields(object.getClass());

            for (int j = 0; j < fields.length; j++) {
               String fName;

                try {
                    fName = fields[j].getName();
                } catch (Exception ignored) {
                    continue;
                }

                String value = getFieldValue(fields[j], object);
                if (value != null && !fName.equals("mIndexes")) {
                    Integer idx = colIdx.get(fName);

                    // Fields with no entry in colIdx are skipped, which also covers ignored fields
                    // and fields of subclasses not in objType.
                    if (idx != null) {
                        ih.bind(idx, value);
                    }
                }
            }

            ih.execute();
        }

        ih.close();
        endTransaction();
    }

    /**
     * Run a sql query
     *
     * @param sql    type {@link String}
     * @param params type {@link String[]}
     */
    public void execSql(String sql, String[] params) {
        mDatabase.execSQL(sql, params);
    }

    /**
     * Run a sql query
     *
     * @param sql      type {@link String}
     * @param mParams type {@link String[]}
     * @return {@link Cursor}
     */
    public Cursor select(String sql, String[] mParams) {
        return mDatabase.rawQuery(sql, mParams);
    }
}
