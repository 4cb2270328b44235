/*
 * Memberless marker annotation whose presence stays visible to reflection at runtime.
 */
package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime {
}
