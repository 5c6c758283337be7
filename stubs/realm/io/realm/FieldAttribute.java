// Stand-in for Realm's field attributes used by schema migrations.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
