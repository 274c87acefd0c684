/*
 * Holds the class name that keys the key module's lazy map entry, and a field typed as the view
 * model class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

public final class VideoFileDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailViewModel";
    static VideoFileDetailViewModel keepFieldType;
}
