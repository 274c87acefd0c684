/*
 * Holds the captured arguments of one composable call and, on invoke, forwards them with the
 * Composer and the flags integer to a helper selected by kind, returning whatever that helper
 * returns. Unlike a plain restart lambda, it hands the change masks over unmodified and leaves any
 * flag adjustment to the helper. The first constructor fixes kind 4 for the video preview entry.
 * The second takes kind from its caller, where 0 to 3 select the media or theater file entry and
 * item helpers.
 */
package app.bindings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.TranscodeStatus;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.PlainVideoFilePreviewKt;
import com.soltetec.diskpanda.feature.media.impl.components.BindMediaFileKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilePreviewBinding implements Function2 {
   public final int kind;
   /**
    * Declared Object because it holds a String for kinds 0 to 3 but the preview model for kind 4;
    * fifth likewise holds either a String or the transcode status.
    */
   public final Object fourth;
   public final String first;
   public final String second;
   public final boolean flag;
   public final String third;
   public final float value;
   public final Object fifth;
   public final Function0 callback;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Modifier modifier;
   public final int changed;
   public final int changed1;
   public final int defaults;

   /**
    * Video-preview shape: the model goes into fourth and the status into fifth, since first to
    * third are typed String and cannot hold them.
    */
   public FilePreviewBinding(FilePreviewModel model, String first, String second, boolean flag, String third, float value, TranscodeStatus status, Function0 callback, Function0 sixth, Function0 seventh, Function0 eighth, Modifier modifier, int changed, int changed1, int defaults) {
      this.kind = 4;
      this.fourth = model;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.value = value;
      this.fifth = status;
      this.callback = callback;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   /**
    * File-binding shape: every slot except value, flag and callback is a String, and kind must be
    * 0 to 3 to reach a branch that reads them as Strings.
    */
   public FilePreviewBinding(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag, float value, String seventh, String eighth, Function0 callback, Modifier modifier, int changed, int changed1, int defaults, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flag = flag;
      this.value = value;
      this.seventh = seventh;
      this.eighth = eighth;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // Each branch casts flags to Integer and composer to Composer, so a caller passing other
      // types gets a ClassCastException before any helper runs.
      switch(this.kind) {
      case 0:
         return BindMediaFileKt.bindMediaFileEntry(this.first, this.second, this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, this.value, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)flags);
      case 1:
         return BindMediaFileKt.bindMediaFileItem(this.first, this.second, this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, this.value, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)flags);
      case 2:
         return com.soltetec.diskpanda.feature.theater.impl.components.BindMediaFileKt.bindTheaterFileEntry(this.first, this.second, this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, this.value, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)flags);
      case 3:
         return com.soltetec.diskpanda.feature.theater.impl.components.BindMediaFileKt.bindTheaterFileItem(this.first, this.second, this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, this.value, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)flags);
      // Any kind outside 0 to 3 lands here, including the fixed 4 from the first constructor.
      default:
         return PlainVideoFilePreviewKt.contentEntry((FilePreviewModel)this.fourth, this.first, this.second, this.flag, this.third, this.value, (TranscodeStatus)this.fifth, this.callback, (Function0)this.sixth, (Function0)this.seventh, (Function0)this.eighth, this.modifier, this.changed, this.changed1, this.defaults, (Composer)composer, (Integer)flags);
      }
   }
}
