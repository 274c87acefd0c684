/*
 * Holds the fully qualified view-model class name used as the lazy key for the binds-module map
 * entry, plus a field of the view-model type that keeps that class referenced.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

public final class CreateShareLinkViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName =  "com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkViewModel";

  static CreateShareLinkViewModel keepFieldType;
}
