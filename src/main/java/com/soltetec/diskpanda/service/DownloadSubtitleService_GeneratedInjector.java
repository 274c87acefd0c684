/*
 * Contract the service component implements; Hilt_DownloadSubtitleService calls it to fill fields.
 */
package com.soltetec.diskpanda.service;

public interface DownloadSubtitleService_GeneratedInjector {
  void injectDownloadSubtitleService(DownloadSubtitleService downloadSubtitleService);
}
