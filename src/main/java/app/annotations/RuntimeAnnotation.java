/*
 * Declares an empty marker annotation that is kept at run time, where reflection can read it.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public  @interface RuntimeAnnotation {

}
