// Stand-in for Realm's editable schema: the object schemas by class name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts empty, unlike Realm's schema, which already lists the classes stored in the file.
 */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public void remove(String className) {
        if (classes.remove(className) == null) throw new IllegalArgumentException("Cannot remove non-existing class: " + className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
