/*
 * Provides the content of a season picker as a three-argument composable lambda. The constructor
 * captures the season list, the selected index, a state function, a callback and an item list.
 * Each call to invoke passes these with a ColumnScope, the Composer and an int. Kind 0 renders the
 * detail screen's season list. Any other kind renders the shared bottom sheet content with the
 * same arguments.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.feature.media.impl.components.SeasonSelectContentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TvShowDetailSeasonLambda implements Function3 {
    public final int kind;
    public final ArrayList seasons;
    /**
     * Passed unchanged to both renderers; its range against seasons is not checked here.
     */
    public final int selected;
    public final Function1 state;
    public final Function0 callback;
    public final List items;

    /**
     * The selected index comes first and kind second, and the callback comes before the state
     * function, unlike the field order.
     */
    public TvShowDetailSeasonLambda(int i, int i2, ArrayList arrayList, List list, Function0 function0, Function1 function1) {
        this.kind = i2;
        this.seasons = arrayList;
        this.selected = i;
        this.state = function1;
        this.callback = function0;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object seasonSelectList;
        // Both branches receive identical arguments, so kind selects only which renderer draws
        // them.
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) object;
                Composer composer = (Composer) object2;
                // Unboxing throws NullPointerException if the third argument is null.
                int intValue = (Integer) object3;
                seasonSelectList = TvShowDetailScreenKt.seasonSelectList(this.seasons, this.selected, this.state, this.callback, this.items, columnScope, composer, intValue);
                break;
            default:
                ColumnScope columnScope2 = (ColumnScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                seasonSelectList = SeasonSelectContentKt.bottomSheetContent(this.seasons, this.selected, this.state, this.callback, this.items, columnScope2, composer2, intValue2);
                break;
        }
        return seasonSelectList;
    }
}
