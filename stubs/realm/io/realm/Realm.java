// Stand-in for Realm's database handle: an in-memory object store that keeps the app's model objects themselves.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

/**
 * Writes go straight into shared in-memory tables, one set per configuration, and objects are
 * found and copied by reflection over their fields. Each commit raises a version number and posts
 * a publish to the main looper, where every registered watcher re-checks its saved state. Unlike
 * Realm, which persists to a file and hands out proxies that read from it, nothing here reaches
 * disk, and the stored instances are plain model objects.
 */
public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    final RealmConfiguration configuration;
    final Store store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = configuration.store;
    }

    /**
     * The context is ignored and may be null here, where Realm throws IllegalArgumentException for
     * a null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /**
     * Each call gives a new handle over the same store, so closing one leaves isClosed false on
     * all the others. Realm instead keeps one counted instance per thread, closed only once every
     * getDefaultInstance has been matched by a close.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return new Realm(defaultConfiguration);
    }

    @Override
    public void close() {
        // Closing only sets this flag, which nothing else here checks, whereas a closed Realm
        // makes later use of the instance throw IllegalStateException.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void beginTransaction() {
        if (Store.onMain() && !configuration.allowWritesOnUiThread) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        // The lock is reentrant, so a nested beginTransaction on the same thread just takes it
        // again, whereas Realm throws IllegalStateException for nested transactions.
        store.lock.lock();
    }

    public void commitTransaction() {
        store.changed();
        store.lock.unlock();
        store.main.post(store::publish);
    }

    /** This store has no rollback: the writes made so far stay and are published as by a commit. */
    public void cancelTransaction() {
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, () -> store.rows(clazz));
    }

    /**
     * Neither this method nor the other writes here checks for an open transaction, whereas Realm
     * throws IllegalStateException when data is changed outside one.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = Store.newInstance(clazz);
        Field pk = Store.primaryKey(clazz);
        Store.set(pk, object, Store.coerce(primaryKeyValue, pk.getType()));
        if (store.find(clazz, pk, Store.get(pk, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        return copyToRealmOrUpdate(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E managed = store.upsert(this, object, new IdentityHashMap<>());
        store.changed();
        return managed;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) copyToRealmOrUpdate(object);
    }

    /** Deep, unmanaged copy: later commits do not change it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Unmanaged and deleted objects are copied too, whereas Realm accepts only valid managed
        // objects and throws IllegalArgumentException otherwise.
        return (E) Store.detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add((E) Store.detach(object, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(store.rows(clazz));
    }

    public void deleteAll() {
        List<Object> all = new ArrayList<>();
        synchronized (store) {
            for (List<Object> table : store.tables.values()) all.addAll(table);
        }
        store.delete(all);
    }

    /** Listeners are kept on results and objects; this handle holds none of its own. */
    public void removeAllChangeListeners() {
    }

    /** Something notified after a commit, on the main looper. */
    interface Watcher {
        void check();
    }

    /** The data of one configuration: one table of model objects per class. */
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        final Handler main = new Handler(Looper.getMainLooper());
        final List<Watcher> watchers = new CopyOnWriteArrayList<>();
        private volatile long version;
        private volatile long mainVersion;
        private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
        private static final Map<Class<?>, List<Field>> IGNORED = new ConcurrentHashMap<>();

        static boolean onMain() {
            return Looper.myLooper() == Looper.getMainLooper();
        }

        /** The version visible to the calling thread: the main thread sees other threads' commits once they are published. */
        long seen() {
            return onMain() ? mainVersion : version;
        }

        void changed() {
            version++;
            if (onMain()) mainVersion = version;
        }

        void publish() {
            mainVersion = version;
            lock.lock();
            try {
                for (Watcher watcher : watchers) watcher.check();
            } finally {
                lock.unlock();
            }
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }

        synchronized Object find(Class<?> clazz, Field pk, Object value) {
            for (Object row : tables.getOrDefault(clazz, Collections.emptyList())) {
                if (RealmQuery.same(get(pk, row), value)) return row;
            }
            return null;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        <E> E upsert(Realm realm, E source, Map<Object, Object> done) {
            if (source instanceof RealmObject && ((RealmObject) source).realm != null && ((RealmObject) source).realm.store == this) {
                return source;
            }
            if (done.containsKey(source)) return (E) done.get(source);
            Class<?> clazz = source.getClass();
            Field pk = primaryKey(clazz);
            E target = pk == null ? null : (E) find(clazz, pk, get(pk, source));
            if (target == null) {
                target = (E) newInstance(clazz);
                ((RealmObject) target).realm = realm;
                synchronized (this) {
                    tables.computeIfAbsent(clazz, k -> new ArrayList<>()).add(target);
                }
                for (Field f : declaredFields(clazz)) {
                    LinkingObjects link = f.getAnnotation(LinkingObjects.class);
                    if (link == null) continue;
                    Class origin = (Class) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                    Object linked = target;
                    set(f, target, new RealmResults<>(realm, origin, () -> linking(origin, link.value(), linked)));
                }
            }
            done.put(source, target);
            for (Field f : fields(clazz)) {
                Object value = get(f, source);
                // A managed object's list is never null: a null list is stored as an empty one.
                if (value == null && f.getType() == RealmList.class) value = new RealmList<>();
                set(f, target, importValue(realm, value, get(f, target), done));
            }
            return target;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object importValue(Realm realm, Object value, Object old, Map<Object, Object> done) {
            if (value instanceof RealmModel) return upsert(realm, value, done);
            if (!(value instanceof List)) return value;
            List<Object> items = new ArrayList<>();
            for (Object item : (List<?>) value) items.add(importValue(realm, item, null, done));
            RealmList list = old instanceof RealmList ? (RealmList) old : new RealmList<>();
            list.clear();
            list.addAll(items);
            return list;
        }

        private <E> List<E> linking(Class<E> origin, String field, Object target) {
            List<E> result = new ArrayList<>();
            for (E row : rows(origin)) {
                Object v = get(field(origin, field), row);
                if (v == target || v instanceof List && ((List<?>) v).stream().anyMatch(o -> o == target)) result.add(row);
            }
            return result;
        }

        /** Removes the objects, and every link and list entry that points to them. */
        void delete(Collection<?> objects) {
            Set<Object> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
            doomed.addAll(objects);
            synchronized (this) {
                for (List<Object> table : tables.values()) table.removeIf(doomed::contains);
                for (List<Object> table : tables.values()) {
                    for (Object row : table) {
                        for (Field f : fields(row.getClass())) {
                            Object v = get(f, row);
                            if (v instanceof List) ((List<?>) v).removeIf(doomed::contains);
                            else if (v != null && doomed.contains(v)) set(f, row, null);
                        }
                    }
                }
            }
            for (Object o : doomed) ((RealmObject) o).deleted = true;
            changed();
        }

        static Object detach(Object value, Map<Object, Object> done) {
            if (value instanceof RealmModel) {
                if (done.containsKey(value)) return done.get(value);
                Object copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field f : fields(value.getClass())) set(f, copy, detach(get(f, value), done));
                return copy;
            }
            if (!(value instanceof List)) return value;
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) list.add(detach(item, done));
            return list;
        }

        /** Gives the @Ignore fields, which are not stored, the values a new object starts with. */
        static void unread(Object object) {
            List<Field> ignored = IGNORED.computeIfAbsent(object.getClass(), c -> declaredFields(c).stream()
                    .filter(f -> !Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(Ignore.class)).collect(Collectors.toList()));
            if (ignored.isEmpty()) return;
            Object fresh = newInstance(object.getClass());
            for (Field f : ignored) set(f, object, get(f, fresh));
        }

        /** A comparable picture of a value, following links a few levels deep, to tell whether a commit changed it. */
        static Object state(Object value, int depth) {
            if (value instanceof Date) return ((Date) value).getTime();
            if (value instanceof List) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) value) items.add(state(item, depth));
                return items;
            }
            if (!(value instanceof RealmModel) || depth > 3) return value;
            List<Object> fields = new ArrayList<>();
            fields.add(System.identityHashCode(value));
            for (Field f : fields(value.getClass())) fields.add(state(get(f, value), depth + 1));
            return fields;
        }

        /** The persisted fields: no static, transient, @Ignore or @LinkingObjects ones. */
        static List<Field> fields(Class<?> clazz) {
            return FIELDS.computeIfAbsent(clazz, c -> {
                List<Field> list = new ArrayList<>();
                for (Field f : declaredFields(c)) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0
                            && !f.isAnnotationPresent(Ignore.class) && !f.isAnnotationPresent(LinkingObjects.class)) {
                        list.add(f);
                    }
                }
                return list;
            });
        }

        private static List<Field> declaredFields(Class<?> clazz) {
            List<Field> list = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return list;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field f : declaredFields(clazz)) {
                if (f.getName().equals(name)) return f;
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field f : fields(clazz)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) return f;
            }
            return null;
        }

        static Object coerce(Object value, Class<?> type) {
            if (!(value instanceof Number)) return value;
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            return value;
        }

        static Object get(Field f, Object o) {
            try {
                return f.get(o);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.getMessage(), e);
            }
        }

        static void set(Field f, Object o, Object value) {
            try {
                f.set(o, value);
            } catch (IllegalAccessException e) {
                throw new RealmException(e.getMessage(), e);
            }
        }

        @SuppressWarnings("unchecked")
        static <E> E newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (E) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), e);
            }
        }
    }
}
