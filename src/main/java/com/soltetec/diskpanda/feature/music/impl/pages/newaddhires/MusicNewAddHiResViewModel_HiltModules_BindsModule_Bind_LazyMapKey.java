/*
 * Carries the lazy map key as a string naming the view model class, with a static field of that
 * type so the class stays referenced.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

/**
 * Lazy class key provider for: com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel
 */
public final class MusicNewAddHiResViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MusicNewAddHiResViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel";
}
