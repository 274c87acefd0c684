/*
 * Holds the fully qualified class name used as the lazy map key for the Binds entry, plus a field
 * typed to the view model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

public final class PublishArticleViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
   public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel";

   static PublishArticleViewModel keepFieldType;
}
