/*
 * Declares one method that takes a SubtitleUploadFileService and returns nothing.
 */
package com.soltetec.diskpanda.service;

public interface SubtitleUploadFileService_GeneratedInjector {
    void injectSubtitleUploadFileService(
            SubtitleUploadFileService subtitleUploadFileService);
}
