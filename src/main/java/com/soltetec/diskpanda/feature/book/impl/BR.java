/*
 * Holds this module's binding-variable ids; the only entry is _all, id 0.
 */
package com.soltetec.diskpanda.feature.book.impl;

public class BR {
  public static final int _all = 0;
}
