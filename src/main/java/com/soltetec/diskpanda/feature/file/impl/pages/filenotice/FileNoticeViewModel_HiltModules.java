package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

public final class FileNoticeViewModel_HiltModules {
  private FileNoticeViewModel_HiltModules() {
  }

  /**
   * Binds the assisted factory into the view model factory map; it is abstract and never
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FileNoticeViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence under the view model's key marks the view model as known to the
     * map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
