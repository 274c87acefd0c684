package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

/**
 * Same as the Bind key holder: keepFieldType pins the type and lazyClassKeyName names it.
 */
public final class AudioDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AudioDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel";
}
