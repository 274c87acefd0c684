/*
 * Gives the key set entry the same class-name key string as the binds entry, with a static field
 * of the view model type so the class stays referenced.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

/**
 * Lazy class key provider for: com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel
 */
public final class MusicNewAddHiResViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MusicNewAddHiResViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel";
}
