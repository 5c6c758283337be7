// Stand-in for Realm's change listener, called on the main looper after a commit that changed the observed data.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
