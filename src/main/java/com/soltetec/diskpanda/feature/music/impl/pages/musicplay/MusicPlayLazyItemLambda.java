/*
 * Supplies lazy-list content for the music similar list, the subtitle language list or the theater
 * folder list. A list and a two-argument callback are captured at construction. invoke passes
 * both, with the LazyListScope it receives, to the helper the variant picks.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lazy list content lambda shared by several screens. [variant]:
 * 0 → MusicPlayScreenKt.similarList
 * 1 → ChooseOpenSubtitleLanguageScreenKt.buildLanguageList
 * 2 → TheaterFolderScreenKt.folderListItems
 */
public final class MusicPlayLazyItemLambda implements Function1 {
    public final int variant;
    public final List items;
    public final Function2 callback;

    /**
     * The constructor takes callback, items, then variant. The list reference is read on each
     * invoke, so the helper sees whatever the list holds at that moment.
     */
    public MusicPlayLazyItemLambda(Function2 callback, List items, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only 0 and 1 are tested. Any other variant, including negative ones, builds the theater
        // folder list.
        switch (variant) {
            case 0: {
                List items = this.items;
                Function2 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) p1;
                    return MusicPlayScreenKt.similarList(items, callback, lazyListScope);
            }
            case 1: {
                List items = this.items;
                Function2 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) p1;
                    return ChooseOpenSubtitleLanguageScreenKt.buildLanguageList(items, callback, lazyListScope);
            }
            default: {
                List items = this.items;
                Function2 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) p1;
                    return TheaterFolderScreenKt.folderListItems(items, callback, lazyListScope);
            }
        }
    }
}
