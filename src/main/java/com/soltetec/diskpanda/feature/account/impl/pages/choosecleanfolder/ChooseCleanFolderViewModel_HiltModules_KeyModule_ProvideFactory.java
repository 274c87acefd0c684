/*
 * Supplies the KeyModule's Boolean to Dagger through one shared instance. That instance lives in a
 * nested holder class, which the JVM initializes on first use of create.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

public final class ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        static final ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ChooseCleanFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ChooseCleanFolderViewModel_HiltModules.KeyModule.provide();
    }

    @Override // inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
