/*
 * Supplies the class name string that keys the view model's bind entry, plus a field typed to that
 * class.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

public final class ChooseOpenSubtitleLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageViewModel";

  static ChooseOpenSubtitleLanguageViewModel keepFieldType;
}
