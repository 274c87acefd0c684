/*
 * Supplies the fully qualified class name used as the BindsModule map key, with a field typed as
 * that class.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback;

public final class SimpleUrlPlaybackViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static SimpleUrlPlaybackViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackViewModel";
}
