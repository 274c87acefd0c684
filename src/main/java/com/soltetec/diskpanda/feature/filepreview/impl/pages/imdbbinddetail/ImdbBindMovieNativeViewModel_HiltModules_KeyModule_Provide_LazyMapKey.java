package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

/**
 * Key holder for the key module entry; its string must stay equal to the other key holder's or the
 * two entries stop matching.
 */
public final class ImdbBindMovieNativeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of {@link ImdbBindMovieNativeViewModel}, used as its lazy class key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel";

  /**
   * Never assigned; only keeps the view model type referenced.
   */
  static ImdbBindMovieNativeViewModel keepFieldType;
}
