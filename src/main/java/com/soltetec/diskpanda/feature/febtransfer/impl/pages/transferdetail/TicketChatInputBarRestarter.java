/*
 * Lets a caller hold any of eight unrelated Compose calls from several feature packages as a
 * single two-argument function. The caller picks a constructor, which fixes kind and the captured
 * values. Later, invoke receives only a Composer and an Integer and returns whatever the chosen
 * target returns. Instances share nothing, and every field is final, so an instance keeps calling
 * the same target with the same captured references.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.KeyboardActionCallbacks;
import androidx.compose.foundation.text.g1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.file.impl.navigation.StarredEntryProviderKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves eight composable calls chosen by kind. Each constructor sets kind and stores
 * typed values in generic slots, and the matching branch in invoke casts them back. The same slot
 * holds a different type per kind, for example firstValue is an AnimatedVisibilityScope for kind 2 but a String for
 * kind 0, so a branch must read only the slots its own constructor filled. Slots a constructor
 * leaves untouched stay null. The two ints and the flag are passed through to every target
 * unchanged.
 */
public final class TicketChatInputBarRestarter implements Function2 {
  // Selects which captured composable call invoke forwards to
  public final int kind;

  /**
   * A String for kinds 0, 1, 3, 5, 6 and 7, an AnimatedVisibilityScope for kind 2, and an
   * OfflineHubUiState for kind 4.
   */
  public final Object firstValue;

  public final Object secondValue;

  public final Object thirdValue;

  public final boolean flag;

  /**
   * A Function0 for every kind except 6, which stores its Modifier here instead.
   */
  public final Object extraValue;

  public final Object fourthValue;

  public final Object fifthValue;

  /**
   * Its type varies most of all: a TransferDetailIconSet for kind 0, a HomeTabViewModel for kind
   * 2, a List for kind 6, and a Modifier for kinds 3, 4 and 5.
   */
  public final Object sixthValue;

  /**
   * Every branch passes firstInt and secondInt. Kinds 1 through 7 place them directly before the
   * Composer, while kind 0 interleaves them with its Strings.
   */
  public final int firstInt;

  public final int secondInt;

