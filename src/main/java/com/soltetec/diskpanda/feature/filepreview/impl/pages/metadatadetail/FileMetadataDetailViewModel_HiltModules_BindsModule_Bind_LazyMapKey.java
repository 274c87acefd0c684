package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

/**
 * Map key holder for the bind entry of FileMetadataDetailViewModel.
 */
public final class FileMetadataDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Fully qualified view-model class name used as the lazy map key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel";

  // Keeps a reference to the view-model type.
  static FileMetadataDetailViewModel keepFieldType;
}
