/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry, with a field typed
 * to that class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

public final class EpubNativePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel";
    static EpubNativePreviewViewModel keepFieldType;
}
