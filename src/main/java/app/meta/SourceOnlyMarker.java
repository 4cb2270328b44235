package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation that is kept in source only. */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {}
