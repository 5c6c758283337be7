// Stand-in for Realm's live query results: re-evaluated after each commit, with listeners called on the main looper.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E>, Realm.Watcher {
    /**
     * Each listener gets this one fixed change set, where Realm passes the indices actually
     * inserted, deleted and changed.
     */
    private static final OrderedCollectionChangeSet CHANGE_SET = new OrderedCollectionChangeSet() {
    };

    final Realm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long version;
    private Object last;

    RealmResults(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    private List<E> rows() {
        long seen = realm.store.seen();
        if (rows == null || version != seen) {
            boolean first = rows == null;
            version = seen;
            rows = source.get();
            // A first read hands the objects out as Realm reads them again: without the @Ignore fields set on them before.
            if (first) for (E row : rows) Realm.Store.unread(row);
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    /**
     * No write transaction is required here, unlike Realm, which throws IllegalStateException
     * outside one.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        realm.store.delete(new ArrayList<>(rows()));
        return true;
    }

    /**
     * A null listener is accepted, unlike Realm, which throws IllegalArgumentException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        unlisten(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        unlisten(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        unlisten(null);
    }

    /** Results of findAllAsync: listeners added now hear of the first load on the main looper. */
    RealmResults<E> loadAsync() {
        last = new Object();
        realm.store.main.post(this::check);
        return this;
    }

    private void listen(Object listener) {
        if (listeners.isEmpty()) {
            if (last == null) last = Realm.Store.state(rows(), 0);
            realm.store.watchers.add(this);
        }
        listeners.add(listener);
    }

    private void unlisten(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.store.watchers.remove(this);
            last = null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void check() {
        Object now = Realm.Store.state(rows(), 0);
        if (now.equals(last)) return;
        last = now;
        for (Object l : listeners) {
            if (l instanceof RealmChangeListener) ((RealmChangeListener) l).onChange(this);
            else ((OrderedRealmCollectionChangeListener) l).onChange(this, CHANGE_SET);
        }
    }
}
