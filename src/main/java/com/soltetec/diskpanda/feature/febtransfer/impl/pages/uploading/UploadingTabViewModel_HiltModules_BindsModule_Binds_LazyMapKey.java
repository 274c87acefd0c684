/*
 * Carries the class-name key for the BindsModule view model map entry.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

@SuppressWarnings("KotlinInternal")
public final class UploadingTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal UploadingTabViewModel's fully qualified name, character for character.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel";

  static UploadingTabViewModel keepFieldType;
}
