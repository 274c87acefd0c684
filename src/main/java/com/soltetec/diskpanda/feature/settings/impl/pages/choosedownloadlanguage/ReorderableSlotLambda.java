/*
 * Adapts a reorderable lazy list's four-argument item callback to one of two row functions chosen
 * by kind. The captured ReorderableLazyListState, the list scope, the item, the Composer and an
 * int are passed through in a fixed order.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;

import kotlin.jvm.functions.Function4;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class ReorderableSlotLambda implements Function4 {
    /**
     * Only 0 has its own case, so any other value, such as 1 or -1, takes the download rule
     * branch.
     */
    public final int kind;
    public final ReorderableLazyListState state;

    public ReorderableSlotLambda(ReorderableLazyListState reorderableState, int i) {
        this.kind = i;
        this.state = reorderableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        LazyItemScope LazyColumn = (LazyItemScope) obj;
        // This is unboxed before the switch, so the fourth argument must be a non-null Integer in
        // both branches.
        int intValue = ((Integer) obj4).intValue();

        // kind 0 renders a download language item, any other kind a download rule item
        switch (i) {
            case 0:
                // Items are typed per kind: a String here and a DownloadRuleItemUi below, so
                // pairing a kind with the other list's items fails the cast.
                String language = (String) obj2;
                Composer composer = (Composer) obj3;
                return ChooseDownloadLanguageScreenKt.languageListItem(this.state, LazyColumn, language, composer, intValue);
            default:
                DownloadRuleItemUi download = (DownloadRuleItemUi) obj2;
                Composer composer2 = (Composer) obj3;
                return DownloadRuleSettingScreenKt.downloadRuleListItem(this.state, LazyColumn, download, composer2, intValue);
        }
    }
}
