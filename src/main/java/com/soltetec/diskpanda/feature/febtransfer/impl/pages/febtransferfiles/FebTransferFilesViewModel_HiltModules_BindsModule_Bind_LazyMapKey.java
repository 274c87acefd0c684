/*
 * Holds the class name string used as the lazy map key for the assisted factory entry, together
 * with a static field typed as FebTransferFilesViewModel.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

public final class FebTransferFilesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {

    static FebTransferFilesViewModel keepFieldType;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesViewModel";
}
