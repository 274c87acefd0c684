package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback tied to the root navigation bindings; the index decides how the
 * argument is read.
 */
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
        // Case 0 expects a FebTransferLinkItem, while case 1 and the default expect a String; only
        // the default copies a raw String to the clipboard.
        switch (this.$ArticleType) {
            case 0: {
                FebTransferLinkItem it = (FebTransferLinkItem)object;
                arg0 = FebTransferGatewayNavEntriesKt.copyTransferLink(this.bindings, it);
                break;
            }
            case 1: {
                String it = (String)object;
                arg0 = FebTransferGatewayNavEntriesKt.showFebTransferToast(this.bindings, it);
                break;
            }
            default: {
                String it = (String)object;
                arg0 = FebTransferGatewayNavEntriesKt.copyLinkToClipboard(this.bindings, it);
                break;
            }
        }
        return arg0;
    }
}
