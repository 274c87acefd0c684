/*
 * Gives the key-set map entry its string key, the view model's full class name, plus a field of
 * that type.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

public final class MediaFestivalListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MediaFestivalListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel";
}
