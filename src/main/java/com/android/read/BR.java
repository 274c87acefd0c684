package com.android.read;

/**
 * A class to hold constant values for all variables that can be used in layout binding
 * expressions.
 */
public class BR {
  /**
   * Id 0 is mapped back to "_all" by DataBinderMapperImpl.InnerBrLookup.
   */
  public static final int _all = 0;
}
