/*
 * Deferred composable call for the shared-file list. It captures a scope, a view model, an int,
 * four slot functions, two item callbacks and a flags int. When invoked with a Composer, it runs
 * either the entry wrapper or the screen itself. The constructor overload used decides which one
 * runs, and the second invoke argument is never read.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareFileListComposeFunction2 implements Function2 {
    /**
     * Set by the constructor, never passed in: the first overload stores 0 and the second stores
     * 1, so only these two values occur.
     */
    public final int caseIndex;
    public final Function2 bodySlot;
    public final int index;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final AnimatedVisibilityScope scope;
    public final int spanCount;
    public final Function0 titleSlot;
    public final Function1 trailingSlot;
    public final ShareFileListViewModel viewModel;
    public final Function0 leadingSlot;

    /**
     * Overload for the entry wrapper. Its parameter order, view model before the int, is the only
     * thing that tells it apart from the second constructor, since both take the same types.
     */
    public ShareFileListComposeFunction2(AnimatedVisibilityScope scope, ShareFileListViewModel shareFileListViewModel, int i, Function0 function0, Function1 function1, Function0 function02, Function2 function2, Function1 function12, Function1 function13, int i2) {
        this.caseIndex = 0;
        this.scope = scope;
        this.viewModel = shareFileListViewModel;
        this.index = i;
        this.leadingSlot = function0;
        this.trailingSlot = function1;
        this.titleSlot = function02;
        this.bodySlot = function2;
        this.onItemClick = function12;
        this.onItemLongClick = function13;
        this.spanCount = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both cases pass the same captured values (the entry wrapper takes the view model before
        // the index); spanCount holds the caller's changed flags.
        switch (this.caseIndex) {
            case 0:
                // Both branches change the captured flags the same way before the call: with a
                // stored value of 6, the composable receives updateChangedFlags(7).
                ShareFileListEntryProviderKt.ShareFileListEntryContent(this.scope, this.viewModel, this.index, this.leadingSlot, this.trailingSlot, this.titleSlot, this.bodySlot, this.onItemClick, this.onItemLongClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.spanCount | 1));
                return Unit.INSTANCE;
            default:
                ShareFileListScreenKt.ShareFileListScreen(this.scope, this.index, this.viewModel, this.leadingSlot, this.trailingSlot, this.titleSlot, this.bodySlot, this.onItemClick, this.onItemLongClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.spanCount | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Overload for the screen branch. The int comes before the view model, matching the order in
     * which ShareFileListScreen receives them.
     */
    public ShareFileListComposeFunction2(AnimatedVisibilityScope scope, int i, ShareFileListViewModel shareFileListViewModel, Function0 function0, Function1 function1, Function0 function02, Function2 function2, Function1 function12, Function1 function13, int i2) {
        this.caseIndex = 1;
        this.scope = scope;
        this.index = i;
        this.viewModel = shareFileListViewModel;
        this.leadingSlot = function0;
        this.trailingSlot = function1;
        this.titleSlot = function02;
        this.bodySlot = function2;
        this.onItemClick = function12;
        this.onItemLongClick = function13;
        this.spanCount = i2;
    }
}
