/*
 * Captures three MutableState holders, a coroutine scope, a metadata port, a file id and a
 * two-argument callback. It then acts as a three-argument content block that receives a
 * FlowRowScope, a composer and changed flags. Kind 0 hands everything to selectedLabelsFlowRow and
 * any other kind to otherLabelsFlowRow, both in ImageFileDetailLabelsDialogKt. The captured values
 * go first and the three call arguments last, and that function's result is returned.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.FlowRowScope;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageFileDetailLabelsDialogLambda implements Function3 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final MutableState fallbackLabelIds;
    public final CoroutineScope imdbBindRefreshBump;
    public final MetadataDetailVideoInfoPort viewModel;
    public final String fileId;
    public final MutableState sorted;
    public final Function2 effectiveLabelsForLabelModal;
    public final MutableState isAuthLoggedIn;

    /**
     * The screenState argument is stored as fallbackLabelIds and the coroutineScope as
     * imdbBindRefreshBump. Both targets receive these two first, in that order.
     */
    public ImageFileDetailLabelsDialogLambda(MutableState screenState, CoroutineScope coroutineScope, MetadataDetailVideoInfoPort metadataDetailVideoInfoPort, String fileId, MutableState sorted, Function2 effectiveLabelsForLabelModal, MutableState isAuthLoggedIn, int kind) {
        this.kind = kind;
        this.fallbackLabelIds = screenState;
        this.imdbBindRefreshBump = coroutineScope;
        this.viewModel = metadataDetailVideoInfoPort;
        this.fileId = fileId;
        this.sorted = sorted;
        this.effectiveLabelsForLabelModal = effectiveLabelsForLabelModal;
        this.isAuthLoggedIn = isAuthLoggedIn;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                FlowRowScope flowRowScope = (FlowRowScope) first;
                Composer composer = (Composer) second;
                // The third argument must be a non-null Integer, since intValue() on null throws.
                // The first two must be a FlowRowScope and a Composer, or the casts fail.
                int changed = ((Integer) third).intValue();
                return ImageFileDetailLabelsDialogKt.selectedLabelsFlowRow(this.fallbackLabelIds, this.imdbBindRefreshBump, this.viewModel, this.fileId, this.sorted, this.effectiveLabelsForLabelModal, this.isAuthLoggedIn, flowRowScope, composer, changed);
            // Any kind other than 0, negative values included, takes this branch.
            default:
                FlowRowScope flowRowScope2 = (FlowRowScope) first;
                Composer composer2 = (Composer) second;
                int changed2 = ((Integer) third).intValue();
                return ImageFileDetailLabelsDialogKt.otherLabelsFlowRow(this.fallbackLabelIds, this.imdbBindRefreshBump, this.viewModel, this.fileId, this.sorted, this.effectiveLabelsForLabelModal, this.isAuthLoggedIn, flowRowScope2, composer2, changed2);
        }
    }
}
