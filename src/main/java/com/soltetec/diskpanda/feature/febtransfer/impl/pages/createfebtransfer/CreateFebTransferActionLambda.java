/*
 * Wraps a zero-argument Kotlin function around one of four link-item actions, each given the same
 * stored callback and item, so one class can serve several screens. The constructor fixes the
 * selector, callback and item, and each later invoke runs the action the selector picks and
 * returns Kotlin's Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CreateFebTransferActionLambda implements Function0 {
    // Chooses which screen's item action this shared lambda forwards to.
    public final int selector;

    public final Function1 callback;

    public final FebTransferLinkItem item;

    public CreateFebTransferActionLambda(Function1 callback, FebTransferLinkItem item, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Selector 0 goes to the create screen, and 1 and 2 go to the links screen's primary and
        // secondary actions. Any other value, negative ones included, falls to the detail screen's
        // action.
        switch (selector) {
            case 0:
                CreateFebTransferScreenKt.linkItemAction(callback, item);
                return kotlin.Unit.INSTANCE;
            case 1:
                FebTransferLinksScreenKt.linkItemPrimaryAction(callback, item);
                return kotlin.Unit.INSTANCE;
            case 2:
                FebTransferLinksScreenKt.linkItemSecondaryAction(callback, item);
                return kotlin.Unit.INSTANCE;
            default:
                TransferDetailScreenKt.transferLinkItemAction(callback, item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
