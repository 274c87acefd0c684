/*
 * Captures the fifteen arguments of the file preview screen so either the screen or its content
 * function can be re-run with a new Composer and change flags. Both constructors set the same
 * fields and differ in the variant they fix and in where the navigator appears: variant 0 takes it
 * second, variant 1 after pageSize. invoke always passes the fields in one fixed order, with
 * navigator second, whichever constructor built the object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilePreviewScreenLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    public final String title;
    public final kotlin.jvm.functions.Function0 onBack;
    public final String keyword;
    public final List items;
    public final int pageSize;
    public final FilePreviewOpenMode openMode;
    public final boolean isSelectable;
    public final String sourceKey;
    public final FilePreviewType type;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int spanCount;
    public final Navigator navigator;
    public final String sortKey;
    public final int position;

    /**
     * Variant 0. The parameter order matches invoke's argument order, so a new argument has to be
     * added here, in the other constructor, as a field, and in both calls in invoke.
     */
    public FilePreviewScreenLambda(final FilePreviewOpenMode openMode, final Navigator navigator, final String title, final kotlin.jvm.functions.Function0 function0, final Modifier modifier, final List items, final int position, final String keyword, final String sortKey, final int spanCount, final int pageSize, final Function1 onSelect, final String sourceKey, final boolean isSelectable, final FilePreviewType type) {
        this.variant = 0;
        this.openMode = openMode;
        this.navigator = navigator;
        this.title = title;
        this.onBack = function0;
        this.modifier = modifier;
        this.items = items;
        this.position = position;
        this.keyword = keyword;
        this.sortKey = sortKey;
        this.spanCount = spanCount;
        this.pageSize = pageSize;
        this.onSelect = onSelect;
        this.sourceKey = sourceKey;
        this.isSelectable = isSelectable;
        this.type = type;
    }

    /**
     * Variant 1. navigator comes after pageSize here but goes into the same field. Neighbouring
     * parameters share types (keyword and sortKey are both Strings, spanCount and pageSize both
     * ints), so swapping them compiles but changes behaviour.
     */
    public FilePreviewScreenLambda(final FilePreviewOpenMode openMode, final String title, final kotlin.jvm.functions.Function0 function0, final Modifier modifier, final List items, final int position, final String keyword, final String sortKey, final int spanCount, final int pageSize, final Navigator navigator, final Function1 onSelect, final String sourceKey, final boolean isSelectable, final FilePreviewType type) {
        this.variant = 1;
        this.openMode = openMode;
        this.title = title;
        this.onBack = function0;
        this.modifier = modifier;
        this.items = items;
        this.position = position;
        this.keyword = keyword;
        this.sortKey = sortKey;
        this.spanCount = spanCount;
        this.pageSize = pageSize;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.sourceKey = sourceKey;
        this.isSelectable = isSelectable;
        this.type = type;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The constructors set only 0 and 1, so default is reached only by variant 1.
        switch (variant) {
            case 0:
                return FilePreviewScreenKt.restartFilePreviewScreen(openMode, navigator, title, onBack, modifier, items, position, keyword, sortKey, spanCount, pageSize, onSelect, sourceKey, isSelectable, type, (Composer) o, (Integer) o2);
            default:
                return FilePreviewScreenKt.restartFilePreviewScreenContent(openMode, navigator, title, onBack, modifier, items, position, keyword, sortKey, spanCount, pageSize, onSelect, sourceKey, isSelectable, type, (Composer) o, (Integer) o2);
        }
    }
}
