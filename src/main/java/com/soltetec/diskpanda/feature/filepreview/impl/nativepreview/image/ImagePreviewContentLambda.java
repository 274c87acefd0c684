/*
 * Captures a string, a boolean, a modifier and Compose's change and default masks, and hands them
 * to one of six screen helpers when Compose invokes it with a Composer and a changed mask. Unlike
 * the sibling classes, invoke forwards the Compose-supplied mask to the helper as a separate
 * argument alongside the captured changed. It returns whatever the helper returns rather than
 * Unit. The helpers chosen by kind cover the offline image preview, the user tab, the playback
 * episode overlay, the theater folder, the TV show detail and the season selector.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ImagePreviewContentLambda implements Function2 {
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final String text;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Takes the boolean first, while the next constructor takes the string first. Both store the
     * same fields, so they differ only in argument order.
     */
    public ImagePreviewContentLambda(boolean flag, String text, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ImagePreviewContentLambda(String text, boolean flag, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // pr.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 4 each pick one helper, and any other value falls to the season selector.
        // Each branch casts composerArg to Composer and changedArg to Integer. A caller passing
        // other types gets a ClassCastException, and a null changedArg gets a NullPointerException
        // on unboxing.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Both masks travel on: this.changed is the one captured at construction, and
                // changedFlags is the one Compose passed to this call.
                return OfflineImageNativePreviewKt.recomposeOfflineImageNativePreview(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return UserTabScreenKt.userTabContent(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return PlaybackEpisodeListOverlayKt.playbackEpisodeListOverlay(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return TheaterFolderScreenKt.recomposeTheaterFolderContent(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return TvShowDetailScreenKt.recomposeTvShowDetailContent(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                return SeasonSelectContentKt.recomposeSeasonSelectContent(this.text, this.flag, this.modifier, this.changed, this.defaults, composer, changedFlags);
            }
        }
    }
}
