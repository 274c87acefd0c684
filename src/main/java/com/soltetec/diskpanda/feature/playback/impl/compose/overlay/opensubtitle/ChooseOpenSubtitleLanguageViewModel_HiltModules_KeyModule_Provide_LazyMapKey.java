/*
 * Supplies the class name string that keys the key-set entry, plus a field typed to the view model
 * class.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

public final class ChooseOpenSubtitleLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageViewModel";

  static ChooseOpenSubtitleLanguageViewModel keepFieldType;
}
