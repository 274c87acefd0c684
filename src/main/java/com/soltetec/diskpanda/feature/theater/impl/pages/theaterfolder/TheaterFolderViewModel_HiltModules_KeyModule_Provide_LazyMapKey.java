/*
 * Gives the key module's map key as the same full class name the bind entry uses.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

public final class TheaterFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TheaterFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel";
}
