// Stand-in for Realm's marker of generated proxy classes; this store keeps model objects themselves, so none implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
