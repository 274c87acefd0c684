/*
 * Wraps one of two add-button navigations as a no-argument Kotlin function, with the choice fixed
 * at construction by variant. Invoking it passes the stored port and navigator to a named assembly
 * function and returns Unit.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort;

import kotlin.jvm.functions.Function0;

/** MainTab 添加模块路由层按钮闭包薄包装，按 variant 转调两个添加按钮命名函数。 */
public final class MainTabTheaterAddUiNavEntry implements Function0 {

    /**
     * A value of 0 routes to navigateToEditBooks; any other value, negatives included, routes to
     * navigateToCreateAlbum.
     */
    public final int variant;
    public final MainTabTheaterAddUiStackNavEntriesHostPort port;
    public final Navigator navigator;


    public MainTabTheaterAddUiNavEntry(
            MainTabTheaterAddUiStackNavEntriesHostPort port,
            Navigator navigator,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                MainTabTheaterAddUiStackNavEntriesAssemblyKt.navigateToEditBooks(port, navigator);
                return kotlin.Unit.INSTANCE;
            default:
                MainTabTheaterAddUiStackNavEntriesAssemblyKt.navigateToCreateAlbum(port, navigator);
                return kotlin.Unit.INSTANCE;
        }
    }

}
