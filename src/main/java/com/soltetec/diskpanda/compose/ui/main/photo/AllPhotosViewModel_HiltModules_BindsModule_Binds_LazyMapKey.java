/*
 * Stores AllPhotosViewModel's class-key name as a string, and the typed field makes a shrinker
 * keep the class and update the name along with it.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AllPhotosViewModel";

  @KeepFieldType
  static AllPhotosViewModel keepFieldType;
}
