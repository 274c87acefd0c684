/*
 * Renders the screen content for one of four destinations, chosen once by the type field set at
 * construction. invoke casts the key to that destination's key class and unboxes the Compose
 * changed flags. It then passes the stored navigator, dependency provider and screen factory to
 * the matching content function and returns that function's result. Type 0 is choose publish
 * files, 1 is create music list, 2 is collect movie list, and any other value is the mine movie
 * list.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.CreateMusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.api.navigation.CollectMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.api.navigation.MineMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.CollectMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.MineMovieListEntryProviderKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Navigation entry content shared by several screens; {@link #type} selects which screen is rendered.
 */
public final class NavEntryProviders implements Function3 {
    public final int type;
    public final Navigator navigator;
    public final Function1 dependencyProvider;
    public final Function3 screenFactory;

    /**
     * Takes type as given; any value other than 0, 1 or 2 falls to the mine movie list branch
     * rather than failing here.
     */
    public NavEntryProviders(Navigator navigator, Function1 dependencyProvider, Function3 screenFactory, int type) {
        this.type = type;
        this.navigator = navigator;
        this.dependencyProvider = dependencyProvider;
        this.screenFactory = screenFactory;
    }

    @Override
    public final Object invoke(Object navKey, Object composerArg, Object changedArg) {
        // navKey must be of the key class for this type, or the cast in that branch throws
        // ClassCastException; a null changedArg throws NullPointerException when it is unboxed.
        switch (type) {
            case 0:
                {
                    ChoosePublishFilesNavKey key = (ChoosePublishFilesNavKey) navKey;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only this branch passes the screen factory first; the other branches lead
                    // with the navigator.
                    return ChoosePublishFilesEntryProviderKt.choosePublishFilesScreenContent(screenFactory, navigator, dependencyProvider, key, composer, changed);
                }
            case 1:
                {
                    CreateMusicListNavKey key = (CreateMusicListNavKey) navKey;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return CreateMusicListEntryProviderKt.createMusicListScreenContent(navigator, screenFactory, dependencyProvider, key, composer, changed);
                }
            case 2:
                {
                    CollectMovieListNavKey key = (CollectMovieListNavKey) navKey;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The collect and mine movie list branches pass the dependency provider before
                    // the screen factory, the reverse of the music list branch.
                    return CollectMovieListEntryProviderKt.collectMovieListScreenContent(navigator, dependencyProvider, screenFactory, key, composer, changed);
                }
            default:
                {
                    MineMovieListNavKey key = (MineMovieListNavKey) navKey;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return MineMovieListEntryProviderKt.mineMovieListScreenContent(navigator, dependencyProvider, screenFactory, key, composer, changed);
                }
        }
    }

    /**
     * Fixes type to 1, so instances built here always render the create music list content. Taking
     * the navigator before the screen factory is what separates this constructor from the one
     * below.
     */
    public NavEntryProviders(Navigator navigator, Function3 screenFactory, Function1 dependencyProvider) {
        this.type = 1;
        this.navigator = navigator;
        this.screenFactory = screenFactory;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Fixes type to 0, for the choose publish files content; it differs from the constructor above
     * only in taking the screen factory first.
     */
    public NavEntryProviders(Function3 screenFactory, Navigator navigator, Function1 dependencyProvider) {
        this.type = 0;
        this.screenFactory = screenFactory;
        this.navigator = navigator;
        this.dependencyProvider = dependencyProvider;
    }
}
