package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Item action for the ignored file folder screen; [kind] 0 runs the open action,
 * any other value the select action, both with [state] and [item].
 */
public final class IgnoredFileFolderAction implements Function0 {

    public final int kind;

    public final Function1 state;

    public final AccountIgnoredFileItem item;

    public IgnoredFileFolderAction(Function1 state, AccountIgnoredFileItem item, int kind) {
        this.kind = kind;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects open; every other value, negative ones included, falls through to select.
        switch (kind) {
            case 0: {
                return IgnoredFileFolderScreenKt.invokeOpenAction(state, item);
            }
            default: {
                return IgnoredFileFolderScreenKt.invokeSelectAction(state, item);
            }
        }
    }
}
