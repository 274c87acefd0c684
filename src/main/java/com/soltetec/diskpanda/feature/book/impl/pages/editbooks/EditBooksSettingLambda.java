/*
 * Wraps an enabled flag, a click action and a Modifier into the two-argument Compose content form
 * for an action button. The same captured values go to one of four same-shaped actionButtonContent
 * composables, picked by mode: edit-books, create-music-list, create-album or the player setting
 * overlay. The flags arrive boxed with each invoke, while changed and defaults are fixed at
 * construction.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditBooksSettingLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through as the fifth argument, after changed; the target composable, not this class,
     * interprets it.
     */
    public final int defaults;
    public final int mode;

    public EditBooksSettingLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed, int defaults, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int mode = this.mode;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) flagsObject).intValue();
        switch (mode) {
            case 0:
                return EditBooksScreenKt.actionButtonContent(this.enabled, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                return CreateMusicListScreenKt.actionButtonContent(this.enabled, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            case 2:
                return CreateAlbumScreenKt.actionButtonContent(this.enabled, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            // Mode 3 and every value outside 0 to 2 reach the player setting overlay button.
            default:
                return PlayerSettingOverlayKt.actionButtonContent(this.enabled, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
        }
    }
}
