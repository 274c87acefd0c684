/*
 * Packs one screen body call and its captured arguments into a single Function2, so all the
 * screens listed in invoke share one class. Each constructor sets kind and spreads its arguments
 * across seven untyped slots. Invoke later casts each slot back and calls that kind's screen
 * function, with the two invoke arguments appended. Slot order varies by kind, so each constructor
 * and its case must agree on which slot holds what. Two constructors take kind from the caller,
 * and each of them serves more than one case.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem;
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceUiState;
import com.soltetec.diskpanda.feature.account.api.bridge.MyPlanUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myplan.MyPlanScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.editbooks.EditBooksViewModel;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideFilePreviewNativePreviewPortsKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogUiState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import pr.ComposableContentSlot;

// Shared two-argument lambda for several screens; kind selects which screen body is invoked
// with the captured values.
public final class AccountManagerScreenInvoker implements Function2 {
    /**
     * Fixed at construction; values 0 to 11 each have their own case, and any other value reaches
     * the pay dialog default.
     */
    public final int kind;
    /**
     * The slots are Object because their meaning depends on kind. For example, third holds a
     * PagerState for kind 2, an EditBooksViewModel for kind 5, paging items for kinds 8 and 9, and
     * a String for kind 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 2, the device screen: the pager state and scope go to third and fourth and the state to
     * fifth. The two Function0 callbacks go to first and second, and the two Function1 callbacks
     * to sixth and seventh, matching case 2.
     */
    public AccountManagerScreenInvoker(androidx.compose.foundation.pager.PagerState pagerState, CoroutineScope scope, DeviceUiState deviceUiState, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        this.kind = 2;
        this.third = pagerState;
        this.fourth = scope;
        this.fifth = deviceUiState;
        this.first = function0;
        this.second = function02;
        this.sixth = function1;
        this.seventh = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Most cases receive the Composer and an Integer as the two arguments, while kind 4
        // receives a notification item and a String instead. Any non-null slot or argument of the
        // wrong type throws ClassCastException at its cast.
        switch (this.kind) {
            case 0:
                return AccountManagerScreenKt.accountManagerScaffold((Function0) this.first, (AccountManagerUiState) this.fifth, (Function0) this.second, (Function1) this.sixth, (Function1) this.seventh, (Function0) this.third, (Function0) this.fourth, (Composer) obj, (Integer) obj2);
            case 1:
                return AddAccountLoginScreenKt.scaffoldContent((Function0) this.first, (Function0) this.second, (Function0) this.third, (AddAccountLoginUiState) this.fifth, (Function0) this.fourth, (Function0) this.sixth, (Function0) this.seventh, (Composer) obj, (Integer) obj2);
            case 2:
                return DeviceScreenKt.scaffoldContent((PagerState) this.third, (CoroutineScope) this.fourth, (DeviceUiState) this.fifth, (Function0) this.first, (Function0) this.second, (Function1) this.sixth, (Function1) this.seventh, (Composer) obj, (Integer) obj2);
            case 3:
                return MyPlanScreenKt.myPlanScreenContent((MyPlanUiState) this.fifth, (Function0) this.first, (Function0) this.second, (Function0) this.third, (String) this.sixth, (Function0) this.fourth, (Function0) this.seventh, (Composer) obj, (Integer) obj2);
            case 4:
                // Here the two arguments are the notification item and a String, not a Composer
                // and Integer. The seven captured handlers are passed in the slot order sixth,
                // first, second, third, fourth, fifth, seventh.
                return NotificationListScreenKt.onCommentSelected((Function1) this.sixth, (Function2) this.first, (Function4) this.second, (Function2) this.third, (Function3) this.fourth, (Function2) this.fifth, (Function4) this.seventh, (AccountNotificationItem) obj, (String) obj2);
            case 5:
                // Fifth and seventh arrive as MutableState from the kind 5 constructor and are
                // read here as State, their read-only supertype.
                return EditBooksScreenKt.LoadingContent((EditBooksViewModel) this.third, (Function0) this.first, (androidx.paging.compose.LazyPagingItems) this.fourth, (Function0) this.second, (State) this.fifth, (State) this.seventh, (Function1) this.sixth, (Composer) obj, (Integer) obj2);
            case 6:
                return SingleReviewScreenKt.renderReviewContent((CommentReviewModel) this.fourth, (SingleReviewUiState) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, (Integer) obj2);
            case 7:
                return AddCloudDownloadScreenKt.screenBody((AddCloudDownloadUiState) this.fifth, (Function1) this.sixth, (Function0) this.first, (Function0) this.second, (Function1) this.seventh, (Function0) this.third, (Function0) this.fourth, (Composer) obj, (Integer) obj2);
            case 8:
                // Cases 8 and 9 share one constructor and slot layout and differ only in the cast
                // of first, so kind 8 needs a FileNoticeViewModel there and kind 9 needs a
                // UserActivityViewModel.
                return FileNoticeScreenKt.composeLoadingContainer((FileNoticeViewModel) this.first, (Function8) this.second, (androidx.paging.compose.LazyPagingItems) this.third, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.fourth, (ComposableContentSlot) this.fifth, (Composer) obj, (Integer) obj2);
            case 9:
                return UserActivityScreenKt.composeLoadingContainer((UserActivityViewModel) this.first, (Function8) this.second, (androidx.paging.compose.LazyPagingItems) this.third, (Function1) this.sixth, (Function1) this.seventh, (Function1) this.fourth, (ComposableContentSlot) this.fifth, (Composer) obj, (Integer) obj2);
            case 10:
                return ProvideFilePreviewNativePreviewPortsKt.renderFileSwitchPlatformPort((FileSwitchPlatformPort) this.first, (MetadataDetailPanePlatformPort) this.second, (MetadataDetailEmbeddedPlayerPort) this.third, (MetadataDetailVideoInfoPort) this.fourth, (FileDetailParentPathPort) this.fifth, (FileDetailActionsPort) this.sixth, (Function2) this.seventh, (Composer) obj, (Integer) obj2);
            case 11:
                return ImdbBindDetailScreenKt.mediaTypeContent((Function1) this.sixth, (Function1) this.seventh, (Function2) this.first, (ImdbBindMovieNativeViewModel) this.second, (String) this.third, (Function1) this.fourth, (State) this.fifth, (Composer) obj, (Integer) obj2);
            default:
                // Reached by any kind outside 0 to 11. For example, the untyped-slot constructor
                // called with kind 12 builds a pay dialog call, and fourth must then be a
                // NestedScrollConnection and fifth a PayDialogUiState.
                return PayDialogScreenKt.recomposeScreenContent((androidx.compose.ui.input.nestedscroll.NestedScrollConnection) this.fourth, (PayDialogUiState) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Caller-chosen kind matching cases 8 and 9. The view model goes to first, the Function8 to
     * second and the paging items to third. The three Function1 values go to sixth, seventh and
     * fourth in that order, and the content slot goes to fifth. With kind 8 and a
     * UserActivityViewModel, invoke throws on the cast of first.
     */
    public AccountManagerScreenInvoker(ViewModel viewModel, Function8 clickCallbackLambda, androidx.paging.compose.LazyPagingItems pagingItems, Function1 function1, Function1 function12, Function1 function13, ComposableContentSlot contentSlot, int i) {
        this.kind = i;
        this.first = viewModel;
        this.second = clickCallbackLambda;
        this.third = pagingItems;
        this.sixth = function1;
        this.seventh = function12;
        this.fourth = function13;
        this.fifth = contentSlot;
    }

    /**
     * Kind 3, my plan: the state goes to fifth and the String to sixth, and the five Function0
     * values fill first, second, third, fourth and seventh in argument order.
     */
    public AccountManagerScreenInvoker(MyPlanUiState myPlanUiState, Function0 function0, Function0 function02, Function0 function03, String str, Function0 function04, Function0 function05) {
        this.kind = 3;
        this.fifth = myPlanUiState;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.sixth = str;
        this.fourth = function04;
        this.seventh = function05;
    }

    /**
     * Kind 5, edit books: the view model sits in third and the paging items in fourth, so this
     * layout differs from kinds 8 and 9 even though all three carry paging items.
     */
    public AccountManagerScreenInvoker(EditBooksViewModel editBooksViewModel, Function0 function0, androidx.paging.compose.LazyPagingItems pagingItems, Function0 function02, MutableState state, MutableState state2, Function1 function1) {
        this.kind = 5;
        this.third = editBooksViewModel;
        this.first = function0;
        this.fourth = pagingItems;
        this.second = function02;
        this.fifth = state;
        this.seventh = state2;
        this.sixth = function1;
    }

    /**
     * Kind 7, add cloud download: the first Function1 goes to sixth and the second to seventh, and
     * the four Function0 values take first, second, third and fourth.
     */
    public AccountManagerScreenInvoker(AddCloudDownloadUiState addCloudDownloadUiState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, Function0 function04) {
        this.kind = 7;
        this.fifth = addCloudDownloadUiState;
        this.sixth = function1;
        this.first = function0;
        this.second = function02;
        this.seventh = function12;
        this.third = function03;
        this.fourth = function04;
    }

    /**
     * Kind 10: the six ports fill first through sixth in argument order and the Function2 goes to
     * seventh. It is the only constructor whose slots follow its parameter order exactly.
     */
    public AccountManagerScreenInvoker(FileSwitchPlatformPort fileSwitchPlatformPort, MetadataDetailPanePlatformPort metadataDetailPanePlatformPort, MetadataDetailEmbeddedPlayerPort metadataDetailEmbeddedPlayerPort, MetadataDetailVideoInfoPort metadataDetailVideoInfoPort, FileDetailParentPathPort fileDetailParentPathPort, FileDetailActionsPort fileDetailActionsPort, Function2 function2) {
        this.kind = 10;
        this.first = fileSwitchPlatformPort;
        this.second = metadataDetailPanePlatformPort;
        this.third = metadataDetailEmbeddedPlayerPort;
        this.fourth = metadataDetailVideoInfoPort;
        this.fifth = fileDetailParentPathPort;
        this.sixth = fileDetailActionsPort;
        this.seventh = function2;
    }

    /**
     * Caller-chosen kind for the two layouts that begin with two untyped values. Kind 6 expects a
     * CommentReviewModel in fourth and a SingleReviewUiState in fifth, while a kind outside 0 to
     * 11 reaches the pay dialog with a NestedScrollConnection and a PayDialogUiState. In both
     * layouts the two Function1 values go to sixth and seventh, and the three Function0 values go
     * to first, second and third.
     */
    public AccountManagerScreenInvoker(Object obj, Object obj2, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = i;
        this.fourth = obj;
        this.fifth = obj2;
        this.sixth = function1;
        this.seventh = function12;
        this.first = function0;
        this.second = function02;
        this.third = function03;
    }

    /**
     * Kind 0, account manager scaffold: the state goes to fifth, and the six callbacks fill first,
     * second, sixth, seventh, third and fourth in argument order.
     */
    public AccountManagerScreenInvoker(Function0 function0, AccountManagerUiState accountManagerUiState, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function0 function04) {
        this.kind = 0;
        this.first = function0;
        this.fifth = accountManagerUiState;
        this.second = function02;
        this.sixth = function1;
        this.seventh = function12;
        this.third = function03;
        this.fourth = function04;
    }

    /**
     * Kind 1, add-account login: the state takes fifth, so the last three Function0 arguments land
     * in fourth, sixth and seventh.
     */
    public AccountManagerScreenInvoker(Function0 function0, Function0 function02, Function0 function03, AddAccountLoginUiState addAccountLoginUiState, Function0 function04, Function0 function05, Function0 function06) {
        this.kind = 1;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fifth = addAccountLoginUiState;
        this.fourth = function04;
        this.sixth = function05;
        this.seventh = function06;
    }

    /**
     * Kind 11: the two Function1 callbacks go to sixth and seventh and the Function2 to first. The
     * view model goes to second, the String to third, the third Function1 to fourth and the state
     * to fifth.
     */
    public AccountManagerScreenInvoker(Function1 function1, Function1 function12, Function2 function2, ImdbBindMovieNativeViewModel imdbBindMovieNativeViewModel, String str, Function1 function13, MutableState state) {
        this.kind = 11;
        this.sixth = function1;
        this.seventh = function12;
        this.first = function2;
        this.second = imdbBindMovieNativeViewModel;
        this.third = str;
        this.fourth = function13;
        this.fifth = state;
    }

    /**
     * Kind 4: the slots hold only handlers, because the notification item and the String arrive
     * through invoke. The Function1 goes to sixth, and the other six functions fill first through
     * fifth and seventh in argument order.
     */
    public AccountManagerScreenInvoker(Function1 function1, Function2 function2, Function4 composableFunction4, Function2 function22, Function3 composableArticleSlot, Function2 function23, Function4 composableFunction42) {
        this.kind = 4;
        this.sixth = function1;
        this.first = function2;
        this.second = composableFunction4;
        this.third = function22;
        this.fourth = composableArticleSlot;
        this.fifth = function23;
        this.seventh = composableFunction42;
    }
}
