package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail;

/**
 * Key holder for the binds module entry.
 */
public final class ImdbBindMovieNativeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified name of {@link ImdbBindMovieNativeViewModel}, used as its lazy class key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel";

  /**
   * Never assigned; it exists only so the view model type stays referenced from this class.
   */
  static ImdbBindMovieNativeViewModel keepFieldType;
}
