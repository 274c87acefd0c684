/*
 * Supplies the key module's lazy class key as a name, with a field typed as the view model class.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode;

public final class PlaybackEpisodeListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListViewModel";

    static PlaybackEpisodeListViewModel keepFieldType;
}
