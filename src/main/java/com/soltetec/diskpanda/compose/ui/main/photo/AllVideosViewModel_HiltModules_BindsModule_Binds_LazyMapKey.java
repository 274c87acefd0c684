/*
 * Keeps the class-key name of AllVideosViewModel as a string, with a typed field so that a
 * shrinker keeps the class and updates the string when the class is renamed.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllVideosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AllVideosViewModel";

  @KeepFieldType
  static AllVideosViewModel keepFieldType;
}
