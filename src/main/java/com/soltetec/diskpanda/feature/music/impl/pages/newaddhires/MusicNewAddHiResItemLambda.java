/*
 * Wraps a per-item play callback as a Function1: kind 0 hands the clicked
 * MusicNewAddHiResFileItem, together with the stored list and slot, to the new-add hi-res screen's
 * onPlayItem, and every other kind hands a MusicTagDetailFileItem to the tag detail screen.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MusicNewAddHiResItemLambda implements Function1 {
    public final int kind;
    public final Function3 slot;
    public final List list;

    public MusicNewAddHiResItemLambda(int i, List list, Function3 composableArticleSlot) {
        this.kind = i;
        this.slot = composableArticleSlot;
        this.list = list;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the item type of the chosen screen, so a mismatched item throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return MusicNewAddHiResScreenKt.onPlayItem(this.slot, this.list, (MusicNewAddHiResFileItem) obj);
            default:
                return MusicTagDetailScreenKt.onPlayItem(this.slot, this.list, (MusicTagDetailFileItem) obj);
        }
    }
}
