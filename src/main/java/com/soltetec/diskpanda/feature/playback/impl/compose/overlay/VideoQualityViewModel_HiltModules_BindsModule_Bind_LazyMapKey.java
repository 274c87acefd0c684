/*
 * Holds the string class key for the BindsModule map entry of VideoQualityViewModel.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

public final class VideoQualityViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static VideoQualityViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoQualityViewModel";
}
