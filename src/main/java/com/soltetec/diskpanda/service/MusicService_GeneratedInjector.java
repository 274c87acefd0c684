/*
 * Declares the one method the service component uses to inject a MusicService.
 */
package com.soltetec.diskpanda.service;

// Injection point.

public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
