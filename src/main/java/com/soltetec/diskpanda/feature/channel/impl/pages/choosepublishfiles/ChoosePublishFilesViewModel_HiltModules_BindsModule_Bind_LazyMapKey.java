/*
 * Holds the fully qualified name of ChoosePublishFilesViewModel, the string form of BindsModule's
 * lazy class key, and a field of that type that keeps the type referenced alongside the name.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

public final class ChoosePublishFilesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ChoosePublishFilesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesViewModel";
}
