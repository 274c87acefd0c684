/*
 * Wraps whole-list playback as a no-argument Function0 over a stored list and slot. Kinds 0 and 1
 * play all or shuffle on the new-add hi-res screen. Kind 2 plays all on the tag detail screen, and
 * any other kind shuffles there.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MusicNewAddHiResListLambda implements Function0 {
    public final int kind;
    public final List list;
    public final Function3 slot;

    public MusicNewAddHiResListLambda(int i, List list, Function3 composableArticleSlot) {
        this.kind = i;
        this.list = list;
        this.slot = composableArticleSlot;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Here the list comes before the slot, the reverse of the onPlayItem calls.
                return MusicNewAddHiResScreenKt.onPlayAll(this.list, this.slot);
            case 1:
                return MusicNewAddHiResScreenKt.onShufflePlay(this.list, this.slot);
            case 2:
                return MusicTagDetailScreenKt.onPlayAll(this.list, this.slot);
            default:
                return MusicTagDetailScreenKt.onShufflePlay(this.list, this.slot);
        }
    }
}
