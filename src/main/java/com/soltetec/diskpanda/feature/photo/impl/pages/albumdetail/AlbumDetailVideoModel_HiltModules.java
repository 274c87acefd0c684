package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail;

public final class AlbumDetailVideoModel_HiltModules {
  private AlbumDetailVideoModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory rather than the view model itself, since the model needs a
     * payload.
     */
    public abstract Object bind(AlbumDetailVideoModel.Factory f);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
