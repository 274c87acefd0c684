package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableCollectionItemScope;

/**
 * Shared four-argument callback for two unrelated bodies: Coil subcompose loading/error slots and
 * the reorderable language row. The variant fixes how the untyped arguments are cast, so a
 * mismatched variant fails with ClassCastException at invoke time.
 */
public final class ThumbSlotContent implements Function4 {
    public final String label;
    // Selects which composable body invoke() forwards to.
    public final int variant;

    public ThumbSlotContent(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects the scope, a Loading state, the Composer and the boxed
                // changed-flags Integer; a null fourth argument would throw on unboxing.
                // The painter state (the lambda's bits 4-6) is not a parameter of the slot; the force bit and
                // the scope's bits pass on.
                FileThumbStaggeredItemKt.ThumbPlaceholder((SubcomposeAsyncImageScope) obj, this.label, (Composer) obj3, ((Integer) obj4).intValue() & 0xF);
                return Unit.INSTANCE;
            case 1:
                FileThumbStaggeredItemKt.ThumbPlaceholder((SubcomposeAsyncImageScope) obj, this.label, (Composer) obj3, ((Integer) obj4).intValue() & 0xF);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 and 1 lands here, so an out-of-range variant silently
                // becomes the language row.
                ChooseDownloadLanguageScreenKt.DraggableLanguageItem((ReorderableCollectionItemScope) obj, ((Boolean) obj2).booleanValue(), this.label, (Composer) obj3, ((Integer) obj4).intValue());
                return Unit.INSTANCE;
        }
    }
}
