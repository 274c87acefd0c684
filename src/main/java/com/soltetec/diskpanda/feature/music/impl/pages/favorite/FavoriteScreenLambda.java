/*
 * Routes one of four MusicFavoriteViewModel actions through a single Function0, chosen by kind and
 * applied to the captured model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite;

import kotlin.jvm.functions.Function0;

// Several lambda bodies share this class; kind selects which one runs.
public final class FavoriteScreenLambda implements Function0 {
   public final int kind;
   public final MusicFavoriteViewModel model;

   public FavoriteScreenLambda(MusicFavoriteViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      MusicFavoriteViewModel model = this.model;
      // Every value other than 0, 1 and 2 runs toggleSort, so kind 3 and kind 9 behave the same.
      switch(kind) {
      case 0:
         return MusicFavoriteScreenKt.hideLoading(model);
      case 1:
         return MusicFavoriteScreenKt.refreshFiles(model);
      case 2:
         return MusicFavoriteScreenKt.toggleType(model);
      default:
         return MusicFavoriteScreenKt.toggleSort(model);
      }
   }
}
