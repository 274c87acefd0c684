/*
 * Gives the KeyModule key-set entry its class-name key, the same string as the BindsModule key.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading;

@SuppressWarnings("KotlinInternal")
public final class UploadingTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel";

  static UploadingTabViewModel keepFieldType;
}
