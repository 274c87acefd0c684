/*
 * Builds ArticleStackNavEntriesRegisterHostPortImpl for Dagger from four providers: an
 * ArticleStackNavBindingsHostPort, a markdown-HTML port, and comment-composer theme and
 * interaction ports. create stores the providers, get() resolves and casts all four, and
 * newInstance passes them to the constructor. No instance is kept, so each get() returns a new
 * object.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;

public final class ArticleStackNavEntriesRegisterHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider hostPortProvider;

  private final dagger.internal.Provider articleMarkdownHtmlPortProvider;

  private final dagger.internal.Provider commentComposerThemePortProvider;

  private final dagger.internal.Provider commentComposerInteractionPortProvider;

  /**
   * All four parameters share the raw Provider type, so a swapped order still compiles and fails
   * only at the casts in get().
   */
  private ArticleStackNavEntriesRegisterHostPortImpl_Factory(
      dagger.internal.Provider hostPortProvider,
      dagger.internal.Provider articleMarkdownHtmlPortProvider,
      dagger.internal.Provider commentComposerThemePortProvider,
      dagger.internal.Provider commentComposerInteractionPortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.articleMarkdownHtmlPortProvider = articleMarkdownHtmlPortProvider;
    this.commentComposerThemePortProvider = commentComposerThemePortProvider;
    this.commentComposerInteractionPortProvider = commentComposerInteractionPortProvider;
  }

  /**
   * Resolves the providers in the order host port, markdown HTML, theme, interaction. A failure in
   * an earlier provider prevents the later ones from being called. A value of the wrong type fails
   * its cast with ClassCastException before the constructor runs.
   */
  @Override
  public ArticleStackNavEntriesRegisterHostPortImpl get() {
    return newInstance((ArticleStackNavBindingsHostPort) hostPortProvider.get(), (ArticleMarkdownHtmlPort) articleMarkdownHtmlPortProvider.get(), (CommentComposerThemePort) commentComposerThemePortProvider.get(), (CommentComposerInteractionPort) commentComposerInteractionPortProvider.get());
  }

  /**
   * Calls no provider, so creating the factory builds none of the four dependencies; the argument
   * order must follow the private constructor's.
   */
  public static ArticleStackNavEntriesRegisterHostPortImpl_Factory create(
      dagger.internal.Provider hostPortProvider,
      dagger.internal.Provider articleMarkdownHtmlPortProvider,
      dagger.internal.Provider commentComposerThemePortProvider,
      dagger.internal.Provider commentComposerInteractionPortProvider) {
    return new ArticleStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider, articleMarkdownHtmlPortProvider, commentComposerThemePortProvider, commentComposerInteractionPortProvider);
  }

  public static ArticleStackNavEntriesRegisterHostPortImpl newInstance(
      ArticleStackNavBindingsHostPort hostPort, ArticleMarkdownHtmlPort articleMarkdownHtmlPort,
      CommentComposerThemePort commentComposerThemePort,
      CommentComposerInteractionPort commentComposerInteractionPort) {
    return new ArticleStackNavEntriesRegisterHostPortImpl(hostPort, articleMarkdownHtmlPort, commentComposerThemePort, commentComposerInteractionPort);
  }
}
