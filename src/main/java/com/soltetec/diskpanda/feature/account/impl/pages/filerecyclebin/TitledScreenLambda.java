/*
 * Pairs a stored text with a no-argument action to form three-argument composable content. invoke
 * passes action and text, then its scope, the Composer and an int, to one of ten composables
 * chosen by selector. Selector 0 builds the recycle bin top bar actions; the rest serve other
 * screens, most of them grid items on music pages.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TitledScreenLambda implements Function3 {
    public final String text;
    // Chooses which composable this instance forwards to.
    public final int selector;
    /**
     * action is never run here; it is only handed on to the target composable.
     */
    public final Function0 action;
    /**
     * The parameter order here is text, selector, action, while each call in invoke passes action
     * first and then text.
     */
    public TitledScreenLambda(String text, int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
        this.text = text;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Selectors 2–8 and the default branch need p0 to be a LazyGridItemScope, and 0 needs a
        // RowScope; selector 1 casts p0 to a different scope type. A mismatch throws
        // ClassCastException.
        switch (selector) {
            case 0:
                return FileRecycleBinScreenKt.topBarActions(action, text, (androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt.fileInfoRow(action, text, (androidx.compose.animation.o0_2) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                // Cases 2, 3, 5, 6, 7 and the default branch call functions that share the name
                // actionItemContent but belong to different classes; only the class qualifier
                // tells them apart.
                return com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 4:
                return com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt.renderContinueItem(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                return com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 6:
                return com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 7:
                return com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 8:
                return com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt.renderContinueItem(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // The default branch also catches selector 9 and any out-of-range value, such as -1 or
            // 15, so all of these render the top-tracks item.
            default:
                return com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt.actionItemContent(action, text, (androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
