package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChannelRenewViewModel_HiltModules {
  private ChannelRenewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. Only the signature matters: it ties ChannelRenewViewModel.Factory to the
     * binding.
     */
    public abstract Object bind(ChannelRenewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The method carries no logic, and the key alone marks the view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
