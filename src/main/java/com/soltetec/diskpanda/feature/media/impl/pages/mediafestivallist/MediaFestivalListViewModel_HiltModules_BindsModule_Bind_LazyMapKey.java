/*
 * Gives the bind map entry its string key, the view model's full class name, plus a field of that
 * type.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

public final class MediaFestivalListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MediaFestivalListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel";
}
