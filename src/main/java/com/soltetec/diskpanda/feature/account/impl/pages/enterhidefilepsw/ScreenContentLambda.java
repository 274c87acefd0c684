/*
 * Wraps one of four text-input composables as a two-argument function taking a Composer and an
 * Integer. Every target has the same argument shape: text, onValueChange, modifier, changed and
 * defaults captured here, followed by the two invoke() arguments. The caller-supplied variant
 * alone decides which screen's input field is drawn.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   // Selects which composable invoke() forwards to.
   public final int variant;
   public final String text;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   /**
    * The constructor does not check the variant. Values outside 0 to 2 are not rejected; they
    * select the last target.
    */
   public ScreenContentLambda(String text, Function1 onValueChange, Modifier modifier, int changed, int defaults, int variant) {
      this.variant = variant;
      this.text = text;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // 0 is the password input field, 1 the edit-books field and 2 the create-album field. Every
      // other value, for example 3 or 7, draws the share-members field. The same seven arguments
      // go to each target in the same order, so the choice affects only which screen draws.
      switch (this.variant) {
         case 0:
            return EnterHideFilePswScreenKt.showPasswordInputField(this.text, this.onValueChange, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
         case 1:
            return EditBooksScreenKt.inputFieldContent(this.text, this.onValueChange, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
         case 2:
            return CreateAlbumScreenKt.inputFieldContent(this.text, this.onValueChange, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
         default:
            return ShareMembersScreenKt.inputFieldContent(this.text, this.onValueChange, this.modifier, this.changed, this.defaults, (Composer)first, (Integer)second);
      }
   }
}
