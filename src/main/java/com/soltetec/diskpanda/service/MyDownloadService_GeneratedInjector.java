/*
 * Declares one method that takes a MyDownloadService and returns nothing.
 */
package com.soltetec.diskpanda.service;

public interface MyDownloadService_GeneratedInjector {
    void injectMyDownloadService(MyDownloadService service);
}
