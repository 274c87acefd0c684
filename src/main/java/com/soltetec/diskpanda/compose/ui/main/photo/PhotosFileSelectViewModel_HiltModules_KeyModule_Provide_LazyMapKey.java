/*
 * Names PhotosFileSelectViewModel as a string key for the KeyModule map entry, and this string
 * must equal the one used by the binds entry.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PhotosFileSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PhotosFileSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.compose.ui.main.photo.PhotosFileSelectViewModel";
}
