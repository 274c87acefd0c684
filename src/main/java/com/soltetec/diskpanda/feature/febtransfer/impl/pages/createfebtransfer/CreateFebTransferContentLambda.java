/*
 * Adapts a two-argument Compose call (composer, changed flags) so that it re-runs a link list for
 * either the create screen or the transfer detail screen. It passes along the list, icon set,
 * callback and position stored at construction, and returns the chosen function's result as is.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateFebTransferContentLambda implements Function2 {
    // Chooses which screen's recomposition this shared lambda forwards to.
    public final int selector;

    public final List items;

    public final FebTransferLinksIconSet iconSet;

    public final Function1 callback;

    public final int position;

    public CreateFebTransferContentLambda(List items, FebTransferLinksIconSet iconSet, Function1 callback, int position, int selector) {
        this.selector = selector;
        this.items = items;
        this.iconSet = iconSet;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only selector 0 picks the create screen, and every other value, e.g. 1 or -1, goes to
        // the detail screen. The changed argument must be an Integer or the cast throws.
        if (selector != 0) {
            return TransferDetailScreenKt.transferLinkListRecompose(items, iconSet, callback, position, (Composer) composer, (Integer) changed);
        }
        return CreateFebTransferScreenKt.linkListRecompose(items, iconSet, callback, position, (Composer) composer, (Integer) changed);
    }
}
