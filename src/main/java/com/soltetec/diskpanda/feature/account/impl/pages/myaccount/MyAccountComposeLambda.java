/*
 * Wraps one captured State and a caseId as a three-argument Kotlin function, so the account screen
 * and four music-player widget classes can share a single content-lambda class. The caller
 * supplies a layout scope, a Composer and an int. invoke casts them to the types the selected
 * target needs and forwards them after the captured State. The scope type differs by case, so each
 * caseId must be paired with the scope its target expects.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.glance.layout.RowScope;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.widget.MusicPlayBackgroundAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayCompactAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayLongAppWidget;
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget;

import kotlin.jvm.functions.Function3;

// Shared composable lambda; caseId selects which function invoke forwards to.
public final class MyAccountComposeLambda implements Function3 {
    public final int caseId;
    public final State state;

    /**
     * The State comes first and caseId second, the reverse of the field order. The same State
     * instance is passed unchanged to whichever target runs.
     */
    public MyAccountComposeLambda(State stateHolder, int i) {
        this.caseId = i;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        State stateHolder = this.state;
        // Values 0 to 3 select a fixed target. Any other value, negatives included, reaches the
        // default and calls MusicPlayLongWithRecentAppWidget.
        switch (i) {
            case 0:
                // Only case 0 receives a z_2 scope; cases 2 and up expect RowScope, case 1 expects androidx.glance.layout.ColumnScope.
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // In every case, a non-Integer third argument throws ClassCastException and a null
                // one throws NullPointerException during unboxing.
                int intValue = ((Integer) obj3).intValue();
                return MyAccountScreenKt.emailAndUidRows(stateHolder, scope, composer, intValue);
            case 1:
                androidx.glance.layout.ColumnScope layoutScope = (androidx.glance.layout.ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return MusicPlayBackgroundAppWidget.buildTitleText$lambda$21(stateHolder, layoutScope, composer2, intValue2);
            case 2:
                RowScope layoutScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return MusicPlayCompactAppWidget.renderLogoRow$lambda$30(stateHolder, layoutScope2, composer3, intValue3);
            case 3:
                RowScope layoutScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                return MusicPlayLongAppWidget.buildTitleRow$lambda$45(stateHolder, layoutScope3, composer4, intValue4);
            default:
                RowScope layoutScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                return MusicPlayLongWithRecentAppWidget.buildSongTitleRow$lambda$24(stateHolder, layoutScope4, composer5, intValue5);
        }
    }
}
