/*
 * Wraps one stored three-argument lambda in a Kotlin Function3. Its invoke passes that lambda,
 * plus the three call arguments cast to fixed types, to one static helper chosen by kind. Kinds 0
 * and 1 expect a List and two Strings. Kinds 2 to 6, and every other value, expect a scope or key
 * object, the Compose Composer and an int, which is the shape Compose uses for composable lambdas.
 * Kind and content are set once in the constructor, so an instance routes every call to the same
 * helper.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import layout.TabNavState;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.api.navigation.PlayTimerNavKey;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicListAdaptiveScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.PlayTimerEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Implemented as a raw Function3, so callers pass plain Objects and only the casts inside invoke
 * decide at run time whether the arguments fit.
 */
public final class ChannelSubDelegate implements Function3 {

    // Selects which composable the wrapped content is forwarded to.
    public final int kind;

    /**
     * The wrapped lambda; every branch passes it as the first argument of the chosen helper, ahead
     * of the three cast call arguments.
     */
    public final Function3 content;

    /**
     * No check is made on kind here: a value such as 9 or -1 is accepted and later falls to the
     * default branch of invoke.
     */
    public ChannelSubDelegate(Function3 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Each branch casts the raw arguments to the types its helper expects; a mismatch throws
        // ClassCastException at the cast, before the helper runs.
        switch (this.kind) {
            case 0:
                List arg02 = (List) arg0;
                String arg22 = (String) arg1;
                String arg32 = (String) arg2;
                return ChannelSubScreenKt.onSubChannelListOpen(this.content, arg02, arg22, arg32);
            case 1:
                List arg03 = (List) arg0;
                String arg23 = (String) arg1;
                String arg33 = (String) arg2;
                return ChannelSubScreenKt.onUnSubChannelListOpen(this.content, arg03, arg23, arg33);
            case 2:
                TabNavState child = (TabNavState) arg0;
                Composer composer = (Composer) arg1;
                // The int is unboxed from an Integer, so a null third argument throws
                // NullPointerException here rather than reaching the helper; the same holds in the
                // later composable branches.
                int i = (Integer) arg2;
                return CollapsedBgScaffoldKt.contentSlot(this.content, child, composer, i);
            case 3:
                CollapsingHeaderState it = (CollapsingHeaderState) arg0;
                Composer arg04 = (Composer) arg1;
                int i2 = (Integer) arg2;
                return MusicListAdaptiveScaffoldKt.collapsingHeaderContent(this.content, it, arg04, i2);
            case 4:
                CollapsingHeaderState it2 = (CollapsingHeaderState) arg0;
                Composer arg05 = (Composer) arg1;
                int i3 = (Integer) arg2;
                return MusicListAdaptiveScaffoldKt.expandedHeaderContent(this.content, it2, arg05, i3);
            case 5:
                CollapsingHeaderState it3 = (CollapsingHeaderState) arg0;
                Composer arg06 = (Composer) arg1;
                int i4 = (Integer) arg2;
                return MusicListAdaptiveScaffoldKt.pinnedHeaderContent(this.content, it3, arg06, i4);
            case 6:
                PlayTimerNavKey navKey = (PlayTimerNavKey) arg0;
                Composer c = (Composer) arg1;
                int i5 = (Integer) arg2;
                return PlayTimerEntryProviderKt.playTimerEntryContent(this.content, navKey, c, i5);
            // Reached for kind 7 and for any value outside 0 to 6, so an unexpected kind still
            // ends up here and requires a LazyGridItemScope as the first argument.
            default:
                LazyGridItemScope lazyItemScope = (LazyGridItemScope) arg0;
                Composer c2 = (Composer) arg1;
                int i6 = (Integer) arg2;
                return FestivalDetailScreenKt.renderHeaderItem(this.content, lazyItemScope, c2, i6);
        }
    }
}
