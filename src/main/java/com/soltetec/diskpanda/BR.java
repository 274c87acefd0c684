package com.soltetec.diskpanda;

/**
 * Binding ids of this module's layout variables, in name order after the reserved id 0.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int userInfo = 2;

  public static final int versionName = 3;

  public static final int vm = 4;
}
