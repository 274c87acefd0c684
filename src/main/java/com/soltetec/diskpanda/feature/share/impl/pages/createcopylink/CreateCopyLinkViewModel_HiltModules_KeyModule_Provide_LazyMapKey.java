/*
 * Supplies the class name string used as the lazy map key for KeyModule's provide entry.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

public final class CreateCopyLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateCopyLinkViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkViewModel";
}
