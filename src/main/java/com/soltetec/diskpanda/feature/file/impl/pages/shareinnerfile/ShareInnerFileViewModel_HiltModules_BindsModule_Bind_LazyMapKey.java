/*
 * Records the fully qualified view-model class name as a string, for use as the lazy key of the
 * BindsModule map entry.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile;

public final class ShareInnerFileViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileViewModel";

  static ShareInnerFileViewModel keepFieldType;
}
