/*
 * Carries the bind entry's map key as the view model's full class name, plus a field of its type.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder;

public final class TheaterFolderViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TheaterFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel";
}
