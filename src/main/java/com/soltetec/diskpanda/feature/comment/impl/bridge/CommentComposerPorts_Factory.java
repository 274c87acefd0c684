/*
 * Dagger factory that groups a theme port and an interaction port into one CommentComposerPorts
 * object, fetching each from its own provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentComposerPorts_Factory implements Factory<CommentComposerPorts> {
  private final Provider<CommentComposerThemePort> themePortProvider;

  private final Provider<CommentComposerInteractionPort> interactionPortProvider;

  private CommentComposerPorts_Factory(Provider<CommentComposerThemePort> themePortProvider,
      Provider<CommentComposerInteractionPort> interactionPortProvider) {
    this.themePortProvider = themePortProvider;
    this.interactionPortProvider = interactionPortProvider;
  }

  /**
   * Both providers are queried on every call, theme first and then interaction, and their results
   * go into a new CommentComposerPorts.
   */
  @Override
  public CommentComposerPorts get() {
    return newInstance(themePortProvider.get(), interactionPortProvider.get());
  }

  public static CommentComposerPorts_Factory create(
      Provider<CommentComposerThemePort> themePortProvider,
      Provider<CommentComposerInteractionPort> interactionPortProvider) {
    return new CommentComposerPorts_Factory(themePortProvider, interactionPortProvider);
  }

  /**
   * The argument order must match the CommentComposerPorts constructor: theme port first, then
   * interaction port.
   */
  public static CommentComposerPorts newInstance(CommentComposerThemePort themePort,
      CommentComposerInteractionPort interactionPort) {
    return new CommentComposerPorts(themePort, interactionPort);
  }
}
