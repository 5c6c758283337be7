// Stand-in for Realm's collection change set (the app reads none of its details).
package io.realm;

public interface OrderedCollectionChangeSet {
}
