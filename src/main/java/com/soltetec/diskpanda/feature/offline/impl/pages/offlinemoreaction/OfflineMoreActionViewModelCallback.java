/*
 * Feeds single callback values into the more-action view model. Kind 0 passes an export progress
 * value to updateExportProgress, and any other kind unboxes a Boolean and passes it to setLoading.
 * Both paths return Unit.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfflineMoreActionViewModelCallback implements Function1 {
    public final int kind;
    public final OfflineMoreActionViewModel viewModel;

    public OfflineMoreActionViewModelCallback(OfflineMoreActionViewModel offlineMoreActionViewModel, int i) {
        this.kind = i;
        this.viewModel = offlineMoreActionViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.updateExportProgress((OfflineExportProgress) obj);
                return Unit.INSTANCE;
            default:
                // A null argument throws NullPointerException on unboxing here, and a non-Boolean
                // fails the cast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.viewModel.setLoading(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
