/*
 * Link and message callback over FebTransferRootNavBindings. By $ArticleType it either copies a
 * link item's clipboard text or a raw string to the clipboard and then shows a "Link Copied"
 * toast, or just shows the given string as a toast. Every branch returns Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class FebTransferRootNavLambda implements Function1 {
    public final int $ArticleType;
    public final FebTransferRootNavBindings bindings;

    public FebTransferRootNavLambda(FebTransferRootNavBindings bindings, int i) {
        this.$ArticleType = i;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object object) {
        Object arg0;
        switch (this.$ArticleType) {
            case 0: {
                FebTransferLinkItem it = (FebTransferLinkItem)object;
                // The clipboard copy runs before the toast, so the confirmation shows only after
                // the copy call returns.
                this.bindings.copyToClipboard(it.getClipboardText());
                this.bindings.showToast("Link Copied");
                arg0 = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The string itself is the toast text, shown unchanged.
                String it = (String)object;
                this.bindings.showToast(it);
                arg0 = Unit.INSTANCE;
                break;
            }
            default: {
                String it = (String)object;
                this.bindings.copyToClipboard(it);
                this.bindings.showToast("Link Copied");
                arg0 = Unit.INSTANCE;
                break;
            }
        }
        return arg0;
    }
}
