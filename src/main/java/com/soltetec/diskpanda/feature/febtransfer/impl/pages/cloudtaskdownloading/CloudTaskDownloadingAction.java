package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred screen callback with two handlers chosen by classId.
 */
public final class CloudTaskDownloadingAction implements Function0 {

    public final Function1 scope;

    // Selects which screen callback invoke() forwards to
    public final int classId;

    public final CloudTaskDownloadingItem item;

    public CloudTaskDownloadingAction(CloudTaskDownloadingItem item, Function1 scope) {
        this.classId = 0;
        this.item = item;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Only 0 maps to openDetailFiles; every other classId opens the item detail.
        switch (this.classId) {
            case 0:
                return CloudTaskDownloadingScreenKt.openDetailFiles(this.item, this.scope);
            default:
                return CloudTaskDownloadingScreenKt.openItemDetail(this.item, this.scope);
        }
    }

    /**
     * Scope-first overload always sets classId 1, selecting openItemDetail.
     */
    public CloudTaskDownloadingAction(Function1 scope, CloudTaskDownloadingItem item) {
        this.classId = 1;
        this.scope = scope;
        this.item = item;
    }
}
