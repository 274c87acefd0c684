/*
 * Adapts a five-argument grid-item call into renderSelectableGridItem. The captured expansion
 * flag, selected set, toggle callback and item content are placed ahead of the call's own
 * arguments.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * 网格条目内容 lambda：(条目作用域, 下标, 条目, Composer, Int)
 */
public final class CreateAlbumSectionLambda implements Function5 {
    public final boolean isExpanded;
    public final Set selectedItems;
    public final Function0 onToggle;
    public final Function2 itemContent;

    public CreateAlbumSectionLambda(Set selectedItems, boolean isExpanded, Function0 onToggle, Function2 itemContent) {
        this.isExpanded = isExpanded;
        this.selectedItems = selectedItems;
        this.onToggle = onToggle;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as item scope, index, item, Composer and int. The index and the final
        // int are unboxed, so null in either throws NullPointerException. The item is passed
        // through without a cast.
        return CreateAlbumScreenKt.renderSelectableGridItem(isExpanded, selectedItems, onToggle, itemContent,
                (LazyGridItemScope) obj0, ((Integer) obj1).intValue(), obj2,
                (Composer) obj3, ((Integer) obj4).intValue());
    }
}
