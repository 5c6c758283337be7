// Stand-in for Realm's object change listener, called on the main looper with the fields a commit changed.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
