/*
 * Records the fully qualified name of TvShowsViewModel as the lazy class key string for
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

public final class TvShowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TvShowsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.media.impl.pages.tvshows.TvShowsViewModel";
}
