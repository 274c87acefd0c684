/*
 * Dagger factory for KeyModule's constant key set entry. create returns one shared instance kept
 * in a holder class, and get boxes the result of KeyModule.provide, which is always true.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

import dagger.internal.Factory;

public final class UserTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, on the first create call; JVM class
         * initialisation runs this once, even with concurrent callers.
         */
        static final UserTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserTabViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static UserTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return UserTabViewModel_HiltModules.KeyModule.provide();
    }

    @Override // inject.Provider
    public Boolean get() {
        // Boolean.valueOf(true) returns the shared Boolean.TRUE, so no new object is made per
        // call.
        return Boolean.valueOf(provide());
    }
}
