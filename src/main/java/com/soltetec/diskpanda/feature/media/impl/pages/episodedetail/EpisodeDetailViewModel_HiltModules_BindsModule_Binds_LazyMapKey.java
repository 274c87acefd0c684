package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

/** Holds the class key name of the bound view model and keeps its type referenced. */
public final class EpisodeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; it exists only so the view model type stays referenced from this class.
   */
  static EpisodeDetailViewModel keepFieldType;

  /**
   * Holds the fully qualified class name as a string, so the key can be read without loading the
   * class.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel";
}
