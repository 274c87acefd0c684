/*
 * Turns a captured Navigator and a Function0 dismiss callback into a three-argument Compose
 * content function for one of four destinations: family plan required, no high data, music play
 * bottom and playback traffic low. invoke receives the nav key, the Composer and a boxed int,
 * casts them to the types the selected branch expects, and forwards them after the navigator and
 * dismiss callback. Each branch returns Unit, so the result only signals that rendering was
 * requested.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyPlanRequiredNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.NoHighDataNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.NoHighDataEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicPlayEntryProviderKt;
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackTrafficLowDialogNavKey;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackDialogNavEntryKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class NavKeyEntryDispatcher implements Function3 {
    // Selects which entry content invoke() renders.
    public final int classId;

    public final Navigator navigator;

    /**
     * Forwarded to every content function as its second argument; this class never calls it.
     */
    public final Function0 onDismiss;

    public NavKeyEntryDispatcher(Navigator navigator, Function0 onDismiss, int i) {
        this.classId = i;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The nav key type must match classId: a MusicPlayBottomNavKey given to an instance with
        // classId 0, for example, throws ClassCastException at the first cast.
        switch (this.classId) {
            case 0:
                FamilyPlanRequiredNavKey familyPlanRequiredNavKey = (FamilyPlanRequiredNavKey) obj;
                Composer composer = (Composer) obj2;
                // The Integer is unboxed before the call, so a null third argument throws
                // NullPointerException.
                int intValue = ((Integer) obj3).intValue();
                Navigator navigator = this.navigator;
                Function0 dismiss = this.onDismiss;
                FamilyPlanRequiredEntryProviderKt.familyPlanRequiredContent(navigator, dismiss, familyPlanRequiredNavKey, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                NoHighDataNavKey noHighDataNavKey = (NoHighDataNavKey) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Navigator navigator2 = this.navigator;
                Function0 dismiss2 = this.onDismiss;
                NoHighDataEntryProviderKt.noHighDataContent(navigator2, dismiss2, noHighDataNavKey, composer2, intValue2);
                return Unit.INSTANCE;
            case 2:
                MusicPlayBottomNavKey musicPlayBottomNavKey = (MusicPlayBottomNavKey) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Navigator navigator3 = this.navigator;
                Function0 dismiss3 = this.onDismiss;
                MusicPlayEntryProviderKt.musicPlayBottomContent(navigator3, dismiss3, musicPlayBottomNavKey, composer3, intValue3);
                return Unit.INSTANCE;
            // Any classId outside 0 to 2 renders the playback traffic low content.
            default:
                PlaybackTrafficLowDialogNavKey playbackTrafficLowDialogNavKey = (PlaybackTrafficLowDialogNavKey) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Navigator navigator4 = this.navigator;
                Function0 dismiss4 = this.onDismiss;
                PlaybackDialogNavEntryKt.playbackTrafficLowContent(navigator4, dismiss4, playbackTrafficLowDialogNavKey, composer4, intValue4);
                return Unit.INSTANCE;
        }
    }
}
