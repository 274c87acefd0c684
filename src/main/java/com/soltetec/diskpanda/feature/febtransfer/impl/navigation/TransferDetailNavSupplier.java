/*
 * Zero-argument navigation action built from a transfer detail key. On invoke it reads the key's
 * id, wraps it in a new key for the links, files or create screen depending on $ArticleType, and
 * passes that key to Navigator.navigate. The same detail key is reused on every call, so each
 * invoke issues a fresh navigate with the same id.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CreateFebTransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferLinksNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferDetailNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferDetailNavSupplier implements Function0 {
    public final int $ArticleType;
    /**
     * Holds the Navigator used by every branch.
     */
    public final Navigator event;
    /**
     * Holds the source detail key; only its id is read.
     */
    public final TransferDetailNavKey $Navigator;

    public TransferDetailNavSupplier(Navigator navigator, TransferDetailNavKey transferDetailNavKey, int i) {
        this.$ArticleType = i;
        this.event = navigator;
        this.$Navigator = transferDetailNavKey;
    }

    @Override
    public final Object invoke() {
        Object arg2;
        switch (this.$ArticleType) {
            case 0: {
                Navigator navigator = this.event;
                TransferDetailNavKey it = this.$Navigator;
                navigator.navigate(new FebTransferLinksNavKey(it.getId()));
                arg2 = Unit.INSTANCE;
                break;
            }
            case 1: {
                Navigator navigator = this.event;
                TransferDetailNavKey it = this.$Navigator;
                navigator.navigate(new FebTransferFilesNavKey(it.getId()));
                arg2 = Unit.INSTANCE;
                break;
            }
            // Any value other than 0 or 1 opens the create screen, so the detail's id becomes the
            // create key's id.
            default: {
                Navigator navigator = this.event;
                TransferDetailNavKey it = this.$Navigator;
                navigator.navigate(new CreateFebTransferNavKey(it.getId()));
                arg2 = Unit.INSTANCE;
                break;
            }
        }
        return arg2;
    }
}
