package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

/** Holds the class key name of the provided view model key and keeps its type referenced. */
public final class EpisodeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; it exists only so the view model type stays referenced from this class.
   */
  static EpisodeDetailViewModel keepFieldType;

  /**
   * This is the same name as the binds-module key, so both keys refer to the same view model
   * class.
   */
  public static String lazyClassKeyName =
      "com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel";
}