  /**
   * Kind 2 takes its parameters already in updateHomeTabScreen's order. For example, new
   * TicketChatInputBarRestarter(scope, callbacks, navigator, true, fn, modifier, content,
   * viewModel, 5, 0).invoke(composer, 1) ends in updateHomeTabScreen(scope, callbacks, navigator,
   * true, fn, modifier, content, viewModel, 5, 0, composer, 1).
   */
  public TicketChatInputBarRestarter(AnimatedVisibilityScope firstValue, HomeTabUiCallbacks secondValue, Navigator thirdValue,
      boolean flag, Function0 extraValue, Modifier fourthValue, Function2 fifthValue, HomeTabViewModel sixthValue,
      int firstInt, int secondInt) {
    this.kind = 2;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.flag = flag;
    this.extraValue = extraValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * composerArg is cast to Composer and changedArg is unboxed from Integer. A null changedArg
   * throws NullPointerException, and a wrong type throws ClassCastException, before any target is
   * called.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          String first = (String) firstValue;
          String second = (String) secondValue;
          String third = (String) thirdValue;
          String fourth = (String) fourthValue;
          String fifth = (String) fifthValue;
          TransferDetailIconSet iconSet = (TransferDetailIconSet) sixthValue;
          Function0 extra = (Function0) extraValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return TransferDetailScreenKt.updateTransferHeader(first, second, third, fourth, firstInt, fifth, secondInt,
              flag, iconSet, extra, composer, intValue);
        }
      // Kind 1 reads the AnimatedVisibilityScope from secondValue and sends the String from
      // firstValue last, after the four function slots, following starredEntryContentRecompose's
      // parameter order.
      case 1:
        {
          AnimatedVisibilityScope second = (AnimatedVisibilityScope) secondValue;
          Function0 extra = (Function0) extraValue;
          Function1 third = (Function1) thirdValue;
          Function1 fourth = (Function1) fourthValue;
          Function2 fifth = (Function2) fifthValue;
          Function1 sixth = (Function1) sixthValue;
          String first = (String) firstValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return StarredEntryProviderKt.starredEntryContentRecompose(second, flag, extra, third, fourth, fifth, sixth,
              first, firstInt, secondInt, composer, intValue);
        }
      case 2:
        {
          AnimatedVisibilityScope first = (AnimatedVisibilityScope) firstValue;
          HomeTabUiCallbacks callbacks = (HomeTabUiCallbacks) secondValue;
          Navigator navigator = (Navigator) thirdValue;
          Function0 extra = (Function0) extraValue;
          Modifier modifier = (Modifier) fourthValue;
          Function2 fifth = (Function2) fifthValue;
          HomeTabViewModel viewModel = (HomeTabViewModel) sixthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return HomeTabScreenKt.updateHomeTabScreen(first, callbacks, navigator, flag, extra, modifier, fifth,
              viewModel, firstInt, secondInt, composer, intValue);
        }
      // fourthValue is cast to g1_2 and fifthValue to KeyboardActionCallbacks. In the call, flag
      // follows the Modifier and extra follows flag.
      case 3:
        {
          String first = (String) firstValue;
          String second = (String) secondValue;
          Function1 third = (Function1) thirdValue;
          g1_2 fourth = (g1_2) fourthValue;
          KeyboardActionCallbacks fifth = (KeyboardActionCallbacks) fifthValue;
          Modifier modifier = (Modifier) sixthValue;
          Function0 extra = (Function0) extraValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return EditAudioDetailScreenKt.updateAudioTextField(first, second, third, fourth, fifth, modifier, flag,
              extra, firstInt, secondInt, composer, intValue);
        }
      // Here flag leads the argument list ahead of the UI state, and extra sits between the two
      // Function1 slots.
      case 4:
        {
          OfflineHubUiState uiState = (OfflineHubUiState) firstValue;
          OfflineHubIconSet iconSet = (OfflineHubIconSet) secondValue;
          Function1 third = (Function1) thirdValue;
          Function0 extra = (Function0) extraValue;
          Function1 fourth = (Function1) fourthValue;
          Function0 fifth = (Function0) fifthValue;
          Modifier modifier = (Modifier) sixthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return OfflineHubScreenKt.updateOfflineHubContent(flag, uiState, iconSet, third, extra, fourth, fifth,
              modifier, firstInt, secondInt, composer, intValue);
        }
      // extra and flag are passed between the Function1 in secondValue and the three Function0
      // slots.
      case 5:
        {
          String first = (String) firstValue;
          Function1 second = (Function1) secondValue;
          Function0 extra = (Function0) extraValue;
          Function0 third = (Function0) thirdValue;
          Function0 fourth = (Function0) fourthValue;
          Function0 fifth = (Function0) fifthValue;
          Modifier modifier = (Modifier) sixthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return TicketDetailScreenKt.updateTicketInputBar(first, second, extra, flag, third, fourth, fifth, modifier,
              firstInt, secondInt, composer, intValue);
        }
      // The List from sixthValue goes fourth, between the third and fourth Strings. The Modifier
      // travels in extraValue.
      case 6:
        {
          String first = (String) firstValue;
          String second = (String) secondValue;
          String third = (String) thirdValue;
          List sixth = (List) sixthValue;
          String fourth = (String) fourthValue;
          String fifth = (String) fifthValue;
          Modifier modifier = (Modifier) extraValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          return UserSpaceProgressKt.updateUserSpaceProgress(first, second, third, sixth, fourth, fifth, flag,
              modifier, firstInt, secondInt, composer, intValue);
        }
      // Reached for kind 7, the only constructor value that no earlier case matches.
      default:
        {
          String first = (String) firstValue;
          String second = (String) secondValue;
          Function0 extra = (Function0) extraValue;
          Function0 fifth = (Function0) fifthValue;
          Function0 sixth = (Function0) sixthValue;
          String third = (String) thirdValue;
          String fourth = (String) fourthValue;
          Composer composer = (Composer) composerArg;
          int intValue = (Integer) changedArg;
          // fifthValue comes before flag and sixthValue after it. The Strings from thirdValue and
          // fourthValue follow them, matching messageHintDialogWrapper's order.
          return MsgHintScreenKt.messageHintDialogWrapper(first, second, extra, fifth, flag, sixth, third, fourth,
              firstInt, secondInt, composer, intValue);
        }
    }
  }

  /**
   * Kind 1 takes the AnimatedVisibilityScope first but stores it in secondValue. The trailing
   * String goes to firstValue, and invoke undoes this mapping.
   */
  public TicketChatInputBarRestarter(AnimatedVisibilityScope secondValue, boolean flag, Function0 extraValue, Function1 thirdValue,
      Function1 fourthValue, Function2 fifthValue, Function1 sixthValue, String firstValue, int firstInt,
      int secondInt) {
    this.kind = 1;
    this.secondValue = secondValue;
    this.flag = flag;
    this.extraValue = extraValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.firstValue = firstValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Kind 0 takes five Strings, with firstInt after the fourth and secondInt after the fifth,
   * followed by flag, the icon set and the Function0. This is exactly the argument order
   * updateTransferHeader receives.
   */
  public TicketChatInputBarRestarter(String firstValue, String secondValue, String thirdValue, String fourthValue,
      int firstInt, String fifthValue, int secondInt, boolean flag, TransferDetailIconSet sixthValue,
      Function0 extraValue) {
    this.kind = 0;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.firstInt = firstInt;
    this.fifthValue = fifthValue;
    this.secondInt = secondInt;
    this.flag = flag;
    this.sixthValue = sixthValue;
    this.extraValue = extraValue;
  }

  /**
   * Kind 6 stores the List parameter in sixthValue and the Modifier in extraValue, making it the
   * one kind whose extraValue is not a Function0.
   */
  public TicketChatInputBarRestarter(String firstValue, String secondValue, String thirdValue, List sixthValue,
      String fourthValue, String fifthValue, boolean flag, Modifier extraValue, int firstInt, int secondInt) {
    this.kind = 6;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.sixthValue = sixthValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.flag = flag;
    this.extraValue = extraValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Kind 7 is served by the default branch. Its three Function0 values fill extraValue, fifthValue
   * and sixthValue.
   */
  public TicketChatInputBarRestarter(String firstValue, String secondValue, Function0 extraValue,
      Function0 fifthValue, boolean flag, Function0 sixthValue, String thirdValue, String fourthValue,
      int firstInt, int secondInt) {
    this.kind = 7;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.extraValue = extraValue;
    this.fifthValue = fifthValue;
    this.flag = flag;
    this.sixthValue = sixthValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Kind 3 stores a g1_2 in fourthValue, KeyboardActionCallbacks in fifthValue and the Modifier in
   * sixthValue.
   */
  public TicketChatInputBarRestarter(String firstValue, String secondValue, Function1 thirdValue, g1_2 fourthValue,
      KeyboardActionCallbacks fifthValue, Modifier sixthValue, boolean flag, Function0 extraValue, int firstInt, int secondInt) {
    this.kind = 3;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.flag = flag;
    this.extraValue = extraValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Kind 5 stores the Function1 in secondValue and three Function0 values in thirdValue,
   * fourthValue and fifthValue.
   */
  public TicketChatInputBarRestarter(String firstValue, Function1 secondValue, Function0 extraValue, boolean flag,
      Function0 thirdValue, Function0 fourthValue, Function0 fifthValue, Modifier sixthValue, int firstInt,
      int secondInt) {
    this.kind = 5;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.extraValue = extraValue;
    this.flag = flag;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Kind 4 takes flag as its first parameter, just as updateOfflineHubContent does.
   */
  public TicketChatInputBarRestarter(boolean flag, OfflineHubUiState firstValue, OfflineHubIconSet secondValue,
      Function1 thirdValue, Function0 extraValue, Function1 fourthValue, Function0 fifthValue, Modifier sixthValue,
      int firstInt, int secondInt) {
    this.kind = 4;
    this.flag = flag;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.extraValue = extraValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }
}
