// Stand-in for Realm's list field: a plain list; a managed object's list is refilled in place when the object is updated.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    @Override
    public boolean isValid() {
        return true;
    }
}
