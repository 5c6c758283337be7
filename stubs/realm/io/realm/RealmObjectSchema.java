// Stand-in for Realm's editable class schema: its fields by name, with their type and attributes.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each field is recorded only as a text label of its type and attributes, and no stored object
 * changes, whereas Realm alters the class's table in the database.
 */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, String> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return add(fieldName, fieldType.getSimpleName() + Arrays.toString(attributes));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema.className);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, "List<" + objectSchema.className + ">");
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, "List<" + primitiveType.getSimpleName() + ">");
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) throw new IllegalStateException(fieldName + " does not exist.");
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    private RealmObjectSchema add(String fieldName, String type) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        fields.put(fieldName, type);
        return this;
    }
}
