/*
 * Holds the fully qualified class name string used as the lazy map key for the BindsModule
 * binding, next to a field of the keyed type.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

public final class ApkNativePreviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ApkNativePreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewViewModel";
}
