// Stand-in for Realm's ordered collection type, shared by results and lists.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();
}
