/*
 * Fills a LazyListScope with link list entries for the create screen or the transfer detail
 * screen, forwarding the items, icon set and callback captured at construction. The chosen
 * function's return value is passed back unchanged.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateFebTransferScopeLambda implements Function1 {
    // Chooses which screen's list content this shared lambda forwards to.
    public final int selector;

    public final List items;

    public final FebTransferLinksIconSet iconSet;

    public final Function1 callback;

    public CreateFebTransferScopeLambda(List items, FebTransferLinksIconSet iconSet, Function1 callback, int selector) {
        this.selector = selector;
        this.items = items;
        this.iconSet = iconSet;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope) {
        // Selector 0 means the create screen and any other value means the detail screen, so a new
        // selector value does not add a third branch.
        return selector != 0
                ? TransferDetailScreenKt.transferLinkListContent(items, iconSet, callback, (LazyListScope) scope)
                : CreateFebTransferScreenKt.linkListContent(items, iconSet, callback, (LazyListScope) scope);
    }
}
