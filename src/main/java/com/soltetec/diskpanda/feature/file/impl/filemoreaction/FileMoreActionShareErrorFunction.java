/*
 * Turns a Throwable callback into a call on one of two error handlers of a shared
 * FileMoreActionShareHandlers instance. Index 0 reports a send-copy failure and every other index
 * a share-click failure. invoke always returns Unit, so the result carries nothing.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileMoreActionShareErrorFunction implements Function1 {
    public final int caseIndex;
    public final FileMoreActionShareHandlers handlers;

    public FileMoreActionShareErrorFunction(FileMoreActionShareHandlers fileMoreActionShareHandlers, int i) {
        this.caseIndex = i;
        this.handlers = fileMoreActionShareHandlers;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.handlers.onSendCopyError((Throwable) obj);
                return Unit.INSTANCE;
            default:
                this.handlers.onShareClickError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
