/*
 * No-argument function whose stored target is cast according to kind. Kind 0 returns the copy
 * fraction of an export progress value. Kind 1 launches an activity result launcher with a null
 * input, and any other kind asks the view model to send its dismiss event.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfflineMoreActionSupplier implements Function0 {
    public final int kind;
    /**
     * Must match the kind chosen at construction; a mismatch fails with ClassCastException only
     * when invoke runs.
     */
    public final Object target;

    public OfflineMoreActionSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((OfflineExportProgress) this.target).getCopyFraction();
            case 1:
                ((ManagedActivityResultLauncher) this.target).launch(null);
                return Unit.INSTANCE;
            default:
                ((OfflineMoreActionViewModel) this.target).sendDismissEvent();
                return Unit.INSTANCE;
        }
    }
}
