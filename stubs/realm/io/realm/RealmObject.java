// Stand-in for Realm's model base class: a stored object is managed, and its listeners hear of commits that change it.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject implements RealmModel {
    transient Realm realm;
    transient boolean deleted;
    private transient Watch watch;

    public final boolean isManaged() {
        return realm != null;
    }

    /** An unmanaged object is valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        realm.store.delete(List.of(this));
    }

    /**
     * Listeners may be added from any thread and a null listener is accepted here, whereas Realm
     * throws IllegalStateException on a thread without a Looper and IllegalArgumentException for a
     * null listener.
     */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        watch().listeners.add(listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        watch().listeners.add(listener);
    }

    public final void removeChangeListener(RealmChangeListener<?> listener) {
        remove(listener);
    }

    public final void removeChangeListener(RealmObjectChangeListener<?> listener) {
        remove(listener);
    }

    public final void removeAllChangeListeners() {
        if (watch != null) watch.listeners.clear();
        remove(null);
    }

    private Watch watch() {
        if (realm == null) throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        if (watch == null) {
            watch = new Watch();
            realm.store.watchers.add(watch);
        }
        return watch;
    }

    private void remove(Object listener) {
        if (watch == null) return;
        watch.listeners.remove(listener);
        if (watch.listeners.isEmpty()) {
            realm.store.watchers.remove(watch);
            watch = null;
        }
    }

    private Map<String, Object> state() {
        Map<String, Object> state = new HashMap<>();
        for (Field f : Realm.Store.fields(getClass())) state.put(f.getName(), Realm.Store.state(Realm.Store.get(f, this), 1));
        return state;
    }

    private final class Watch implements Realm.Watcher {
        final List<Object> listeners = new CopyOnWriteArrayList<>();
        private Map<String, Object> last = state();

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void check() {
            Map<String, Object> now = deleted ? last : state();
            Set<String> changed = new HashSet<>();
            for (Map.Entry<String, Object> e : now.entrySet()) {
                if (!java.util.Objects.equals(e.getValue(), last.get(e.getKey()))) changed.add(e.getKey());
            }
            if (!deleted && changed.isEmpty()) return;
            last = now;
            ObjectChangeSet changeSet = new ObjectChangeSet(deleted, changed);
            for (Object l : listeners) {
                if (l instanceof RealmChangeListener) ((RealmChangeListener) l).onChange(RealmObject.this);
                else ((RealmObjectChangeListener) l).onChange(RealmObject.this, changeSet);
            }
            if (deleted) realm.store.watchers.remove(this);
        }
    }
}
