/*
 * Adapts a one-argument Kotlin function to one of two calls chosen by the selector. It passes the
 * stored flag first and the incoming value, cast to the type that call expects, second, and
 * returns that call's result unchanged.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.material3.SheetValue;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModelKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentFileUiNode;

import kotlin.jvm.functions.Function1;

public final class DelegatingBooleanFunction1 implements Function1 {
    // chooses which call invoke makes
    public final int selector;
    public final boolean flag;

    public DelegatingBooleanFunction1(boolean flag, int selector) {
        this.selector = selector;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 picks the sheet call; 1 or any other value reaches the default branch, so a value
        // of the wrong type fails with ClassCastException here, when invoke runs, not when the
        // object is built.
        switch (this.selector) {
            case 0:
                return DialogComponentsKt.sheetValueEntry(this.flag, (SheetValue) value);
            default:
                return TorrentContentViewModelKt.setSubtreeSelectionNode(this.flag, (TorrentFileUiNode) value);
        }
    }
}
