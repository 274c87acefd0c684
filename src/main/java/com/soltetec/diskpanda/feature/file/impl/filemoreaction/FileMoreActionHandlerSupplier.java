/*
 * A Kotlin no-argument callback that shows or hides the loading view of a
 * FileMoreActionHandlerContext, depending on kind.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileMoreActionHandlerSupplier implements Function0 {
    public final FileMoreActionHandlerContext context;
    public final int kind;

    public FileMoreActionHandlerSupplier(FileMoreActionHandlerContext context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 shows the loading view; 1 or any other value hides it. Both branches return
        // Unit for the Kotlin caller.
        switch (this.kind) {
            case 0:
                this.context.getLoadView().showLoadingView();
                return Unit.INSTANCE;
            default:
                this.context.getLoadView().hideLoadingView();
                return Unit.INSTANCE;
        }
    }
}
