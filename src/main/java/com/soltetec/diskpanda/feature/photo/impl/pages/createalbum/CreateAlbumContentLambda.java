/*
 * Captures every create-album screen argument so one of two content functions can be re-run later
 * with a fresh Composer and int. The index, fixed once, picks the function. invoke forwards the
 * captured values in constructor order, then the cast Composer and the unboxed int.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 捕获全部页面参数的 (Composer, Int) 重组回调，按 dispatchIndex 选择目标函数
 */
public final class CreateAlbumContentLambda implements Function2 {
    /**
     * Selects the target: 0 runs restartCreateAlbumContent, and every other value runs
     * restartCreateAlbumForm.
     */
    public final int dispatchIndex;
    public final String title;
    public final String subtitle;
    public final String coverUri;
    public final boolean isEnabled;
    public final int count;
    public final boolean isLoading;
    public final boolean isSelected;
    public final int mode;
    public final Function0 onPrimaryClick;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onBackClick;
    public final Function0 onConfirmClick;
    public final Function0 onDismiss;
    public final Function1 onSelectionChange;

    /**
     * The index comes last here but is stored first. All other arguments are stored as given with
     * no null checks, so the targets receive exactly what the caller passed.
     */
    public CreateAlbumContentLambda(
            String title,
            String subtitle,
            String coverUri,
            boolean isEnabled,
            int count,
            boolean isLoading,
            boolean isSelected,
            int mode,
            Function0 onPrimaryClick,
            Function1 onItemClick,
            Function1 onItemLongClick,
            Function0 onBackClick,
            Function0 onConfirmClick,
            Function0 onDismiss,
            Function1 onSelectionChange,
            int dispatchIndex
    ) {
        this.dispatchIndex = dispatchIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.coverUri = coverUri;
        this.isEnabled = isEnabled;
        this.count = count;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.mode = mode;
        this.onPrimaryClick = onPrimaryClick;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBackClick = onBackClick;
        this.onConfirmClick = onConfirmClick;
        this.onDismiss = onDismiss;
        this.onSelectionChange = onSelectionChange;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // obj1 must be a non-null Integer: null throws NullPointerException on unboxing, and
        // another type throws ClassCastException. obj0 may be null but otherwise must be a
        // Composer.
        switch (dispatchIndex) {
            case 0: return CreateAlbumScreenKt.restartCreateAlbumContent(title, subtitle, coverUri, isEnabled, count, isLoading, isSelected, mode,
                    onPrimaryClick, onItemClick, onItemLongClick, onBackClick, onConfirmClick, onDismiss, onSelectionChange,
                    (Composer) obj0, ((Integer) obj1).intValue());
            default: return CreateAlbumScreenKt.restartCreateAlbumForm(title, subtitle, coverUri, isEnabled, count, isLoading, isSelected, mode,
                    onPrimaryClick, onItemClick, onItemLongClick, onBackClick, onConfirmClick, onDismiss, onSelectionChange,
                    (Composer) obj0, ((Integer) obj1).intValue());
        }
    }
}
