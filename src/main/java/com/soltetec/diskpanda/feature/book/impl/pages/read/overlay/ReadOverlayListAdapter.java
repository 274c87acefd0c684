/*
 * Bundles a list, a factory function and a selection callback into a one-argument Kotlin function
 * that fills a lazy grid or list scope. An int selector set at construction decides which static
 * content builder receives them. The first constructor always sets selector 0, while the second
 * stores whatever selector the caller gives.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadOverlayListAdapter implements Function1 {
    public final int selector;
    public final List items;
    public final Function0 factory;
    public final Function1 onSelect;

    public ReadOverlayListAdapter(List list, Function0 factory, Function1 onSelect) {
        this.selector = 0;
        this.items = list;
        this.factory = factory;
        this.onSelect = onSelect;
    }

    @Override // Function1
    public final Object invoke(Object p) {
        // Only selector 0 takes a LazyGridScope and passes the factory before the callback;
        // selectors 1 to 3 and all other values take a LazyListScope with the callback before the
        // factory.
        switch (this.selector) {
            case 0:
                return ReadChooseTimerOverlayKt.buildChipGrid(
                    this.items, this.factory, this.onSelect,
                    (LazyGridScope) p);
            case 1:
                return ChooseLoginLanguageScreenKt.countryListContent(
                    this.items, this.onSelect,
                    this.factory, (LazyListScope) p);
            case 2:
                return ShareMembersScreenKt.renderSelectListItems(
                    this.items, this.onSelect,
                    this.factory, (LazyListScope) p);
            case 3:
                return ShareToUserScreenKt.buildSelectList(
                    this.items, this.onSelect,
                    this.factory, (LazyListScope) p);
            default:
                return MovieDetailScreenKt.actorList(
                    this.items, this.onSelect,
                    this.factory, (LazyListScope) p);
        }
    }

    /**
     * Parameter order is list, callback, factory, unlike the first constructor. The selector is
     * stored with no range check, so 4 or any other value outside 0 to 3, negatives included, runs
     * the actorList case.
     */
    public ReadOverlayListAdapter(List list, Function1 onSelect, Function0 factory, int selector) {
        this.selector = selector;
        this.items = list;
        this.onSelect = onSelect;
        this.factory = factory;
    }
}
