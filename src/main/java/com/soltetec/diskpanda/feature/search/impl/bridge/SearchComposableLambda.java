/*
 * A two-argument function that Compose calls with a Composer and a changed-flags value, forwarding
 * the call to one of five composable bodies chosen by kind. The four object slots hold the
 * captured arguments, and their types depend on kind. Kinds 0, 1 and 3 pass them as first, second,
 * action, third, while kind 2 passes action before second.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListViewModel;

import message.MessageItem;
import message.MessageItemUi;

import fileinfo.FileInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class SearchComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke; values 0 to 3 name a target, and any other value treats first as
     * a ComposableLambda.
     */
    public final int kind;
    public final Object first;

    public final Object action;

    public final Object second;

    public final Object third;

    /**
     * Captured flags: kinds 0 to 2 pass them on unchanged alongside the incoming value, while kind
     * 3 and the default branch rework them and ignore the incoming value.
     */
    public final int changedBits;

    public SearchComposableLambda(Object first, Object second, Object action, Object third,
            int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.action = action;
        this.third = third;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind to 2 and stores the view model in first, matching what the kind 2 branch casts.
     */
    public SearchComposableLambda(TicketsListViewModel viewModel,
            Function0 action, Function1 second, Function1 third,
            int changedBits) {
        kind = 2;
        first = viewModel;
        this.action = action;
        this.second = second;
        this.third = third;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Each cast throws ClassCastException when a captured slot or argument has the wrong type
        // for the chosen kind.
        switch (kind) {
            case 0: {
                // Kinds 0 to 2 return whatever their target returns, while kind 3 and the default
                // always return Unit.
                return SearchStackNavBindingsHostPortImpl.renderFileItem((SearchStackNavBindingsHostPortImpl)this.first, (SearchFileItem)this.second, (Function0)this.action, (Function0)this.third, this.changedBits, (Composer)$composer, ((Integer)$changed).intValue());
            }
            case 1: {
                return ShareDialogScreenKt.shareDialogListRestart((List)this.first, (Integer)this.second, (Function0)this.action, (Function1)this.third, this.changedBits, (Composer)$composer, ((Integer)$changed).intValue());
            }
            case 2: {
                return TicketsListScreenKt.ticketsListContentRestart((TicketsListViewModel)this.first, (Function0)this.action, (Function1)this.second, (Function1)this.third, this.changedBits, (Composer)$composer, ((Integer)$changed).intValue());
            }
            case 3: {
                // Kind 3 ORs 1 into changedBits before passing it to RecomposeScopeImplKt.updateChangedFlags.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

                // The incoming $changed is not read in this branch.
                MessageItemUi.MessageItemContent((MessageItem)this.first, (FileInfo)this.second, (Function0)this.action, (Function0)this.third, (Composer)$composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                // The default case applies RecomposeScopeImplKt.updateChangedFlags to changedBits first and ORs 1 into the result,
                // the reverse of kind 3; changing either order changes the value that is passed
                // on.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1;

                ((ComposableLambda)this.first).invoke(this.second, this.action, this.third, (Composer)$composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
