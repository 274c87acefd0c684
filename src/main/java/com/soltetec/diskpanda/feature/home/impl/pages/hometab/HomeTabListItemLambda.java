/*
 * Packs nine lazy item bodies from four screens behind one Function3 class, so each call site
 * picks its body through the selector. Every body gets the captured index and content callback,
 * followed by the receiver, the Composer and the changed Integer from invoke. Selectors 0 to 4 are
 * home tab list items and 5 is the add-to-music-list grid entry. Selectors 6 and 7 are artist
 * detail rows, and every other value goes to the theater movie lists header.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Lazy item content lambda shared by several screens; the selector picks which body runs.
public final class HomeTabListItemLambda implements Function3 {

    public final int selector;

    /**
     * Index that each body receives first; what it refers to depends on the body the selector
     * chose.
     */
    public final int index;

    public final Function0 content;

    /**
     * Takes content before index. The two constructors differ only in parameter order and set the
     * same fields, so either one works for any selector.
     */
    public HomeTabListItemLambda(final Function0 content, final int index, final int selector) {
        this.selector = selector;
        this.content = content;
        this.index = index;
    }

    public HomeTabListItemLambda(final int index, final Function0 content, final int selector) {
        this.selector = selector;
        this.index = index;
        this.content = content;
    }

    /**
     * The receiver type depends on the selector: case 5 and the default expect a
     * LazyGridItemScope, and all others a LazyItemScope. A selector must therefore match the kind
     * of lazy container that calls it, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object receiver, final Object composerArgument, final Object changed) {
        switch (selector) {
            case 0: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.sectionHeaderItem(index, content, itemScope, composer, ((Integer) changed));
            }
            case 1: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.sectionTitleItem(index, content, itemScope, composer, ((Integer) changed));
            }
            case 2: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.seeAllItem(index, content, itemScope, composer, ((Integer) changed));
            }
            case 3: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.moreButtonItem(index, content, itemScope, composer, ((Integer) changed));
            }
            case 4: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return HomeTabFileContentKt.footerItem(index, content, itemScope, composer, ((Integer) changed));
            }
            case 5: {
                final LazyGridItemScope itemScope = (LazyGridItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return AddToMusicListScreenKt.favoriteEntryContent(index, content, itemScope, composer, ((Integer) changed));
            }
            case 6: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return MusicArtistDetailScreenKt.musicHeaderRow(index, content, itemScope, composer, ((Integer) changed));
            }
            case 7: {
                final LazyItemScope itemScope = (LazyItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return MusicArtistDetailScreenKt.albumsHeaderRow(index, content, itemScope, composer, ((Integer) changed));
            }
            // Selector 8 and any value outside 0 to 7 reach the theater header, which also needs a
            // grid item scope.
            default: {
                final LazyGridItemScope itemScope = (LazyGridItemScope) receiver;
                final Composer composer = (Composer) composerArgument;
                return TheaterMovieListsScreenKt.movieListsHeaderItem(index, content, itemScope, composer, ((Integer) changed));
            }
        }
    }
}
