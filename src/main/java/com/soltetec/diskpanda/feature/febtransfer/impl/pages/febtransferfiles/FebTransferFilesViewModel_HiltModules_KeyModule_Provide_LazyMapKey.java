/*
 * Holds the class name string used as the lazy map key for the key-set entry, together with a
 * static field typed as FebTransferFilesViewModel.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

public final class FebTransferFilesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static FebTransferFilesViewModel keepFieldType;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesViewModel";
}
