/*
 * Holds the fully qualified ViewModel class name used as the string map key for the BindsModule
 * binding.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

public final class EpisodeDownloadViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel";

  static EpisodeDownloadViewModel keepFieldType;
}
