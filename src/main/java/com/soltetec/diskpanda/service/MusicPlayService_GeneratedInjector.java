/*
 * Declares the single hook through which the service component injects a MusicPlayService.
 */
package com.soltetec.diskpanda.service;

// Injection point.

public interface MusicPlayService_GeneratedInjector {
  void injectMusicPlayService(MusicPlayService musicPlayService);
}
