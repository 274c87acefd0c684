/*
 * Stores AllVideosViewModel's key-set map name as a string, with a typed field that keeps the
 * class and the string in step during shrinking.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllVideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = 
      "com.soltetec.diskpanda.compose.ui.main.photo.AllVideosViewModel";

  @KeepFieldType
  static AllVideosViewModel keepFieldType;
}
