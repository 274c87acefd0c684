package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding module and the key module of ChooseCleanFolderViewModel. The private
 * constructor means it is never instantiated.
 */
public final class ChooseCleanFolderViewModel_HiltModules {
    private ChooseCleanFolderViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ChooseCleanFolderViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true. The value only marks that the key is present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
