/*
 * Supplies the string key naming PhotoViewModel for the binds entry of Dagger's lazy class key
 * map, so the map can be matched by class name without loading the class.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.photo.PhotoViewModel";
}
