package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract binding declaration; it is never called directly.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(NotificationListViewModel.NotificationListViewModelFactory arg0);
  }
}
