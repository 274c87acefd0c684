/*
 * Supplies the composable body of one of two offline nav hosts. It forwards the captured Navigator
 * and session id, together with the Composer and Integer it is invoked with, and returns the host
 * function's result.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineMusicSlideNavHostKt;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of the offline theater or offline music nav host, selected by {@code kind}.
 */
public final class OfflineNavHostContent implements Function2 {

    /**
     * 0 selects the offline theater media host; any other value selects the offline music slide
     * host.
     */
    public final int kind;

    public final Navigator navigator;

    public final int sessionId;

    public OfflineNavHostContent(Navigator navigator, int sessionId, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        // Unboxing needs a non-null Integer; null here throws NullPointerException before either
        // host is called.
        int changed2 = (Integer) changed;
        switch (kind) {
            case 0:
                return OfflineTheaterMediaNavHostKt.offlineTheaterMediaNavHostContent(navigator, sessionId, composer2, changed2);
            default:
                return OfflineMusicSlideNavHostKt.invokeOfflineMusicSlideNavHost(navigator, sessionId, composer2, changed2);
        }
    }
}
