/*
 * Defers an item click or long click by capturing the item callback, the item and its position,
 * then passing them to the dispatcher the index selects when invoked.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 捕获条目回调、条目和下标的无参 lambda，按 dispatchIndex 选择目标函数
 */
public final class CreateAlbumDeferredAction implements Function0 {
    public final int dispatchIndex;
    public final Function2 content;
    public final Object argument;
    public final int position;

    public CreateAlbumDeferredAction(Function2 content, Object argument, int position, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.content = content;
        this.argument = argument;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Index 0 goes to dispatchItemClick, and any other value to dispatchItemLongClick. The
        // targets take position before the item, the reverse of the constructor.
        switch (dispatchIndex) {
            case 0: return CreateAlbumScreenKt.dispatchItemClick(content, position, argument);
            default: return CreateAlbumScreenKt.dispatchItemLongClick(content, position, argument);
        }
    }
}
