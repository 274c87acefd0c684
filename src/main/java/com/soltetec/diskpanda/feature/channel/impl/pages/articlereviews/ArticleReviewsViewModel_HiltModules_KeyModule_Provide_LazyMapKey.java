/*
 * Holds the class-name string used as the map key for the KeyModule entry; keepFieldType keeps a
 * typed reference to the view model class.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

public final class ArticleReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel";

  static ArticleReviewsViewModel keepFieldType;
}
