/*
 * Bundles the captured state for four composable bodies into one Function2 that takes a Composer
 * and changed flags. The four bodies are renderActorItemContent, recomposeSuccessContent,
 * updateEpubNativePreviewContent and recomposePhotoScreen. Each of the four constructors fixes
 * variant to 0, 1, 2 or 3 and stores its parameters into shared slots. invoke switches on variant,
 * casts the Object slots back, and forwards them along with the directly typed flag, action and
 * three ints. Each constructor lists its parameters in the same order its branch passes them on.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;

import com.soltetec.diskpanda.core.model.PhotoScreenType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart body shared by several screens; {@code variant} selects which screen content is invoked
 * with the captured values.
 */
public final class ScreenContentComposableLambda implements Function2 {
   /**
    * Set only by the four constructors, to 0, 1, 2 or 3. As a result, the default branch in invoke
    * serves exactly variant 3.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * flag, action and the three int fields are typed directly because every branch passes them
    * without a cast. The remaining slots are Object and are read back through per-branch casts.
    */
   public final boolean flag;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final kotlin.jvm.functions.Function0 action;
   /**
    * Declared as Function but cast in invoke to kotlin.jvm.functions.Function0 for variants 0, 2 and 3 and to k_2 for variant
    * 1. Each constructor's parameter type must therefore stay assignable to what its branch
    * expects.
    */
   public final Function callback;
   /**
    * tenth is a Modifier in variants 0, 2 and 3 but a Function1 in variant 1, so its type depends
    * on variant.
    */
   public final Object tenth;
   /**
    * The three ints are passed positionally. Variant 1 places firstNumber right after flag instead
    * of at the end with the other two.
    */
   public final int firstNumber;
   public final int secondNumber;
   public final int thirdNumber;

   /**
    * Builds the variant 2 EPUB preview lambda. Its callback parameter is a kotlin.jvm.functions.Function0, which matches
    * the cast in that branch.
    */
   public ScreenContentComposableLambda(String first, String second, String third, String fourth, String fifth, boolean flag, String sixth, String seventh, String eighth, ReaderDownloadUiState ninth, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 callback, Modifier tenth, int firstNumber, int secondNumber, int thirdNumber) {
      // ninth holds a ReaderDownloadUiState here, while the other three constructors put a
      // function in ninth.
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flag = flag;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.action = action;
      this.callback = callback;
      this.tenth = tenth;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Object result;
      switch (this.variant) {
         case 0:
            // Variant 0 passes callback and then ninth after action. Both are cast to kotlin.jvm.functions.Function0,
            // matching the variant 0 constructor.
            result = NotificationListScreenKt.renderActorItemContent(
               this.flag,
               (String)this.first,
               (String)this.second,
               (String)this.third,
               (String)this.fourth,
               (String)this.fifth,
               (String)this.sixth,
               (String)this.seventh,
               (String)this.eighth,
               this.action,
               (kotlin.jvm.functions.Function0)this.callback,
               (kotlin.jvm.functions.Function0)this.ninth,
               (Modifier)this.tenth,
               this.firstNumber,
               this.secondNumber,
               this.thirdNumber,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 1:
            // Variant 1 is the only branch that casts callback to Function1 and sixth to a
            // java.util.List. Its constructor supplies both with those declared types.
            result = CreateFebTransferScreenKt.recomposeSuccessContent(
               (String)this.first,
               (String)this.second,
               (String)this.third,
               (String)this.fourth,
               this.flag,
               this.firstNumber,
               (String)this.fifth,
               (List)this.sixth,
               (CreateFebTransferIconSet)this.seventh,
               (FebTransferLinksIconSet)this.eighth,
               this.action,
               (Function1)this.callback,
               (Function1)this.ninth,
               (Function1)this.tenth,
               this.secondNumber,
               this.thirdNumber,
               (Composer)composer,
               (Integer)changed
            );
            break;
         case 2:
            // Example: through the variant 2 constructor, the ReaderDownloadUiState given as the
            // tenth parameter is stored in ninth. It reaches updateEpubNativePreviewContent as the
            // tenth argument, after the three String slots sixth to eighth.
            result = EpubNativePreviewKt.updateEpubNativePreviewContent(
               (String)this.first,
               (String)this.second,
               (String)this.third,
               (String)this.fourth,
               (String)this.fifth,
               this.flag,
               (String)this.sixth,
               (String)this.seventh,
               (String)this.eighth,
               (ReaderDownloadUiState)this.ninth,
               this.action,
               (kotlin.jvm.functions.Function0)this.callback,
               (Modifier)this.tenth,
               this.firstNumber,
               this.secondNumber,
               this.thirdNumber,
               (Composer)composer,
               (Integer)changed
            );
            break;
         default:
            // Reached only by variant 3. Here first is a Function0 rather than a String, fourth
            // holds the AnimatedVisibilityScope and fifth the Navigator.
            result = PhotoScreenKt.recomposePhotoScreen(
               this.flag,
               this.action,
               (kotlin.jvm.functions.Function0)this.callback,
               (kotlin.jvm.functions.Function0)this.ninth,
               (kotlin.jvm.functions.Function0)this.first,
               (Function1)this.second,
               (PhotoScreenType)this.third,
               (AnimatedVisibilityScope)this.fourth,
               (Modifier)this.tenth,
               (Navigator)this.fifth,
               (Function2)this.sixth,
               (kotlin.jvm.functions.Function3)this.seventh,
               (PhotoViewModel)this.eighth,
               this.firstNumber,
               this.secondNumber,
               this.thirdNumber,
               (Composer)composer,
               (Integer)changed
            );
      }

      return result;
   }

   public ScreenContentComposableLambda(String first, String second, String third, String fourth, boolean flag, int firstNumber, String fifth, List sixth, CreateFebTransferIconSet seventh, FebTransferLinksIconSet eighth, kotlin.jvm.functions.Function0 action, Function1 callback, Function1 ninth, Function1 tenth, int secondNumber, int thirdNumber) {
      // Variant 1 constructor. seventh and eighth take the two icon sets, and ninth and tenth take
      // Function1 callbacks.
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
      this.firstNumber = firstNumber;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.action = action;
      this.callback = callback;
      this.ninth = ninth;
      this.tenth = tenth;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }

   public ScreenContentComposableLambda(boolean flag, String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 ninth, Modifier tenth, int firstNumber, int secondNumber, int thirdNumber) {
      // Variant 0 constructor. It takes eight Strings for slots first to eighth and three
      // Function0 values for action, callback and ninth, in the order renderActorItemContent
      // expects them.
      this.variant = 0;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.action = action;
      this.callback = callback;
      this.ninth = ninth;
      this.tenth = tenth;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }

   public ScreenContentComposableLambda(boolean flag, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function0 ninth, kotlin.jvm.functions.Function0 first, Function1 second, PhotoScreenType third, AnimatedVisibilityScope fourth, Modifier tenth, Navigator fifth, Function2 sixth, kotlin.jvm.functions.Function3 seventh, PhotoViewModel eighth, int firstNumber, int secondNumber, int thirdNumber) {
      // Variant 3 constructor. It stores a Function0 in first and a Function1 in second, slots
      // that the other three variants fill with Strings.
      this.variant = 3;
      this.flag = flag;
      this.action = action;
      this.callback = callback;
      this.ninth = ninth;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.tenth = tenth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
   }
}
