/*
 * Supplies the KeyModule key-set value: get boxes the result of provide, which KeyModule.provide
 * always makes true, and create hands out one shared instance that InstanceHolder builds on first
 * use.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

import dagger.internal.Factory;

public final class ShareRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    public static ShareRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ShareRulesViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final ShareRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareRulesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached TRUE object rather than a new one.
        return Boolean.valueOf(provide());
    }
}
