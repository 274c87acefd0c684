package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey;

/**
 * No-argument factory that calls one of two artist detail targets with the held navigator and key.
 * Only 0 selects the first; any other value selects the second.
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
    case 0: return MusicArtistDetailEntryProviderKt.a(navigator, key);
    default: return MusicArtistDetailEntryProviderKt.b(navigator, key);
}
    }
}
