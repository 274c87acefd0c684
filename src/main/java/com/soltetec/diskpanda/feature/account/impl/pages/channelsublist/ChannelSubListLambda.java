/*
 * Packs a list, a string and a one-argument callback into one Function1 whose argument is a
 * LazyListScope, so item-adding code from three screens can be passed where a single-argument
 * lambda is expected. The kind number picks the target: 0 adds channel items, 1 adds font items,
 * and any other value adds subtitle items.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsublist;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ChannelSubListLambda implements Function1 {
    /**
     * Set once by a constructor and never changed; the second constructor always sets 0.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ List channels;
    public final /* synthetic */ String name;
    public final /* synthetic */ Function1 onItemClick;

    public /* synthetic */ ChannelSubListLambda(List list, String str, Function1 function1, int i) {
        this.kind = i;
        this.channels = list;
        this.name = str;
        this.onItemClick = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope or the cast throws ClassCastException; the chosen
        // helper's result is returned unchanged.
        switch (this.kind) {
            case 0:
                String str = this.name;
                return ChannelSubListScreenKt.addChannelItems(this.channels, str, this.onItemClick, (LazyListScope) obj);
            case 1:
                return ChooseSubtitleFontOverlayKt.addFontItems(this.channels, this.name, this.onItemClick, (LazyListScope) obj);
            default:
                return TransCodeSubtitlePanelKt.addSubtitleItems(this.channels, this.name, this.onItemClick, (LazyListScope) obj);
        }
    }

    /**
     * Same as the four-argument constructor with kind 0, but it takes the callback before the
     * name.
     */
    public /* synthetic */ ChannelSubListLambda(List list, Function1 function1, String str) {
        this.kind = 0;
        this.channels = list;
        this.onItemClick = function1;
        this.name = str;
    }
}
