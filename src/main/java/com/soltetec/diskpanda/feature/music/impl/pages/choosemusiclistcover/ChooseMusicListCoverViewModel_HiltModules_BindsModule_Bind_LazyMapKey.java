/*
 * Pairs the view model's fully qualified class name, used as the lazy map key string, with a field
 * typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

public final class ChooseMusicListCoverViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel";

  static ChooseMusicListCoverViewModel keepFieldType;
}
