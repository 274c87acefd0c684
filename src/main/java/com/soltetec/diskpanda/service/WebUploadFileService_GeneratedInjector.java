/*
 * Declares one method that injects dependencies into a given WebUploadFileService.
 */
package com.soltetec.diskpanda.service;

public interface WebUploadFileService_GeneratedInjector {
  void injectWebUploadFileService(WebUploadFileService service);
}
