/*
 * Dagger factory for KeyModule's map entry: get boxes KeyModule.provide(), which returns true, and
 * create returns one shared instance that InstanceHolder builds when that nested class is first
 * initialized, so every create call gets the same object.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

import dagger.internal.Factory;

public final class ChooseTimeZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static ChooseTimeZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChooseTimeZoneViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final ChooseTimeZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseTimeZoneViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
