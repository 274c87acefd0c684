/*
 * Records the view model's class name for the key module's lazy class key; keepFieldType has that
 * class's type and is not assigned here.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

@SuppressWarnings("all")
public final class MusicTagDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel" ;

  static MusicTagDetailViewModel keepFieldType;
}
