/*
 * A two-argument function that captures a list, two one-argument callbacks, a Modifier and two
 * ints. When invoked, it forwards them in the same order, together with the caller's Composer and
 * int, to one of three content functions chosen by kind. Kind 0 goes to the share-links lambda in
 * SearchArticleDialogScreenKt, kind 1 to musicArtistListContent, and every other value to
 * musicHomeListContent.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchArticleDialogBodyLambda implements Function2 {
    // Selects which screen's content this lambda forwards to.
    public final int kind;
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Modifier modifier;
    /**
     * Fixed at construction and passed to the target unchanged, next to the int that invoke
     * receives from its caller.
     */
    public final int changed;
    /**
     * Also fixed at construction and passed through untouched in the position after changed.
     */
    public final int defaults;

    public SearchArticleDialogBodyLambda(List list, Function1 function1, Function1 function12, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = list;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 reaches the default branch, so both 2 and -1 render the music
        // home list.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The second argument must be a non-null Integer; otherwise unboxing fails
                    // before the target is called.
                    int intValue = (Integer) obj2;
                    return SearchArticleDialogScreenKt.drawSearchArticleShareLinks$lambda$0(items, firstCallback, secondCallback, modifier, changed, defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MusicArtistDetailScreenKt.musicArtistListContent(items, firstCallback, secondCallback, modifier, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MusicHomeScreenKt.musicHomeListContent(items, firstCallback, secondCallback, modifier, changed, defaults, composer, intValue);
                }
        }
    }
}
