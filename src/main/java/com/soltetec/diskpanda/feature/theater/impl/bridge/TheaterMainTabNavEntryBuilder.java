/*
 * Adapts two navigation entry renderers to Kotlin's three-argument Function3. invoke() takes a nav
 * key, a Composer and an int, and passes them with the stored navigator, context and host to a
 * static method on TheaterMainTabShellNavEntriesRegisterHostPortImpl. Selector 0 renders the
 * MainTabNavRoot.Theater entry, and any other value renders the standalone entry.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterStandaloneNavKey;

import kotlin.jvm.functions.Function3;

public final class TheaterMainTabNavEntryBuilder implements Function3 {
    // picks which navigation entry invoke() renders
    public final int selector;
    public final Navigator navigator;
    public final Context context;
    public final TheaterMainTabShellNavEntriesRegisterHostPortImpl host;

    public TheaterMainTabNavEntryBuilder(
            Navigator navigator, Context context, TheaterMainTabShellNavEntriesRegisterHostPortImpl hostPort, int i) {
        this.selector = i;
        this.navigator = navigator;
        this.context = context;
        this.host = hostPort;
    }

    /**
     * Arguments arrive untyped and are cast on each call. A wrong key type throws
     * ClassCastException, and a null p2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return TheaterMainTabShellNavEntriesRegisterHostPortImpl.navigationTheaterTabEntry(this.navigator, this.context, this.host, (MainTabNavRoot.Theater) p0, (Composer) p1, ((Integer) p2).intValue());
            default:
                return TheaterMainTabShellNavEntriesRegisterHostPortImpl.navigationStandaloneEntry(this.navigator, this.context, this.host, (TheaterStandaloneNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
