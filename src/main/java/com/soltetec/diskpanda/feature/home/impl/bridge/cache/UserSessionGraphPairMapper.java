package com.soltetec.diskpanda.feature.home.impl.bridge.cache;

import com.soltetec.diskpanda.core.database.session.UserSessionGraph;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument adapter that compares a pair of UserSessionGraph values through
 * HomeTabCacheBridgeKt.isSameGraph.
 */
public final class UserSessionGraphPairMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException if either argument is not a UserSessionGraph. The
        // boolean result is returned boxed.
        return HomeTabCacheBridgeKt.isSameGraph((UserSessionGraph) obj, (UserSessionGraph) obj2);
    }
}
