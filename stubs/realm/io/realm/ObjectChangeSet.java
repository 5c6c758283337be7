// Stand-in for Realm's object change set: whether the object was deleted and which fields changed.
package io.realm;

import java.util.Set;

public class ObjectChangeSet {
    private final boolean deleted;
    private final Set<String> changedFields;

    ObjectChangeSet(boolean deleted, Set<String> changedFields) {
        this.deleted = deleted;
        this.changedFields = changedFields;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFieldChanged(String fieldName) {
        return changedFields.contains(fieldName);
    }
}
