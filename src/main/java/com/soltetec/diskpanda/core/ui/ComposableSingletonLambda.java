/*
 * Maps an integer kind to one of thirty fixed composable content functions, so that one Function2
 * class can fill many content slots that take no captured values. Each call receives the Composer
 * and the changed-flags integer that Compose passes to a two-argument content lambda, and forwards
 * both unchanged to the function that kind selects. The kind is set at construction, and no other
 * state is kept.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    /**
     * Selects the target. Values 0 to 28 each pick their own function, and any other value,
     * including negatives and anything from 29 up, falls through to the default branch.
     */
    public final int kind;

    public ComposableSingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so every kind needs obj to be a Composer and obj2 a
        // non-null Integer. A null obj2 throws NullPointerException on unboxing, and a wrong type
        // throws ClassCastException, whatever kind is set.
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ComposableSingletons$AudioListCoverKt.invokeContent(composer, intValue);
            case 1:
                return ComposableSingletons$AutoSizeTextKt.ninthContent(composer, intValue);
            case 2:
                return ComposableSingletons$AutoSizeTextKt.seventhContent(composer, intValue);
            case 3:
                return ComposableSingletons$AutoSizeTextKt.thirdContent(composer, intValue);
            case 4:
                return ComposableSingletons$AutoSizeTextKt.tenthContent(composer, intValue);
            case 5:
                return ComposableSingletons$AutoSizeTextKt.secondContent(composer, intValue);
            case 6:
                return ComposableSingletons$AutoSizeTextKt.firstContent(composer, intValue);
            case 7:
                return ComposableSingletons$AutoSizeTextKt.fourthContent(composer, intValue);
            case 8:
                return ComposableSingletons$AutoSizeTextKt.eighthContent(composer, intValue);
            case 9:
                return ComposableSingletons$AutoSizeTextKt.sixthContent(composer, intValue);
            case 10:
                return ComposableSingletons$AutoSizeTextKt.fifthContent(composer, intValue);
            case 11:
                return ComposableSingletons$ChannelUserAvatarKt.invokeContent(composer, intValue);
            case 12:
                return ComposableSingletons$CustomTextFieldKt.invokeContent(composer, intValue);
            case 13:
                return ComposableSingletons$DefaultContentKt.fourthContent(composer, intValue);
            case 14:
                return ComposableSingletons$DefaultContentKt.secondContent(composer, intValue);
            case 15:
                return ComposableSingletons$DefaultContentKt.ninthContent(composer, intValue);
            case 16:
                return ComposableSingletons$DefaultContentKt.fifthContent(composer, intValue);
            case 17:
                return ComposableSingletons$DefaultContentKt.seventhContent(composer, intValue);
            case 18:
                return ComposableSingletons$DefaultContentKt.eighthContent(composer, intValue);
            case 19:
                return ComposableSingletons$DialogComponentsKt.invokeContent(composer, intValue);
            case 20:
                return ComposableSingletons$DownloadProgressPrimaryBtnKt.invokeContent(composer, intValue);
            case 21:
                return ComposableSingletons$DownloadingStatusKt.invokeContent(composer, intValue);
            case 22:
                return ComposableSingletons$HomeTitleBarKt.invokeContent(composer, intValue);
            case 23:
                return ComposableSingletons$LoadingDialogContainerKt.invokeContent(composer, intValue);
            case 24:
                return ComposableSingletons$LoadingStateContentKt.invokeContent(composer, intValue);
            case 25:
                return PagingLazyColumnSingletons.renderNoMoreContent(composer, intValue);
            case 26:
                return PagingLazyColumnSingletons.renderLoadingMoreItem(composer, intValue);
            case 27:
                return PagingLazyColumnSingletons.renderEmptyContent(composer, intValue);
            case 28:
                return PagingLazyColumnSingletons.renderLoadingMoreContent(composer, intValue);
            // For example, kinds 29, 42 and -1 all reach this branch and call
            // renderEmptyContentItem. A new case therefore needs a number not already in use, and
            // this target stays on default.
            default:
                return PagingLazyColumnSingletons.renderEmptyContentItem(composer, intValue);
        }
    }
}
