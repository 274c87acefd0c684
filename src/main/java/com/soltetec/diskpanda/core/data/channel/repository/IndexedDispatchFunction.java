/*
 * Packs a callback and the two values it needs into one zero-argument function object, so code
 * that takes a Function0 can run repository and data-store helpers, navigation steps and screen
 * click handlers without a separate class per callback. A constructor fixes the branch index, the
 * target and the argument. Later, invoke switches on the index, casts both values to the types
 * that branch expects and forwards them to one static helper, returning that helper's result
 * unchanged. Because all three fields are final, an instance runs the same branch each time it is
 * invoked.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.soltetec.diskpanda.core.data.file.repository.DefaultFileNoticeRepository;
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicArtistListRepository;
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicFileListRepository;
import com.soltetec.diskpanda.core.data.music.repository.DefaultMusicRecentListRepository;
import com.soltetec.diskpanda.core.data.transfer.DefaultFebTransferRepository;
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;
import com.soltetec.diskpanda.core.model.NewsCenter;
import com.soltetec.diskpanda.core.navigation.BottomSheetDismissPolicy;
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategyKt;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.CollapsingHeaderLayoutKt;
import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.core.ui.CustomTextFieldKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem;
import com.soltetec.diskpanda.feature.account.api.bridge.BlockedUserUi;
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileGroup;
import com.soltetec.diskpanda.feature.account.api.bridge.TimezoneItemUi;
import com.soltetec.diskpanda.feature.account.api.model.SpaceFamilyMember;
import com.soltetec.diskpanda.feature.account.api.model.TransactionFromType;
import com.soltetec.diskpanda.feature.account.impl.navigation.AddAccountLoginEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AddFamilyMemberEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.ChooseCleanFolderEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FamilyMemberDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.MyPlanEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember.AddFamilyMemberViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myblocklist.MyBlockListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Zero-argument function that runs one of several captured lambda bodies,
 * chosen by {@code dispatchIndex}, with the captured {@code target} and {@code argument}.
 */
