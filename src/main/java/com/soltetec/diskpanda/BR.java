package com.soltetec.diskpanda;

/**
 * Binding id table for this module; it holds only the reserved id 0, with no bindable properties.
 */
public class BR {
  public static final int _all = 0;
}
