/*
 * Captures every argument of one ImdbBindDialogSheet call so invoke can redraw the sheet with a
 * fresh Composer. These are the preview model, three strings, a visibility flag, a selection
 * callback and change flags. They are fixed at construction, so each redraw through this object
 * shows the values it was built with.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImdbBindDialogSheetContent implements Function2 {
    public final int caseIndex;
    public final String $primaryText;
    public final String $secondaryText;
    public final String $tertiaryText;
    public final boolean $isVisible;
    public final Function1 $onSelect;
    public final FilePreviewModel $previewModel;
    public final int $changedBits;

    public ImdbBindDialogSheetContent(FilePreviewModel previewModel, String primaryText, String secondaryText, String tertiaryText, boolean isVisible, Function1 onSelect, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$previewModel = previewModel;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$tertiaryText = tertiaryText;
        this.$isVisible = isVisible;
        this.$onSelect = onSelect;
        this.$changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the same call with the same arguments, so the case index does not
        // change what is drawn. The incoming changed argument is unused. The captured flags have
        // their lowest bit set, so 4 becomes 5, and then pass through updateChangedFlags.
        switch (this.caseIndex) {
            case 0:
                ImdbBindDialogSheetKt.ImdbBindDialogSheet(this.$previewModel, this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$isVisible, this.$onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1));
                return Unit.INSTANCE;
            default:
                ImdbBindDialogSheetKt.ImdbBindDialogSheet(this.$previewModel, this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$isVisible, this.$onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
