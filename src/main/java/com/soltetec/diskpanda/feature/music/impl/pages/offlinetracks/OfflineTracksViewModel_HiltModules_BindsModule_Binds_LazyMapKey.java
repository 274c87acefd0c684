/*
 * Stores the BindsModule map key's class name as text, with a field that keeps the class
 * referenced.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

public final class OfflineTracksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfflineTracksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksViewModel";
}
