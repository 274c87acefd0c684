/*
 * Wraps a downloading-task item and a one-argument callback as a zero-argument Kotlin function for
 * the UI. invoke() forwards the item and scope to a static screen helper chosen by classId, then
 * returns Unit. The constructor used to build the object fixes that choice: one constructor sets 0
 * and the other sets 1.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloudTaskDownloadingAction implements Function0 {

    /**
     * Passed unchanged to the chosen helper; invoke() never calls it directly.
     */
    public final Function1 scope;

    // Selects which screen callback invoke() forwards to
    public final int classId;

    public final CloudTaskDownloadingItem item;

    /**
     * The item-first form sets classId to 0, so invoke() routes to openDetailFiles.
     */
    public CloudTaskDownloadingAction(CloudTaskDownloadingItem item, Function1 scope) {
        this.classId = 0;
        this.item = item;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to openDetailFiles; every other classId deletes the item (invokeWithItemId).
        switch (this.classId) {
            case 0:
                CloudTaskDownloadingScreenKt.openDetailFiles(this.item, this.scope);
                return kotlin.Unit.INSTANCE;
            default:
                CloudTaskDownloadingScreenKt.invokeWithItemId(this.item, this.scope);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Scope-first overload always sets classId 1, selecting invokeWithItemId.
     */
    public CloudTaskDownloadingAction(Function1 scope, CloudTaskDownloadingItem item) {
        this.classId = 1;
        this.scope = scope;
        this.item = item;
    }
}
