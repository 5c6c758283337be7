// Stand-in for Realm's collection change listener, called on the main looper after a commit that changed the results.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
