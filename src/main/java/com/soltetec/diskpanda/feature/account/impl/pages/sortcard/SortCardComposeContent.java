/*
 * Gathers ten composable content lambdas that share one shape into a single Function2 class. Each
 * instance stores a theme flag and an index. When it is invoked with a composer and a change mask,
 * it forwards the flag and both arguments to one static renderer in the sort-card, files, home,
 * movies, photo, playback, offline media or widget code. The renderer's result is returned
 * unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sortcard;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda taking a flag; the index selects which content is rendered.
public final class SortCardComposeContent implements Function2 {
    /**
     * Values 0 to 8 each select their own case; every other value, including negatives, reaches
     * the widget renderer.
     */
    public final int index;
    public final boolean isDarkTheme;

    /**
     * The constructor takes the flag first and the index second, the reverse of the field order.
     */
    public SortCardComposeContent(boolean isDarkTheme, int i) {
        this.index = i;
        this.isDarkTheme = isDarkTheme;
    }

    @Override // pr.Function2
    public final Object invoke(Object composer, Object changed) {
        // Example: new SortCardComposeContent(true, 5) renders through PhotoScreenKt.photoContent
        // with true, while index 12 falls through to AppWidgetKt.widgetContent.
        switch (this.index) {
            case 0:
                return SortCardScreenKt.moveUpIconContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SortCardScreenKt.moveDownIconContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return FilesScreenKt.transferIconContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return HomeTabScreenContentKt.homeTabContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MoviesScreenKt.moviesContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return PhotoScreenKt.photoContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return PlaybackEpisodeListOverlayKt.episodeListContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return OfflineMediaListScreenKt.leadingContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return OfflineMediaListScreenKt.trailingContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
            // This is the catch-all branch, so a mistyped index still renders the widget content
            // instead of failing.
            default:
                return AppWidgetKt.widgetContent(this.isDarkTheme, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
