/*
 * Records, as a string, the class key used by BindsModule.bind, along with a typed static field
 * that references SubtitleSearchWebViewModel.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

public final class SubtitleSearchWebViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebViewModel";

  static SubtitleSearchWebViewModel keepFieldType;
}
