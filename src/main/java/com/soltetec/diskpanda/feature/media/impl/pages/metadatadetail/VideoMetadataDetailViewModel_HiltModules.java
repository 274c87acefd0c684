package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail;

public final class VideoMetadataDetailViewModel_HiltModules {
  private VideoMetadataDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory into the view model map keyed by this class.
     */
    public abstract Object bind(VideoMetadataDetailViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, which marks the class as an entry in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
