/*
 * Holds the eight arguments of two music-screen content functions and forwards them when called
 * with a Composer and a change mask. The two constructors set variant to 0 or 1 and differ only in
 * the order of their parameters. Both branches pass the fields in the same order, so constructor
 * order matters only for choosing the overload. The incoming mask is passed through unmodified,
 * and the callee's result is returned.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MusicScreenLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Modifier modifier;
    public final boolean selected;
    public final List items;
    /**
     * topPadding and bottomPadding are forwarded as plain ints just before the Composer. Neither
     * is used to build a change mask here.
     */
    public final int topPadding;
    public final int bottomPadding;

    /**
     * Chosen when the second argument is a String. It sets variant 0, so the call goes to
     * musicAlbumBlock.
     */
    public MusicScreenLambda(String title, String subtitle, String caption, Modifier modifier, boolean selected, List items, int topPadding, int bottomPadding) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.modifier = modifier;
        this.selected = selected;
        this.items = items;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    /**
     * Chosen when the second argument is a List. It sets variant 1, so the call goes to
     * musicHomePlaylistItemContent.
     */
    public MusicScreenLambda(String title, List items, boolean selected, String subtitle, String caption, Modifier modifier, int topPadding, int bottomPadding) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.subtitle = subtitle;
        this.caption = caption;
        this.modifier = modifier;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicAlbmKt.musicAlbumBlock(this.title, this.subtitle, this.caption, this.modifier, this.selected, this.items, this.topPadding, this.bottomPadding, composer, changed);
            }
            // Only variant 1 reaches this branch, because no constructor takes variant from the
            // caller.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicHomeScreenKt.musicHomePlaylistItemContent(this.title, this.subtitle, this.caption, this.modifier, this.selected, this.items, this.topPadding, this.bottomPadding, composer, changed);
            }
        }
    }
}
