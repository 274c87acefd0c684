/*
 * Keeps the MoreTorrentViewModel type referenced and spells its class name as the lazy key of the
 * key-set entry.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

public final class MoreTorrentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MoreTorrentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.MoreTorrentViewModel";
}
