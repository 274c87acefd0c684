/*
 * Selects one of twenty parameterless composable bodies by index and invokes it with the Composer
 * and int that Compose passes in. The index is the only state, so instances with an equal index
 * are interchangeable and can be shared. Indexes 0 to 18 each reach a distinct body; 19, larger
 * values and negatives all reach bottomSheet2Properties.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SingletonsLambda implements Function2 {
    /**
     * Set once in the constructor; nothing else is captured, so no arguments are passed to the
     * chosen body besides the Composer and int.
     */
    public final int index;

    public SingletonsLambda(int value) {
        this.index = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // Cast before dispatch, so a first argument that is not a Composer fails whatever the
        // index.
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument throws NullPointerException for
        // every index.
        int flagNode = (Integer) obj2;
        switch (index) {
            // Index 0 is the paged column's body; 1 to 6 belong to the vertical grid and 7 to 12
            // to the staggered grid.
            case 0:
                return PagingLazyColumnSingletons.renderErrorContent$lambda$20(composer, flagNode);
            case 1:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridNoMoreContent$lambda$24(composer, flagNode);
            case 2:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridEmptyContent$lambda$25(composer, flagNode);
            case 3:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridLoadingMoreContent$lambda$26(composer, flagNode);
            case 4:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridEmptyContentItem$lambda$28(composer, flagNode);
            case 5:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridNoMoreContentItem$lambda$29(composer, flagNode);
            case 6:
                return ComposableSingletons$PagingLazyVerticalGridKt.renderGridLoadingMoreItem$lambda$30(composer, flagNode);
            case 7:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.noMoreContent$lambda$42(composer, flagNode);
            case 8:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.emptyContent$lambda$43(composer, flagNode);
            case 9:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.loadingMoreContentAlt$lambda$45(composer, flagNode);
            case 10:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.emptyContentAlt$lambda$47(composer, flagNode);
            case 11:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.noMoreContentAlt$lambda$48(composer, flagNode);
            case 12:
                return ComposableSingletons$PagingLazyVerticalStaggeredGridKt.loadingMoreContent$lambda$51(composer, flagNode);
            // Indexes 13 to 17 cover the photo item, the scaffold variants and the tab row.
            case 13:
                return ComposableSingletons$PhotoItemKt.photoItem_PhotoItem1091807909$lambda$8(composer, flagNode);
            case 14:
                return ComposableSingletons$ScaffoldDefaultKt.Scaffold_Default2_1421410847$lambda$1(composer, flagNode);
            case 15:
                return ComposableSingletons$ScreenScaffoldKt.ScreenScaffold_ScreenScaffold_296580210$lambda$4(composer, flagNode);
            case 16:
                return ComposableSingletons$TabScaffoldKt.TabContentScaffold_TabContentScaffold2_296580210$lambda$1(composer, flagNode);
            case 17:
                return ComposableSingletons$TabsKt.TabRow_Tab_1032575010$lambda$3(composer, flagNode);
            // Index 18 and the default both read from DialogComponentsKt, the first for
            // bottomSheetProperties and the second for bottomSheet2Properties.
            case 18:
                return DialogComponentsKt.access$bottomSheetProperties$lambda$0(composer, flagNode);
            default:
                return DialogComponentsKt.access$bottomSheet2Properties$lambda$0(composer, flagNode);
        }
    }
}
