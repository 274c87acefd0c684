/*
 * Freezes the full argument list of a paging lazy column call and replays it on invoke: paging
 * items, modifier, six callbacks, four content lambdas, layout settings, five flags, a long and
 * four bookkeeping ints. Variant 0 calls PagingLazyColumnIndex with the holder cast to a
 * four-argument item content, and every other variant calls PagingLazyColumn with a three-argument
 * one. Both calls receive the same fields in the same positions. The constructor takes the values
 * in the exact order they are forwarded, with variant appended, so adding a parameter means
 * changing the field, the constructor and both calls together.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Function;
import kotlin.Unit;

public final class PagingLazyColumnComposableLambda implements Function2 {
    // Selects which PagingLazyColumnKt call this merged lambda performs.
    public final int variant;
    public final LazyPagingItems pagingItems;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function2 firstContent;
    public final Function4 firstItemContent;
    public final Function4 secondItemContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final PaddingValues tabNavState;
    public final boolean firstFlag;
    public final Arrangement.Vertical toolButtonClickListener;
    public final Alignment.Horizontal layoutOption;
    public final LazyListState lazyState;
    public final String text;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function2 fourthContent;
    public final int firstInt;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    /**
     * Forwarded between fifthFlag and the item content in both calls.
     */
    public final long longValue;
    // Cast to a four- or three-argument content lambda depending on the variant.
    public final Function contentHolder;
    /**
     * secondInt, thirdInt and fourthInt each pass through updateChangedFlags on invoke, and only
     * secondInt also has its lowest bit forced on first.
     */
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    /**
     * Forwarded unchanged as the final argument of either call.
     */
    public final int fifthInt;

    public PagingLazyColumnComposableLambda(LazyPagingItems pagingItems, Modifier modifier, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function2 firstContent,
            Function4 firstItemContent, Function4 secondItemContent, Function2 secondContent,
            Function2 thirdContent, PaddingValues tabNavState, boolean firstFlag,
            Arrangement.Vertical toolButtonClickListener, Alignment.Horizontal layoutOption,
            LazyListState lazyState, String text, Function1 fifthCallback,
            Function1 sixthCallback, Function2 fourthContent, int firstInt, boolean secondFlag, boolean thirdFlag,
            boolean fourthFlag, boolean fifthFlag, long longValue, Function contentHolder, int secondInt,
            int thirdInt, int fourthInt, int fifthInt, int variant) {
        // Each argument is stored as given and nothing is checked here, so a wrong type or a null
        // in contentHolder shows up only when invoke runs.
        this.variant = variant;
        this.pagingItems = pagingItems;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.firstContent = firstContent;
        this.firstItemContent = firstItemContent;
        this.secondItemContent = secondItemContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.tabNavState = tabNavState;
        this.firstFlag = firstFlag;
        this.toolButtonClickListener = toolButtonClickListener;
        this.layoutOption = layoutOption;
        this.lazyState = lazyState;
        this.text = text;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.fourthContent = fourthContent;
        this.firstInt = firstInt;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.longValue = longValue;
        this.contentHolder = contentHolder;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only variant 0 selects the indexed call; any other value, negatives included, takes the
        // default path.
        switch (variant) {
            case 0:
                {
                    // If the holder does not implement Function4, this cast throws
                    // ClassCastException before any composable runs.
                    Function4 itemContent = (Function4) contentHolder;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Compose spreads the changed bits for a long parameter list across several
                    // ints, so three masks follow the composer. For example, a captured secondInt
                    // of 4 reaches updateChangedFlags as 5, while thirdInt and fourthInt enter as
                    // captured and fifthInt is not touched.
                    PagingLazyColumnKt.PagingLazyColumnIndex(pagingItems, modifier, firstCallback,
                            secondCallback, thirdCallback, fourthCallback, firstContent, firstItemContent,
                            secondItemContent, secondContent, thirdContent, tabNavState, firstFlag,
                            toolButtonClickListener, layoutOption, lazyState, text, fifthCallback, sixthCallback,
                            fourthContent, firstInt, secondFlag, thirdFlag, fourthFlag, fifthFlag, longValue,
                            itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1),
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt),
                            RecomposeScopeImplKt.updateChangedFlags(fourthInt), fifthInt);
                    // The target's result is not kept; invoke reports Unit.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A holder built for variant 0 would fail this cast unless it also implements
                    // Function3.
                    Function3 itemContent = (Function3) contentHolder;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Same argument order as the indexed call, so any change to one call must be
                    // mirrored in the other.
                    PagingLazyColumnKt.PagingLazyColumn(pagingItems, modifier, firstCallback,
                            secondCallback, thirdCallback, fourthCallback, firstContent, firstItemContent,
                            secondItemContent, secondContent, thirdContent, tabNavState, firstFlag,
                            toolButtonClickListener, layoutOption, lazyState, text, fifthCallback, sixthCallback,
                            fourthContent, firstInt, secondFlag, thirdFlag, fourthFlag, fifthFlag, longValue,
                            itemContent, composer, RecomposeScopeImplKt.updateChangedFlags(secondInt | 1),
                            RecomposeScopeImplKt.updateChangedFlags(thirdInt),
                            RecomposeScopeImplKt.updateChangedFlags(fourthInt), fifthInt);
                    return Unit.INSTANCE;
                }
        }
    }
}
