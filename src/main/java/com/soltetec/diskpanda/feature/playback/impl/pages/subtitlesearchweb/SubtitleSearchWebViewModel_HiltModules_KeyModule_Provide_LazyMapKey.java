/*
 * Records, as a string, the class key used by KeyModule.provide, along with a typed static field
 * that references SubtitleSearchWebViewModel.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

public final class SubtitleSearchWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebViewModel";

  static SubtitleSearchWebViewModel keepFieldType;
}
