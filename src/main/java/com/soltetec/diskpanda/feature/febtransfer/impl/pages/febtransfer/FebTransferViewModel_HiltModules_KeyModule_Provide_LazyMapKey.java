/*
 * Holds the class name string used as the lazy map key for the key-set entry, together with a
 * static field typed as FebTransferViewModel.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

public final class FebTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static FebTransferViewModel keepFieldType;
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferViewModel";
}
