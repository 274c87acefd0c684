/*
 * Declares one method that takes an UploadService and returns nothing.
 */
package com.soltetec.diskpanda.service;

public interface UploadService_GeneratedInjector {
    void injectUploadService(UploadService uploadService);
}
