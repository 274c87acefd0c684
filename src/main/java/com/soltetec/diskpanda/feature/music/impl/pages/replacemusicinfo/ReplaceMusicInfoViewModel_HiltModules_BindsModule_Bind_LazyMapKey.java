/*
 * Stores the fully qualified ReplaceMusicInfoViewModel class name as a string, next to a static
 * field typed to that class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

public final class ReplaceMusicInfoViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoViewModel";
  
  static ReplaceMusicInfoViewModel keepFieldType;
}
