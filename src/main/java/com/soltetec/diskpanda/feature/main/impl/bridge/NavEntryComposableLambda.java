/*
 * Renders one of three navigation entries from a single Function2 that Compose calls with a
 * Composer and an int. The id field picks the entry: 0 draws the message binding, 1 the offline
 * hub host, and any other value the offline tab content. All three get the same stored navigator
 * and visibility flag, plus a changed-flags value built from the stored tabIndex.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineHubNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineTabEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; id selects which nav entry content is rendered.
public final class NavEntryComposableLambda implements Function2 {
    public final int id;
    public final Navigator navigator;
    public final boolean isVisible;
    public final int tabIndex;

    /**
     * Sets id to 0 in every case, so an instance built this way can only draw the message binding.
     */
    public NavEntryComposableLambda(Navigator navigator, boolean z, int i) {
        this.id = 0;
        this.navigator = navigator;
        this.isVisible = z;
        this.tabIndex = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The incoming changedArg is unboxed here but is not passed on; each branch builds its
        // flags from the stored tabIndex instead.
        switch (id) {
            case 0:
                // ORing with 1 sets the lowest bit before the value goes through
                // updateChangedFlags, so a tabIndex of 4 becomes 5 and 5 stays 5.
                // MessageNavBinding takes the navigator first, while the two offline calls below
                // take the boolean first.
                MessageShellNavEntriesRegisterHostPortImplKt.MessageNavBinding(navigator, isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(tabIndex | 1));
                return Unit.INSTANCE;
            case 1:
                OfflineHubNavHostKt.OfflineHubNavHost(isVisible, navigator, composer, RecomposeScopeImplKt.updateChangedFlags(tabIndex | 1));
                return Unit.INSTANCE;
            default:
                // Any id other than 0 or 1 lands here, including negative ids and ids of 2 or
                // more.
                OfflineTabEntryProviderKt.OfflineTabContent(isVisible, navigator, composer, RecomposeScopeImplKt.updateChangedFlags(tabIndex | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other constructor, this one takes the boolean first and the id last, so calls
     * with the two orders must not be swapped.
     */
    public NavEntryComposableLambda(boolean z, Navigator navigator, int i, int id) {
        this.id = id;
        this.isVisible = z;
        this.navigator = navigator;
        this.tabIndex = i;
    }
}
