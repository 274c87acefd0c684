/*
 * Packages a completed-task item and a one-argument callback into a zero-argument Kotlin function,
 * so the UI can hold a ready-made handler. Calling invoke() picks one of three static screen
 * helpers by classId, passes item and scope through unchanged, and returns Kotlin's Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloudTaskCompleteAction implements Function0 {

    public final Function1 scope;

    // Selects which screen callback invoke() forwards to
    public final int classId;

    public final CloudTaskCompleteItem item;

    /**
     * The two-argument form fixes classId at 0, so invoke() routes to openDetailFiles.
     */
    public CloudTaskCompleteAction(CloudTaskCompleteItem item, Function1 scope) {
        this.classId = 0;
        this.item = item;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                CloudTaskCompleteScreenKt.openDetailFiles(this.item, this.scope);
                return kotlin.Unit.INSTANCE;
            case 1:
                CloudTaskCompleteScreenKt.invokeWithPathFid(this.item, this.scope);
                return kotlin.Unit.INSTANCE;
            // Any classId other than 0 or 1, for example 2 or -1, lands here and calls
            // invokeWithItemId.
            default:
                CloudTaskCompleteScreenKt.invokeWithItemId(this.item, this.scope);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Takes classId from the caller: 0 and 1 pick distinct helpers, and all other values share the
     * default branch.
     */
    public CloudTaskCompleteAction(Function1 scope, CloudTaskCompleteItem item, int classId) {
        this.classId = classId;
        this.scope = scope;
        this.item = item;
    }
}
