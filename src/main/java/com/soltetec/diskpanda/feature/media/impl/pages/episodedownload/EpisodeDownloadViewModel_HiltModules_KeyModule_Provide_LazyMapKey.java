/*
 * Holds the fully qualified ViewModel class name used as the string key for the KeyModule key-set
 * entry.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

public final class EpisodeDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel";

  static EpisodeDownloadViewModel keepFieldType;
}
