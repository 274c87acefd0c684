package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

// Holds the class name used as the lazy map key for the key module entry.
public final class PublishArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Same string as the binding key; the two must stay identical so both entries refer to one view
    * model.
    */
   public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleViewModel";

   /**
    * Never read; it only keeps a typed reference to PublishArticleViewModel.
    */
   static PublishArticleViewModel keepFieldType;
}
