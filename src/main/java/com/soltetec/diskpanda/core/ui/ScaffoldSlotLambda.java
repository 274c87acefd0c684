/*
 * A composable slot that forwards a visibility flag and a click callback to one of four helpers
 * picked by variant, and returns that helper's result. The Composer cast and the mask unboxing
 * happen once, before the switch, and the mask reaches the helper unchanged.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia.OfflineMediaScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotLambda implements Function2 {
    public final int variant;
    public final boolean visible;
    public final Function0 onClick;

    /**
     * variant is the first parameter here, whereas every other constructor in this package that
     * accepts variant takes it last.
     */
    public ScaffoldSlotLambda(int variant, Function0 onClick, boolean visible) {
        this.variant = variant;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                return ScaffoldDefaultKt.backButton(this.visible, this.onClick, composer, changed);
            case 1:
                return FebTransferLinksScreenKt.editDoneButton(this.visible, this.onClick, composer, changed);
            case 2:
                return ShareFileListScreenKt.renderShareContentSection(this.visible, this.onClick, composer, changed);
            // Covers 3 and every value outside 0 to 2, negatives included.
            default:
                return OfflineMediaScreenKt.EditButtonLabel(this.visible, this.onClick, composer, changed);
        }
    }
}
