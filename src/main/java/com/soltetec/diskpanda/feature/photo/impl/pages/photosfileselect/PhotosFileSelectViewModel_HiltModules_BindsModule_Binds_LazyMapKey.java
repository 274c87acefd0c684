/*
 * Keeps the view model's full class name as the string key for the BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect;

public final class PhotosFileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhotosFileSelectViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectViewModel";
}
