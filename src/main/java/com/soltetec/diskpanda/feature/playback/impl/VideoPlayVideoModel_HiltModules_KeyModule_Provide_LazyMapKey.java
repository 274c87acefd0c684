/*
 * Stores VideoPlayVideoModel's full class name as the string key for the KeyModule key-set entry.
 */
package com.soltetec.diskpanda.feature.playback.impl;

public final class VideoPlayVideoModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoPlayVideoModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel";
}
