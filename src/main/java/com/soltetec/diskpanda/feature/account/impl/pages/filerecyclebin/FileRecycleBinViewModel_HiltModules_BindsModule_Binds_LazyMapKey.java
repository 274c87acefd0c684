package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

/**
 * Placeholder to be used as the key in the ViewModel map Dagger multibinding.
 */
public final class FileRecycleBinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing the view model type here keeps it from being stripped or renamed away from the key
   * below.
   */
  static FileRecycleBinViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly, or the map lookup finds no
   * binding.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel";
}
