/*
 * Captures three ints and a kind, then on invoke with a Composer and an int forwards the ints
 * unchanged to one of three composables. Kind 0 calls renderStatsText, kind 1 calls
 * showEmptyContent, and any other kind calls renderMembershipBadge.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    // selects which composable invoke() calls
    public final int kind_JoinChannelEntryProvider;
    public final int onPickChoice;
    public final int onRecomposeClick;
    public final int version;

    public ScreenContentLambda(
            int onPickChoice,
            int onRecomposeClick,
            int version2,
            int arity) {
        this.kind_JoinChannelEntryProvider = arity;
        this.onPickChoice = onPickChoice;
        this.onRecomposeClick = onRecomposeClick;
        this.version = version2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts run before the switch, so a wrong argument type fails the same way whichever
        // kind is set. A null o1 throws NullPointerException on unboxing.
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        switch (kind_JoinChannelEntryProvider) {
            case 0:
                return JoinChannelScreenKt.renderStatsText(onPickChoice, onRecomposeClick, version, composer, i);
            case 1:
                return HomeTabScreenContentKt.showEmptyContent(onPickChoice, onRecomposeClick, version, composer, i);
            default:
                return SettingScreenKt.renderMembershipBadge(onPickChoice, onRecomposeClick, version, composer, i);
        }
    }
}
