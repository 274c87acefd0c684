/*
 * Routes a single two-argument Kotlin function to one of thirty callbacks across the playback,
 * cast, subtitle, movie-list and search screens, chosen by the variant given at construction.
 * invoke casts both arguments to the types the chosen target expects and returns that target's
 * result unchanged. Callers must therefore pair each variant with matching arguments, or a
 * ClassCastException follows. The only state is the variant, so one instance per variant can be
 * shared across calls.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Composer;

import com.avery.subtitle.model.Subtitle;
import com.bradetro.videoplayer.model.EncodeModel;
import com.soltetec.diskpanda.core.model.DownloadUrlEntry;
import com.soltetec.diskpanda.core.model.OpenSubtitleItem;
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ComposableSingletons$ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoQualityOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastQueueItemUiModel;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ComposableSingletons$CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ComposableSingletons$ChoosePlayCastScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.ComposableSingletons$SubtitleSearchWebScreenKt;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.ComposableSingletons$SearchStackNavBindingsHostPortImplKt;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchStackNavBindingsAssemblyKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.ComposableSingletons$SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.ComposableSingletons$SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTypeItem;

import kotlin.jvm.functions.Function2;

public final class ComposeOverlayRouter implements Function2 {
    /**
     * Picks the target in invoke. Values 0 to 28 map to explicit cases, and every other value,
     * negative included, goes to openArticle.
     */
    public final int variant;

    public ComposeOverlayRouter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Targets come in three shapes by argument type: a Composer with an Integer bitmask for
        // composable bodies, an Integer paired with a list element for per-element functions, and
        // other pairs for event callbacks.
        switch (this.variant) {
            case 0:
                return VideoPlaybackScreenHostKt.onDisposeEffect((DisposableEffectScope) obj, (z8.a_2) obj2);
            case 1:
                // Variants 1 and 2 produce the title and the content of the subtitle font overlay
                // from the same Composer and bitmask.
                return ComposableSingletons$ChooseSubtitleFontOverlayKt.subtitleFontOverlayTitle((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$ChooseSubtitleFontOverlayKt.subtitleFontOverlayContent((Composer) obj, (Integer) obj2);
            case 3:
                // Variants 3 and 4 both take an Integer first but differ in the second argument: a
                // String for 3 and an Integer for 4. Swapping them throws ClassCastException.
                return PlaybackEpisodeListOverlayKt.episodeTitleKey((Integer) obj, (String) obj2);
            case 4:
                return PlaybackEpisodeListOverlayKt.episodeIndexKey((Integer) obj, (Integer) obj2);
            case 5:
                // Variants 5 to 7 serve the transcode subtitle panel, forwarding an EncodeModel, a
                // String or a Subtitle respectively.
                return TransCodeSubtitlePanelKt.encodeModelKey((Integer) obj, (EncodeModel) obj2);
            case 6:
                return TransCodeSubtitlePanelKt.subtitleNameKey((Integer) obj, (String) obj2);
            case 7:
                return TransCodeSubtitlePanelKt.subtitleKey((Integer) obj, (Subtitle) obj2);
            case 8:
                // Variants 8 to 10 forward an index with a quality entry, a language option or an
                // OpenSubtitle item.
                return VideoQualityOverlayKt.qualityEntryKey((Integer) obj, (DownloadUrlEntry) obj2);
            case 9:
                return ChooseOpenSubtitleLanguageScreenKt.languageOptionKey((Integer) obj, (OpenSubtitleExtendedLanguageOption) obj2);
            case 10:
                return OpenSubtitleScreenKt.openSubtitleItemKey((Integer) obj, (OpenSubtitleItem) obj2);
            case 11:
                // Unlike its neighbours, variant 11 takes two Strings and forwards them to the
                // upload screen's web-search action.
                return SearchUploadSubtitleScreenKt$SearchUploadSubtitleScreen$webSearchActions$1$1.searchWeb((String) obj, (String) obj2);
            case 12:
                // Variant 12 is the only one that takes a DownloadUrlEntry first, paired with a
                // Boolean.
                return PlaybackOverlayNavEntryKt.onQualitySelected((DownloadUrlEntry) obj, (Boolean) obj2);
            case 13:
                // Variants 13 to 16 cover the cast play-list and cast-chooser screens. Variant 15
                // needs two Integers, where 13 needs a CastQueueItemUiModel.
                return CastPlayListScreenKt.castQueueItemKey((Integer) obj, (CastQueueItemUiModel) obj2);
            case 14:
                return ComposableSingletons$CastPlayListScreenKt.castPlayListContent((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$CastPlayListScreenKt.castPlayListIndexKey((Integer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$ChoosePlayCastScreenKt.choosePlayCastContent((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$SubtitleSearchWebScreenKt.subtitleSearchWebContent((Composer) obj, (Integer) obj2);
            case 18:
                // Variants 18 and 19 take the same argument types, an index and a
                // MovieListDetailMediaItem, so only the variant number tells them apart.
                return EditMovieListDetailScreenKt.mediaItemKey((Integer) obj, (MovieListDetailMediaItem) obj2);
            case 19:
                return EditMovieListDetailScreenKt.mediaItemContentType((Integer) obj, (MovieListDetailMediaItem) obj2);
            case 20:
                // Variants 20 and 23 to 26 are composable bodies for the search host, the search
                // screen and its tabs, all taking a Composer and a bitmask.
                return ComposableSingletons$SearchStackNavBindingsHostPortImplKt.searchStackHostContent((Composer) obj, (Integer) obj2);
            case 21:
                // Variant 21 passes two SearchFileItem values. Variant 22 passes an article with a
                // Function2 callback, the same pairing the default branch uses with a different
                // target.
                return SearchStackNavBindingsAssemblyKt.onSearchFileOpened((SearchFileItem) obj, (SearchFileItem) obj2);
            case 22:
                return SearchStackNavBindingsAssemblyKt.onSearchArticleOpened((SearchArticleItem) obj, (Function2) obj2);
            case 23:
                return ComposableSingletons$SearchScreenKt.searchScreenContent((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$SearchTabContentKt.searchTabFilesContent((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$SearchTabContentKt.searchTabArticlesContent((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$SearchTabContentKt.searchTabEmptyContent((Composer) obj, (Integer) obj2);
            case 27:
                // Variants 27 and 28 forward an index with a search type or a search history
                // entry.
                return SearchScreenKt.searchTypeItemKey((Integer) obj, (SearchTypeItem) obj2);
            case 28:
                return SearchScreenKt.searchHistoryItemKey((Integer) obj, (SearchHistoryItem) obj2);
            // Reached by 29 and by any value outside 0 to 28. An unexpected variant therefore
            // lands here and throws ClassCastException unless its arguments are a
            // SearchArticleItem and a Function2.
            default:
                return SearchScreenNavCallbacks.openArticle((SearchArticleItem) obj, (Function2) obj2);
        }
    }
}
