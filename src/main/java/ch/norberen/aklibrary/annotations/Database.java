package ch.norberen.aklibrary.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column options of an AkDatabasePojo field, read by DBOpenHelper and AkDatabase at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Database {
    // the field is not a column
    boolean ignore() default false;

    // create an index on this column (plus indexAdditionalCols)
    boolean index() default false;

    String[] indexAdditionalCols() default {};

    boolean unique() default false;
}
