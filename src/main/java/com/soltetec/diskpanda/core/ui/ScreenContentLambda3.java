/*
 * Bundles four unrelated screen fragments behind one Function3 of scope, Composer and changed
 * flags: a bottom select list sheet, a notice popup, a cloud task completion item and the movie
 * list cover source tabs. Each constructor fixes kind and stores its values in the shared fields
 * payload, primaryAction and secondaryAction, which are typed loosely so that all four shapes fit.
 * invoke() casts those fields back for the current kind and forwards them with index and the
 * incoming scope. The casts hold because each kind is set by exactly one constructor.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda3 implements Function3 {
    // Selects which screen content invoke() renders.
    public final int kind;
    /**
     * Forwarded unchanged to every renderer; nothing here checks it against the size of a List
     * payload.
     */
    public final int index;
    /**
     * Holds a List for kinds 0 and 3, a Function0 for kind 1, and a CloudTaskCompleteItem for kind
     * 2.
     */
    public final Object payload;
    public final Function primaryAction;
    public final Function secondaryAction;

    /**
     * Sets kind 0. primaryAction is a Function2 and secondaryAction a Function0, matching the
     * casts in invoke().
     */
    public ScreenContentLambda3(List list, Function2 primaryAction, Function0 secondaryAction, int index) {
        this.kind = 0;
        this.payload = list;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.index = index;
    }

    /**
     * Sets kind 1. All three callbacks are Function0, and the middle one is stored in payload, the
     * only slot left. renderNoticePopupContent receives them in the same secondary, payload,
     * primary order, with index moved to the end.
     */
    public ScreenContentLambda3(int index, Function0 secondaryAction, Function0 payloadAction, Function0 primaryAction) {
        this.kind = 1;
        this.secondaryAction = secondaryAction;
        this.payload = payloadAction;
        this.primaryAction = primaryAction;
        this.index = index;
    }

    /**
     * Sets kind 2; both callbacks are Function0, and the item itself goes into payload.
     */
    public ScreenContentLambda3(CloudTaskCompleteItem cloudTaskCompleteItem, int index, Function0 secondaryAction, Function0 primaryAction) {
        this.kind = 2;
        this.payload = cloudTaskCompleteItem;
        this.index = index;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
    }

    /**
     * Sets kind 3. Both actions are Function1, and invoke() passes them on either side of the
     * list: primaryAction, list, secondaryAction.
     */
    public ScreenContentLambda3(int index, List list, Function1 primaryAction, Function1 secondaryAction) {
        this.kind = 3;
        this.index = index;
        this.primaryAction = primaryAction;
        this.payload = list;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return DialogComponentsKt.bottomSelectListSheetContent((List) this.payload, (Function2) this.primaryAction, (Function0) this.secondaryAction, this.index, columnScope, composer, intValue);
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return FollowUserListKt.renderNoticePopupContent((Function0) this.secondaryAction, (Function0) this.payload, (Function0) this.primaryAction, this.index, columnScope, composer, intValue);
            }
            case 2: {
                // Kind 2 alone expects a RowScope and the other kinds a ColumnScope, so a caller
                // passing the wrong scope gets a ClassCastException here.
                RowScope swipeScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return CloudTaskCompleteScreenKt.cloudTaskCompleteItemContent((CloudTaskCompleteItem) this.payload, this.index, (Function0) this.secondaryAction, (Function0) this.primaryAction, swipeScope, composer, intValue);
            }
            // Reached only for kind 3, because the four constructors set kind to 0 through 3 and
            // nothing else writes it.
            default: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return ChooseMovieListCoverScreenKt.composeSourceTabs(this.index, (Function1) this.primaryAction, (List) this.payload, (Function1) this.secondaryAction, columnScope, composer, intValue);
            }
        }
    }
}
