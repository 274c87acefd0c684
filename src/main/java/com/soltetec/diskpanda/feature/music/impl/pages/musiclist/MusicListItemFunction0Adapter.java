/*
 * A no-argument click handler for one music list item that calls onItemClick(callback, item) on
 * either the online or the offline list screen. Selector 0 picks MusicListScreenKt, and every
 * other value picks OfflineMusicListScreenKt. The callback, the item and the selector are all
 * fixed at construction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;

import kotlin.jvm.functions.Function1;

// Click lambda for a music list item, shared by the online and offline list screens.
public final class MusicListItemFunction0Adapter implements kotlin.jvm.functions.Function0 {
    public final int $arity;
    public final Function1 $onItemClick;
    public final MusicListListItem $item;

    @Override
    public final Object invoke() {
        // Only 0 picks the online screen, so any other selector, including a wrong one, routes to
        // the offline screen's handler.
        switch ($arity) {
            case 0:
                return MusicListScreenKt.onItemClick($onItemClick, $item);
            default:
                return OfflineMusicListScreenKt.onItemClick($onItemClick, $item);
        }
    }

    /**
     * The selector comes last here, although it is the first field assigned.
     */
    public MusicListItemFunction0Adapter(Function1 onItemClick, MusicListListItem musicListListItem, int arity) {
        this.$arity = arity;
        this.$onItemClick = onItemClick;
        this.$item = musicListListItem;
    }
}
