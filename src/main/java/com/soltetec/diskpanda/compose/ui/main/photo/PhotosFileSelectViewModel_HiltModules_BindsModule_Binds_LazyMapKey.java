/*
 * Holds PhotosFileSelectViewModel's fully qualified name as the string key for the binds entry;
 * the typed field keeps that class referenced alongside the string.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PhotosFileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PhotosFileSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.photo.PhotosFileSelectViewModel";
}
