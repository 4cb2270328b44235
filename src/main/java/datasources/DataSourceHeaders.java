/*
 * Returns an immutable empty header map whatever data source is passed; the argument is never
 * read.
 */
package datasources;

import com.appsamurai.storyly.exoplayer2.datasource.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceHeaders {
  public static Map emptyHeaders(final DataSource dataSource) {
    return Collections.emptyMap();
  }
}
