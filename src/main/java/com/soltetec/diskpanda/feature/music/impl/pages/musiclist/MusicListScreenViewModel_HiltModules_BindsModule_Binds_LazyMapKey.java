/*
 * Holds the class name used as the lazy map key for BindsModule's binds entry.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

public final class MusicListScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenViewModel";

    static MusicListScreenViewModel keepFieldType;
}
