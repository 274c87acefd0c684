/*
 * Supplies the fully qualified class name used as the BindsModule map key, with a field typed as
 * that class.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages;

public final class PlaybackPortsAccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlaybackPortsAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.PlaybackPortsAccessViewModel";
}
