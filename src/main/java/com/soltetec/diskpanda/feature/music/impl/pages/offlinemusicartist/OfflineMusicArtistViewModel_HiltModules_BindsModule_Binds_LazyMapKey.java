/*
 * Holds the BindsModule map key's class name as text, with a field that keeps the view model type
 * referenced.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist;

public final class OfflineMusicArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OfflineMusicArtistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistViewModel";
}
