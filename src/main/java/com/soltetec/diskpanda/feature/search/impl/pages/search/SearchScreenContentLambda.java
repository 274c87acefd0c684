/*
 * Captures the eight arguments of a user-row composable so it can be re-run later as a Function2
 * taking a Composer and an Integer. Id 0 calls SearchScreenKt.userItemView and any other id calls
 * SearchChannelUserListScreenKt.searchUserItemContent, both with identical argument lists. The
 * Integer is unboxed and passed last, after the Composer.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchScreenContentLambda implements Function2 {
    // Selects which call invoke() dispatches to.
    public final int id;
    public final String primaryText;
    public final String secondaryText;
    public final int primaryCount;
    public final int secondaryCount;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * This and defaultFlags are fixed at construction and passed unchanged on every invoke, just
     * before the Composer and the invoke-time int.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The id is the last parameter, after the two stored ints. So i3 goes to changedFlags, i4 to
     * defaultFlags, and i5 selects the target.
     */
    public SearchScreenContentLambda(String str, String str2, int i, int i2, Function0 function0, Modifier modifier, int i3, int i4, int i5) {
        this.id = i5;
        this.primaryText = str;
        this.secondaryText = str2;
        this.primaryCount = i;
        this.secondaryCount = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.id) {
            case 0:
                return SearchScreenKt.userItemView(this.primaryText, this.secondaryText, this.primaryCount, this.secondaryCount, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, (Composer) o, ((Integer) o2).intValue());
            default:
                return SearchChannelUserListScreenKt.searchUserItemContent(this.primaryText, this.secondaryText, this.primaryCount, this.secondaryCount, this.onClick, this.modifier, this.changedFlags, this.defaultFlags, (Composer) o, ((Integer) o2).intValue());
        }
    }
}
