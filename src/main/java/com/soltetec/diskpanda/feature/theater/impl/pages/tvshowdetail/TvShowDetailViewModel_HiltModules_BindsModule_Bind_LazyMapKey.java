/*
 * Gives the assisted map entry its lazy key as the view model's class-name string, keeping that
 * class referenced.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

public final class TvShowDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TvShowDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailViewModel";
}
