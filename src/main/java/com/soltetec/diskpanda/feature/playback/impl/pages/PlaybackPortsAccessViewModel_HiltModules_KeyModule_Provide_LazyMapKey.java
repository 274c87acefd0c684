/*
 * Supplies the class name that keys the KeyModule set entry. It matches the BindsModule key
 * holder's string exactly.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages;

public final class PlaybackPortsAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlaybackPortsAccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.PlaybackPortsAccessViewModel";
}
