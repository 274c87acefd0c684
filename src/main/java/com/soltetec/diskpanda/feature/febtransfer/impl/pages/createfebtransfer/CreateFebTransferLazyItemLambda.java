/*
 * Supplies a four-argument lazy-list item body that draws one link item. It uses the icon set and
 * callback captured at construction together with the scope, item, composer and flags passed in on
 * each call. It serves both the create screen and the transfer detail screen, chosen by selector,
 * and returns Kotlin's Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CreateFebTransferLazyItemLambda implements Function4 {
    // Chooses which screen's item content this shared lambda forwards to.
    public final int selector;

    public final FebTransferLinksIconSet iconSet;

    public final Function1 callback;

    public CreateFebTransferLazyItemLambda(FebTransferLinksIconSet iconSet, Function1 callback, int selector) {
        this.selector = selector;
        this.iconSet = iconSet;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object linkItem, Object composer, Object changed) {
        // Any non-zero selector renders the detail screen's item. The casts require scope, item,
        // composer and changed to be of the listed types, or a ClassCastException is thrown.
        if (selector != 0) {
            TransferDetailScreenKt.transferLinkItemContent(iconSet, callback, (LazyItemScope) scope, (FebTransferLinkItem) linkItem, (Composer) composer, (Integer) changed);
            return kotlin.Unit.INSTANCE;
        }
        CreateFebTransferScreenKt.linkItemContent(iconSet, callback, (LazyItemScope) scope, (FebTransferLinkItem) linkItem, (Composer) composer, (Integer) changed);
        return kotlin.Unit.INSTANCE;
    }
}
