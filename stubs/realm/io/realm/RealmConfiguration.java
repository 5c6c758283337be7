// Stand-in for Realm's configuration: each built configuration owns one in-memory database.
package io.realm;

public class RealmConfiguration {
    final Realm.Store store = new Realm.Store();
    final boolean allowWritesOnUiThread;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    /** Runs only on a database file of an older version; the in-memory database is new at each start. */
    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;
        private boolean allowWritesOnUiThread;

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            this.allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
