/*
 * Adapts three nav-entry content functions to one three-argument Kotlin function of key, composer
 * and changed flags. The constructor captures a five-argument provider, a Navigator and a
 * selector. invoke casts the key to the nav key type its branch needs. It then forwards the
 * provider, navigator, key, composer and flags to a top-level function of the home file list,
 * movies or TV shows entry provider.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.HomeFileListNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.MoviesStandaloneNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.TvShowsStandaloneNavKey;
import com.soltetec.diskpanda.feature.media.impl.navigation.MoviesEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.TvShowsEntryProviderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/** Renders a nav entry's content; {@code kind} selects the home file list, movies or TV shows entry. */
public final class FileNavEntryRenderer implements Function3 {
    /**
     * 0 selects the home file list, 1 selects movies standalone, and any other value selects TV
     * shows standalone.
     */
    public final int kind;
    public final Function5 provider;
    public final Navigator navigator;

    public FileNavEntryRenderer(Function5 provider, Navigator navigator, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object key, Object composer, Object changed) {
        switch (kind) {
            case 0:
                HomeFileListEntryProviderKt.invokeHomeFileListEntry(
                        provider,
                        navigator,
                        (HomeFileListNavKey) key,
                        (Composer) composer,
                        (Integer) changed);
                return Unit.INSTANCE;
            case 1:
                MoviesEntryProviderKt.moviesStandaloneEntryContent(
                        provider,
                        navigator,
                        (MoviesStandaloneNavKey) key,
                        (Composer) composer,
                        (Integer) changed);
                return Unit.INSTANCE;
            default:
                TvShowsEntryProviderKt.invokeTvShowsStandaloneEntry(
                        provider,
                        navigator,
                        (TvShowsStandaloneNavKey) key,
                        (Composer) composer,
                        (Integer) changed);
                return Unit.INSTANCE;
        }
    }
}
