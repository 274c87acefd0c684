package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistAlbumsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey;

import kotlin.Unit;

/**
 * No-argument factory that opens the held artist's files or albums with the held navigator.
 * Only 0 selects the files; any other value selects the albums.
 */
public final class MusicArtistDetailFactory implements kotlin.jvm.functions.Function0 {
    // selects which target this instance forwards to
    public final int variant;
    public final MusicArtistDetailNavKey key;
    public final Navigator navigator;

    public MusicArtistDetailFactory(Navigator navigator, MusicArtistDetailNavKey key, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
    case 0: navigator.navigate(new MusicArtistFilesNavKey(key.getArtistId())); break;
    default: navigator.navigate(new MusicArtistAlbumsNavKey(key.getArtistId()));
}
        return Unit.INSTANCE;
    }
}
