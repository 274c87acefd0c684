/*
 * Holds the class key name for the KeyModule entry, plus a view-model-typed static field.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

public final class AlbumDetailVideoModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlbumDetailVideoModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel";
}
