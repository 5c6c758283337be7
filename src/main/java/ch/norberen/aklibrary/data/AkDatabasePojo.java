package ch.norberen.aklibrary.data;

/**
 * Base of the objects stored by AkDatabase: one table per subclass, one column per public field.
 */
public abstract class AkDatabasePojo {
}
