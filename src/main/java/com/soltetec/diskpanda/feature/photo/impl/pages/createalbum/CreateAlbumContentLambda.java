package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum;

import androidx.compose.runtime.Composer;

import pr.a_2;
import pr.k_2;
import pr.n_2;

/**
 * 捕获全部页面参数的 (Composer, Int) 重组回调，按 dispatchIndex 选择目标函数
 */
public final class CreateAlbumContentLambda implements n_2 {
    /**
     * Only 0 selects the content restart; every other value restarts the form with the same
     * captured arguments.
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
    public final a_2 onPrimaryClick;
    public final k_2 onItemClick;
    public final k_2 onItemLongClick;
    public final a_2 onBackClick;
    public final a_2 onConfirmClick;
    public final a_2 onDismiss;
    public final k_2 onSelectionChange;

    /**
     * Fifteen screen arguments are captured once and passed unchanged on every recomposition, so
     * their order here must match both restart functions' parameter order.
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
            a_2 onPrimaryClick,
            k_2 onItemClick,
            k_2 onItemLongClick,
            a_2 onBackClick,
            a_2 onConfirmClick,
            a_2 onDismiss,
            k_2 onSelectionChange,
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
        // obj1 is unboxed with intValue, so a null second argument throws NullPointerException
        // before either target runs.
        switch (dispatchIndex) {
            // Both branches pass the identical argument list; only the target function differs.
            case 0: return CreateAlbumScreenKt.restartCreateAlbumContent(title, subtitle, coverUri, isEnabled, count, isLoading, isSelected, mode,
                    onPrimaryClick, onItemClick, onItemLongClick, onBackClick, onConfirmClick, onDismiss, onSelectionChange,
                    (Composer) obj0, ((Integer) obj1).intValue());
            default: return CreateAlbumScreenKt.restartCreateAlbumForm(title, subtitle, coverUri, isEnabled, count, isLoading, isSelected, mode,
                    onPrimaryClick, onItemClick, onItemLongClick, onBackClick, onConfirmClick, onDismiss, onSelectionChange,
                    (Composer) obj0, ((Integer) obj1).intValue());
        }
    }
}
