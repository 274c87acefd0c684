/*
 * Collects many unrelated no-argument functions from the photo, playback, playlist, search and
 * settings features behind one Function0 class. Each instance stores a selector fixed at
 * construction, and invoke dispatches on it to one static function and returns that function's
 * result. The switch alone defines which number reaches which target, so callers depend on the
 * exact numbering.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import com.soltetec.diskpanda.feature.playback.impl.cast.CastContentTypeResolverKt;
import com.soltetec.diskpanda.feature.playback.impl.components.cast.CastMiniControllerBarKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackSystemBackHandlerKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.VideoPlaybackNavEntryKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ComposableSingletons$CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ComposableSingletons$ChoosePlayCastScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchFileTextFieldKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchViewModel;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.ComposableSingletons$AboutScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda bodies shared by several feature files; {@code selector} picks which one runs.
 */
public final class ComposableSingletonProvider implements Function0<Object> {
    /**
     * Cases 0 to 28 are named; any other value, including negatives and 29 or higher, falls
     * through to SettingScreenKt.noOpAction.
     */
    public final int selector;

    public ComposableSingletonProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Inserting or reordering a case changes what existing callers get; for example, a
        // provider built with 5 would stop reaching createHeadClient if a case were added before
        // it.
        switch (selector) {
            case 0:
                // Cases 0 to 4 call ComposableSingletons$CreateAlbumScreenKt in the order 9, 0,
                // 10, 11, 2, which does not follow the selector numbers.
                return ComposableSingletons$CreateAlbumScreenKt.emptyLambda9();
            case 1:
                return ComposableSingletons$CreateAlbumScreenKt.emptyLambda0();
            case 2:
                return ComposableSingletons$CreateAlbumScreenKt.emptyLambda10();
            case 3:
                return ComposableSingletons$CreateAlbumScreenKt.emptyLambda11();
            case 4:
                return ComposableSingletons$CreateAlbumScreenKt.emptyLambda2();
            case 5:
                // Cases 5 to 12 target playback functions: cast content, the mini controller bar,
                // the player setting overlay, the subtitle upload screen and back handling.
                return CastContentTypeResolverKt.createHeadClient();
            case 6:
                return CastMiniControllerBarKt.noOpPlaceholder();
            case 7:
                return CastMiniControllerBarKt.noOpTrailing();
            case 8:
                return PlayerSettingOverlayKt.openFloatWindow();
            case 9:
                return SearchUploadSubtitleScreenKt.onCloudDriveClick();
            case 10:
                return SearchUploadSubtitleScreenKt.onWifiUploadClick();
            case 11:
                return PlaybackSystemBackHandlerKt.playbackBackNotIntercepted();
            case 12:
                return VideoPlaybackNavEntryKt.consumeLockedScreenBack();
            case 13:
                // Cases 13 to 16 target the cast playlist and cast chooser singleton holders.
                return ComposableSingletons$CastPlayListScreenKt.emptyActionLambda();
            case 14:
                return ComposableSingletons$ChoosePlayCastScreenKt.emptyLambdaFirst();
            case 15:
                return ComposableSingletons$ChoosePlayCastScreenKt.emptyLambdaSecond();
            case 16:
                return ComposableSingletons$ChoosePlayCastScreenKt.emptyLambdaThird();
            case 17:
                // Case 17 is the only playlist-feature target.
                return ChooseMovieListCoverHostKt.doNothing();
            case 18:
                // Cases 18 to 24 target the search feature: nav bindings, text field defaults,
                // screen state and the view model's pager.
                return SearchStackNavBindingsHostPortImpl.defaultNavLambdaFirst();
            case 19:
                return SearchStackNavBindingsHostPortImpl.defaultNavLambdaSecond();
            case 20:
                return SearchStackNavBindingsHostPortImpl.defaultNavLambdaThird();
            case 21:
                return SearchFileTextFieldKt.defaultClickAction();
            case 22:
                return SearchFileTextFieldKt.defaultSearchAction();
            case 23:
                return SearchScreenKt.rememberMainState();
            case 24:
                return SearchViewModel.createEmptyPager();
            case 25:
                // Cases 25 to 28 target settings screens; previewTwo is numbered before
                // previewOne.
                return ComposableSingletons$AboutScreenKt.previewTwo();
            case 26:
                return ComposableSingletons$AboutScreenKt.previewOne();
            case 27:
                return LanguageSettingScreenKt.emptyPreviewCallback();
            case 28:
                return LanguageSettingScreenKt.noopPreviewCallback();
            default:
                return SettingScreenKt.noOpAction();
        }
    }
}
