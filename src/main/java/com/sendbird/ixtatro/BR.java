/*
 * Holds binding-variable id constants; only _all, value 0, exists.
 */
package com.sendbird.ixtatro;

public abstract class BR {
  public static final int _all = 0;
}