public final class IndexedDispatchFunction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch in invoke. Indexes 0 to 28 each pick one helper, and any other value,
    * including negative ones, falls to the default branch.
    */
   public final int dispatchIndex;
   /**
    * This is the first captured value for most branches. Its runtime type must match the cast its
    * branch applies, or invoke throws ClassCastException; construction does not check the type.
    */
   public final Object target;
   /**
    * This is the second captured value. A null passes the casts unchanged and reaches the helper
    * as null, so whether null is accepted depends on that helper.
    */
   public final Object argument;

   /**
    * Takes the target first and the index second, and stores context in the argument field.
    */
   public IndexedDispatchFunction(Object target, int selector, Object context) {
      this.dispatchIndex = selector;
      this.target = target;
      this.argument = context;
   }

   @Override
   public final Object invoke() {
      // Each case casts target and argument separately, so an index paired with values of the
      // wrong types fails only here, when the callback runs, not when it is built.
      switch (this.dispatchIndex) {
         case 0:
            // Cases 0 to 6 take a repository or data-store object as target and a String as
            // argument.
            return DefaultRankingArticleRepository.createPagingSource$lambda$0((DefaultRankingArticleRepository)this.target, (String)this.argument);
         case 1:
            return DefaultFileNoticeRepository.createFileNoticePagingSource$lambda$0((DefaultFileNoticeRepository)this.target, (String)this.argument);
         case 2:
            return DefaultMusicArtistListRepository.createMusicArtistPagingSource$lambda$0((DefaultMusicArtistListRepository)this.target, (String)this.argument);
         case 3:
            return DefaultMusicFileListRepository.createMusicFileListPagingSource$lambda$0((DefaultMusicFileListRepository)this.target, (String)this.argument);
         case 4:
            return DefaultMusicRecentListRepository.createMusicFilePagingSource$lambda$0((DefaultMusicRecentListRepository)this.target, (String)this.argument);
         case 5:
            // Unlike its neighbours, this helper takes the String first and the repository second,
            // so the call order is the reverse of the field order.
            return DefaultFebTransferRepository.createTransferPagingSource$lambda$0((String)this.argument, (DefaultFebTransferRepository)this.target);
         case 6:
            return UserDataStoreManager.getUserPreferencesFile$lambda$0((UserDataStoreManager)this.target, (String)this.argument);
         case 7:
            // Here the argument is itself a Function0, handed to the helper together with the
            // dismiss policy held in target.
            return BottomSheetSceneStrategyKt.dismissRequest$lambda$1((BottomSheetDismissPolicy)this.target, (kotlin.jvm.functions.Function0)this.argument);
         case 8:
            // Target and argument swap roles in this branch: the header state from argument is
            // passed first and the value from target second.
            e3.c_2 density = (e3.c_2)this.target;
            return CollapsingHeaderLayoutKt.currentHeaderHeightDp$lambda$0((CollapsingHeaderState)this.argument, density);
         case 9:
            // The argument holds the new text and is passed after the MutableState kept in target.
            String newText = (String)this.argument;
            return CustomTextFieldKt.isTextDifferent$lambda$2((MutableState)this.target, newText);
         case 10:
            // From here through case 14, the casts pair a Function1 with a view model, or a view
            // model with a Navigator, in the order each helper takes them.
            return AddAccountLoginEntryProviderKt.notifyLoggedIn$lambda$1$lambda$0((Function1)this.target, (AddAccountLoginViewModel)this.argument);
         case 11:
            return AddFamilyMemberEntryProviderKt.submitInvite$lambda$1$lambda$0((AddFamilyMemberViewModel)this.target, (Navigator)this.argument);
         case 12:
            return ChooseCleanFolderEntryProviderKt.selectFolderWith$lambda$0((Function1)this.target, (ChooseCleanFolderViewModel)this.argument);
         case 13:
            return FamilyMemberDetailEntryProviderKt.navigateFromDetail$lambda$1$lambda$0((FamilyMemberDetailViewModel)this.target, (Navigator)this.argument);
         case 14:
            return MyPlanEntryProviderKt.reportCurrentPlanType$lambda$0((Function1)this.target, (MyPlanViewModel)this.argument);
         case 15:
            return AccountManagerScreenKt.confirmDeleteAccount$lambda$0((AccountManagerViewModel)this.target, (String)this.argument);
         case 16:
            // Cases 16 and 20 put the view model in target and a Function0 in argument.
            return AddFamilyMemberViewModel.sendInviteSuccessCallback$lambda$0((AddFamilyMemberViewModel)this.target, (kotlin.jvm.functions.Function0)this.argument);
         case 17:
            // Cases 17, 18, 22, 24, 25, 26 and 28 share one shape: a Function1 in target and a
            // single item of the matching type in argument.
            return ChooseCleanFolderScreenKt.onGroupTypeClick$lambda$0((Function1)this.target, (CleanFileGroup)this.argument);
         case 18:
            return ChooseTimeZoneScreenKt.onTimezoneItemClick$lambda$0((Function1)this.target, (TimezoneItemUi)this.argument);
         case 19:
            // Target holds the focus requester and argument the keyboard controller, and the
            // helper receives them in that order.
            return EnterHideFilePswScreenKt.requestFocusAndHideKeyboard$lambda$1((FocusRequester)this.target, (SoftwareKeyboardController)this.argument);
         case 20:
            return FamilyMemberDetailViewModel.finishLoadingAndSucceed$lambda$1((FamilyMemberDetailViewModel)this.target, (kotlin.jvm.functions.Function0)this.argument);
         case 21:
            // This is the only branch that uses a Function2. The ArrayList cast is raw, so the
            // types of its elements are not checked here.
            return FileRecycleBinScreenKt.invokeRecoveryAction$lambda$0((Function2)this.target, (ArrayList)this.argument);
         case 22:
            return FileRecycleBinScreenKt.invokeFileClick$lambda$1((Function1)this.target, (AccountRecycleBinItem)this.argument);
         case 23:
            // This branch reverses cases 22 and 24: the recycle-bin item sits in target and the
            // MutableState in argument.
            return FileRecycleBinScreenKt.selectItemForSheet$lambda$2((AccountRecycleBinItem)this.target, (MutableState)this.argument);
         case 24:
            return MyBlockListScreenKt.invokeUnblock$lambda$1((Function1)this.target, (BlockedUserUi)this.argument);
         case 25:
            return NewsCenterScreenKt.onNewsItemClick$lambda$1((Function1)this.target, (NewsCenter)this.argument);
         case 26:
            return SpacePaymentScreenKt.invokeFamilyMemberClick$lambda$1((Function1)this.target, (SpaceFamilyMember)this.argument);
         case 27:
            return TransactionsScreenKt.toggleFilterSheet$lambda$1((TransactionsViewModel)this.target, (MutableState)this.argument);
         case 28:
            return TransactionsDetailScreenKt.onTransactionFromTypeClick$lambda$0((Function1)this.target, (TransactionFromType)this.argument);
         // The default branch has no index of its own, so index 29 and above, as well as negative
         // indexes, reach it. It casts target to CoroutineScope and argument to the books view
         // model.
         default:
            return BooksScreenKt.launchLoading$lambda$0((CoroutineScope)this.target, (BooksScreenViewModel)this.argument);
      }
   }

   /**
    * Takes the argument first and the index last, and types the argument as String. This form
    * therefore fits only the branches whose argument cast is String, namely 0 to 6, 9 and 15.
    */
   public IndexedDispatchFunction(String argument, Object target, int selector) {
      this.dispatchIndex = selector;
      this.argument = argument;
      this.target = target;
   }
}
