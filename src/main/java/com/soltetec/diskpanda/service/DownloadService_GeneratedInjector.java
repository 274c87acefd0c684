/*
 * Contract the service component implements; Hilt_DownloadService calls it to fill DownloadService
 * fields.
 */
package com.soltetec.diskpanda.service;

public interface DownloadService_GeneratedInjector {
  void injectDownloadService(DownloadService downloadService);
}
