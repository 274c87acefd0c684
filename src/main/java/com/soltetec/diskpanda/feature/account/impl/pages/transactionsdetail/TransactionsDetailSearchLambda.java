/*
 * Captures the argument lists of two composables, a transaction-detail page and an all-results
 * search content, so either can be called later with a composer and an integer. Each of the two
 * constructors fixes one branch, 0 or 1, and stores its parameters in shared fields whose declared
 * types are loose enough to hold both layouts. invoke casts the fields back to the types that
 * branch's constructor stored and forwards them with the composer and the call-time integer. No
 * changed integers are captured, so the targets receive only the integer supplied at invoke time.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchResult;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableHolder;

// Restart lambda shared by two screens; the Object fields hold different types per branch.
public final class TransactionsDetailSearchLambda implements Function2 {
    /**
     * Set to 0 or 1 by the two constructors and never changed afterwards.
     */
    public final int branch;
    /**
     * Holds Transactions in branch 0 and LazyPagingItems in branch 1.
     */
    public final Object primary;
    /**
     * Holds a Function0 callback in branch 0 and SearchResult.All in branch 1.
     */
    public final Object secondary;
    /**
     * Holds a Function0 callback in branch 0 and SearchScreenNavCallbacks in branch 1.
     */
    public final Object tertiary;
    /**
     * The four Function1 handlers and two Function0 actions keep one type in both branches and are
     * forwarded without casts.
     */
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Both callback fields are read back as Function0 in branch 0 and as Function1 in branch 1,
     * matching what each constructor stores.
     */
    public final ComposableHolder firstCallback;
    public final ComposableHolder secondCallback;
    /**
     * Holds a Context in branch 0 and a Function1 in branch 1.
     */
    public final Object extraArgument;
    /**
     * Holds a String in branch 0 and a Modifier in branch 1.
     */
    public final Object lastArgument;

    /**
     * Fixes branch 1, the all-results search content; parameter order matches the order invoke
     * passes them on.
     */
    public TransactionsDetailSearchLambda(LazyPagingItems primary, SearchResult.All secondary, SearchScreenNavCallbacks tertiary, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function1 extraArgument, Modifier lastArgument) {
        this.branch = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.extraArgument = extraArgument;
        this.lastArgument = lastArgument;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0:
                // composerArg must be a Composer and changedArg a non-null Integer, or the cast or
                // unboxing throws before the page is built; the same holds for the default case.
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Argument order differs from the field layout: the Context stored in
                // extraArgument goes third, and the String in lastArgument comes just before
                // secondCallback.
                return TransactionsDetailScreenKt.transactionDetailPage((Transactions) this.primary, this.firstAction, (Context) this.extraArgument, this.firstHandler, this.secondAction, this.secondHandler, this.thirdHandler, this.fourthHandler, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.firstCallback, (String) this.lastArgument, (Function0) this.secondCallback, composer, changed);
            // Reached only by branch 1, since the constructors set branch to 0 or 1.
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return SearchScreenKt.allResultsContent((LazyPagingItems) this.primary, (SearchResult.All) this.secondary, (SearchScreenNavCallbacks) this.tertiary, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.firstAction, this.secondAction, (Function1) this.firstCallback, (Function1) this.secondCallback, (Function1) this.extraArgument, (Modifier) this.lastArgument, composer2, changed2);
        }
    }

    /**
     * Fixes branch 0, the transaction-detail page; the Context parameter is stored in
     * extraArgument and the String in lastArgument.
     */
    public TransactionsDetailSearchLambda(Transactions primary, Function0 firstAction, Context extraArgument, Function1 firstHandler, Function0 secondAction, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function0 secondary, Function0 tertiary, Function0 firstCallback, String lastArgument, Function0 secondCallback) {
        this.branch = 0;
        this.primary = primary;
        this.firstAction = firstAction;
        this.extraArgument = extraArgument;
        this.firstHandler = firstHandler;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.firstCallback = firstCallback;
        this.lastArgument = lastArgument;
        this.secondCallback = secondCallback;
    }
}
