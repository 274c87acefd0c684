/*
 * Declares an empty interface that only extends FilePreviewStackPreviewPortsEntryPoint and adds no
 * members.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

public interface HiltWrapper_FilePreviewStackPreviewPortsEntryPoint extends FilePreviewStackPreviewPortsEntryPoint {}
