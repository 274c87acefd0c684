/*
 * Keeps the TorrentContentViewModel type referenced and spells its class name as the lazy key of
 * the factory binding.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

public final class TorrentContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TorrentContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModel";
}
