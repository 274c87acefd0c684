/*
 * Holds the fully qualified class-name string keying BindsModule.bind's lazy map entry for
 * FolderCoverViewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

public final class FolderCoverViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel";

  static FolderCoverViewModel keepFieldType;
}
