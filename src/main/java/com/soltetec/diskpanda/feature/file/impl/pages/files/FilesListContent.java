/*
 * Stores a label, a list, a Modifier and two ints, and when invoked with a Composer and an Integer
 * passes them to one of two composables. Variant 0 calls FilesScreenKt.avatars and variant 1 calls
 * renderSubtitleChipGroup, both with the label before the list.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.SubtitleSectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FilesListContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    // Selects which composable invoke() forwards to.
    public final int variant;
    public final List items;
    public final int index;
    public final int count;

    /**
     * Parameter order picks the variant. The list first gives 0 here, and the label first gives 1
     * in the second constructor further down.
     */
    public FilesListContent(List list, String str, Modifier modifier2,
                            int i, int i2) {
        this.variant = 0;
        this.items = list;
        this.label = str;
        this.modifier = modifier2;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A null obj2 throws on unboxing in either branch.
                return FilesScreenKt.avatars(this.label, this.items, this.modifier, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SubtitleSectionsKt.renderSubtitleChipGroup(this.label, this.items, this.modifier, this.index, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public FilesListContent(String str, List list, Modifier modifier2, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.items = list;
        this.modifier = modifier2;
        this.index = i;
        this.count = i2;
    }
}
