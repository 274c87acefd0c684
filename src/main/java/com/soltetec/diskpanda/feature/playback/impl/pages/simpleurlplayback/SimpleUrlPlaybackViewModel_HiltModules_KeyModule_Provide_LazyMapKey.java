/*
 * Supplies the class name that keys the KeyModule entry. It matches the BindsModule key holder's
 * string exactly.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

public final class SimpleUrlPlaybackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SimpleUrlPlaybackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackViewModel";
}
