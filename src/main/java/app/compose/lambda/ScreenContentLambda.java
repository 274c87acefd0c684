/*
 * Implements one three-argument composable callback whose behavior is picked by the integer kind
 * fixed at construction. Kinds 0 and 1 run inline Compose bodies, and every other kind forwards
 * the four stored fields plus the three call arguments to one screen-level function. The
 * constructors differ only in which field receives each argument and whether kind is fixed, so the
 * field a value ends up in depends on the overload Java picks. SlotContentHost.addContent creates
 * kind-0 entries, and SlotContentHost.renderContents replays them with a FilePreviewInfoLambda
 * scope.
 */
package app.compose.lambda;

import android.content.Context;

import androidx.compose.foundation.gestures.b3;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.h1_2;
import androidx.compose.foundation.text.u1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l0;
import androidx.compose.ui.graphics.e1_2;
import androidx.compose.ui.graphics.s_2;
import androidx.compose.ui.platform.h3_2;
import androidx.compose.ui.platform.n2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.a0_2;
import androidx.compose.ui.text.input.t_2;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.PopupComponentsKt;
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState;
import com.soltetec.diskpanda.feature.account.api.navigation.AddAccountLoginNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseCleanFolderNavKey;
import com.soltetec.diskpanda.feature.account.impl.navigation.AddAccountLoginEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.ChooseCleanFolderEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.ChooseTimeZoneEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.MoreTorrentNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.MoreTorrentEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.ChooseDownloadQualityEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileHistoryEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeDirectoryManagerEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.OpenWithAppEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import t2.o0_2;

import xr.p_2;

/**
 * Composable lambda shared by several screens; {@link #kind} selects the body run by {@link #invoke}.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * The four captured values are typed Object and cast inside invoke; each kind reads them with
     * its own meaning, so a value stored in the wrong field fails only at the cast when that kind
     * runs.
     */
    public final Object owner;
    public final Object captured;
    public final Object callback;
    public final Object extra;
    /**
     * Selects the branch in invoke; 0 through 28 have explicit cases, and any other value,
     * negative ones included, falls to the default branch that renders the user tab content.
     */
    public final int kind;

    /**
     * Fixed to kind 10; stores the modifier, paging items, two-argument and three-argument
     * functions in the fields that case 10 reads back for BookListScreenKt.invokeLoadingContent.
     */
    public ScreenContentLambda(Modifier captured, androidx.paging.compose.LazyPagingItems extra, kotlin.jvm.functions.Function2 owner, Function3 callback) {
        this.kind = 10;
        this.captured = captured;
        this.extra = extra;
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Fixed to kind 22; the navigator goes into captured rather than owner, matching the order in
     * which case 22 casts.
     */
    public ScreenContentLambda(Navigator captured, kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function4 callback, pr.t_2 extra) {
        this.kind = 22;
        this.captured = captured;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * General constructor storing arguments in field-declaration order; when a Function0 is passed
     * statically in the first, second or third position, Java picks a more specific overload below
     * instead and that Function0 lands in extra.
     */
    public ScreenContentLambda(Object owner, Object captured, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Chosen when the third argument is statically a Function0; it is stored in extra and the
     * fourth argument goes to callback, the reverse of the general constructor.
     */
    public ScreenContentLambda(Object owner, Object captured, kotlin.jvm.functions.Function0 extra, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Chosen when the second argument is statically a Function0; it is stored in extra and the
     * third argument moves into captured.
     */
    public ScreenContentLambda(Object owner, kotlin.jvm.functions.Function0 extra, Object captured, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.captured = captured;
        this.callback = callback;
    }

    /**
     * Fixed to kind 2; the list, four-argument function, Function0 and two-argument function feed
     * PopupComponentsKt.popupActionsMenuContent in case 2.
     */
    public ScreenContentLambda(List captured, kotlin.jvm.functions.Function4 callback, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function2 owner) {
        this.kind = 2;
        this.captured = captured;
        this.callback = callback;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Chosen when the first argument is statically a Function0; it goes to extra and the remaining
     * three shift into owner, captured and callback.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function0 extra, Object owner, Object captured, Object callback, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.owner = owner;
        this.captured = captured;
        this.callback = callback;
    }

    /**
     * Fixed to kind 14; the two-argument function is stored in owner while the three one-argument
     * functions fill captured, callback and extra.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function1 captured, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function1 extra) {
        this.kind = 14;
        this.captured = captured;
        this.callback = callback;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Returns whatever the selected body yields: Unit for case 0, a Modifier for case 1, and the
     * delegate's result for every other kind.
     */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind-0 entries come from SlotContentHost.addContent through the general constructor,
            // so owner holds the label, callback the optional content and extra the icon.
            case 0:
                kotlin.jvm.functions.Function2 label = (kotlin.jvm.functions.Function2) this.owner;
                Function3 content = (Function3) this.callback;
                kotlin.jvm.functions.Function0 icon = (kotlin.jvm.functions.Function0) this.extra;
                FilePreviewInfoLambda scope = (FilePreviewInfoLambda) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // changedArg is unboxed, so it must be a non-null Integer; renderContents passes
                // dirty & 0xE, so only the bits worth 2, 4 and 8 of its own flags arrive here.
                int dirty = (Integer) changedArg;
                // When both bits in mask 6 are clear the caller gave nothing about scope, so the
                // composer's f check on scope decides: 4 when it reports true, 2 otherwise; an
                // incoming 4 satisfies 4 & 6 = 4 and is left untouched.
                if ((dirty & 6) == 0) {
                    dirty |= ((l0) composer).f(scope) ? 4 : 2;
                }
                // Mask 19 keeps the bits worth 1, 2 and 16, and this is false only when exactly 2
                // and 16 are set; with dirty 4, 4 & 19 = 4, not 18, so W receives true.
                boolean skipping = (dirty & 19) != 18;
                int mask = dirty & 1;
                l0 restartable = (l0) composer;
                // W receives bit 1 and that flag; when it returns false, Z is called and nothing
                // in the body is composed.
                if (restartable.W(mask, skipping)) {
                    // The label is itself a composable function, so it is resolved with the
                    // current composer and a changed value of 0 on each run of the body.
                    String resolvedLabel = (String) label.invoke(composer, 0);
                    // p_2.t0 is tested on the resolved text, and when it is true, b1.a_2.c
                    // receives the blank-label message.
                    if (p_2.t0(resolvedLabel)) {
                        b1.a_2.c("Label must not be blank");
                    }
                    Boolean wrapEnabled = Boolean.TRUE;
                    // Shifts the caller's flags up by nine and keeps mask 7168 (the bits worth
                    // 1024, 2048 and 4096), which lines up with scope being the fourth value
                    // passed below; dirty 4 gives 4 << 9 = 2048.
                    int wrapMask = (dirty << 9) & 7168;
                    // Renders with the empty modifier o_2.a, the resolved label, wrapping enabled
                    // and the scope, then the stored content and icon; content is null when
                    // addContent dropped it because bit 8 of its mask was set.
                    LabeledItemContent.content.invoke(androidx.compose.ui.o_2.a, resolvedLabel, wrapEnabled, scope,
                            content, icon, composer, wrapMask);
                } else {
                    restartable.Z();
                }
                return Unit.INSTANCE;
            // Builds a Modifier for a text field from four Compose text and graphics objects; this
            // case ignores changedArg and returns either a drawing modifier or the empty o_2.a.
            case 1:
                s_2 background = (s_2) this.owner;
                h1_2 state = (h1_2) this.captured;
                a0_2 textFieldValue = (a0_2) this.callback;
                t_2 onValueChange = (t_2) this.extra;
                Modifier innerModifier = (Modifier) scopeArg;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composerArg;
                l0 restartable1 = (l0) composer1;
                restartable1.g0(-84507373);  // start of composable block
                // The n2_2.x value is read as a Boolean; the o_2 built from it is cached in the
                // slot read by R and stored by r0, and rebuilt only when g reports the Boolean
                // changed or the slot still holds the n_2.a sentinel.
                Object boxed1 = restartable1.j(n2_2.x);
                boolean changed1 = restartable1.g(((Boolean) boxed1).booleanValue());
                Object cached = restartable1.R();
                androidx.compose.runtime.e_2 nil = androidx.compose.runtime.n_2.a;
                Object transformedText;
                if (changed1 || cached == nil) {
                    transformedText = new androidx.compose.foundation.text.input.internal.o_2(((Boolean) boxed1).booleanValue());
                    restartable1.r0(transformedText);
                } else {
                    transformedText = cached;
                }
                androidx.compose.foundation.text.input.internal.o_2 transformedText1 =
                        (androidx.compose.foundation.text.input.internal.o_2) transformedText;
                // 16L is the packed value of an unspecified color.
                boolean isNotBlackBrush = true;
                // Only an e1_2 background is checked, and any other s_2 keeps the flag true; an
                // e1_2 whose a equals 16 sets it false and sends control to the else branch below.
                if (
                        background instanceof e1_2) {
                    long colorValue = ((e1_2) background).a;
                    long unspecifiedColor = 16L;
                    isNotBlackBrush = colorValue != unspecifiedColor;
                }
                // showCursor comes from the b state of the h3_2 value read through n2_2.u.
                boolean showCursor = (Boolean) ((h3_2) restartable1.j(n2_2.u)).b.getValue();
                Modifier modifier1;
                // All four conditions must hold: showCursor, state.b(), o0_2.c on the packed
                // selection long, and the background flag; if any one fails, the else branch
                // returns the empty modifier.
                if (showCursor && state.b() && o0_2.c(textFieldValue.b) && isNotBlackBrush) {
                    // Each branch opens its own group and closes it with q(false) before the outer
                    // q(false), so group starts and ends stay balanced whichever branch runs.
                    restartable1.g0(-707487962);
                    t2.g_2 text = textFieldValue.a;

                    long selection = textFieldValue.b;
                    // The text and boxed selection go to i_2.i together with a u1_2 that is cached
                    // and rebuilt only when h reports that transformedText1 changed.
                    o0_2 valueForAnim = new o0_2(selection);
                    boolean changed2 = restartable1.h(transformedText1);
                    Object prev2 = restartable1.R();
                    if (changed2 || prev2 == nil) {
                        prev2 = new u1_2(transformedText1, null);
                        restartable1.r0(prev2);
                    }

                    androidx.compose.runtime.i_2.i(text, valueForAnim, (kotlin.jvm.functions.Function2) prev2, restartable1);

                    // The draw callback depends on five inputs: h is used for the transformed
                    // text, onValueChange and state, and f for the value and background; | and |=
                    // are used instead of || so every comparison call runs on each pass rather
                    // than stopping at the first change.
                    boolean changed4 = restartable1.h(transformedText1) | restartable1.h(onValueChange) | restartable1.f(textFieldValue);
                    changed4 |= restartable1.h(state);
                    changed4 |= restartable1.f(background);

                    Object capturedListener = restartable1.R();
                    if (changed4 || capturedListener == nil) {
                        // b3 captures the same five values plus the constant 1; r0 stores it, so
                        // later passes reuse it until one of those inputs changes.
                        b3 listener = new b3(transformedText1, onValueChange, textFieldValue, state, background, 1);
                        restartable1.r0(listener);
                        capturedListener = listener;
                    }

                    // The listener is attached to innerModifier, the first invoke argument, so the
                    // result extends the caller's modifier, whereas the else branch returns o_2.a
                    // and drops innerModifier.
                    modifier1 = androidx.compose.ui.draw.h_2.f(innerModifier, (kotlin.jvm.functions.Function1) capturedListener);

                    restartable1.q(false);
                } else {
                    restartable1.g0(-705473241);

                    restartable1.q(false);
                    modifier1 = androidx.compose.ui.o_2.a;
                }
                // Closes the outer group opened at the start of this case, after whichever inner
                // group ran.
                restartable1.q(false);
                return modifier1;

            // From here on every case delegates: the three call arguments are passed last, the
            // first cast to the receiver that screen expects, and the delegate's return value
            // becomes invoke's result.
            case 2:
                return PopupComponentsKt.popupActionsMenuContent(
                        (List) this.captured, (kotlin.jvm.functions.Function4) this.callback, (kotlin.jvm.functions.Function0) this.extra,
                        (kotlin.jvm.functions.Function2) this.owner, (ColumnScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 3 expects a Navigator in owner, one-argument functions in captured and
            // callback, and a Function0 in extra; the first argument is the nav key.
            case 3:
                return AddAccountLoginEntryProviderKt.addAccountLoginContent(
                        (Navigator) this.owner, (kotlin.jvm.functions.Function1) this.captured, (kotlin.jvm.functions.Function0) this.extra,
                        (kotlin.jvm.functions.Function1) this.callback, (AddAccountLoginNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
            // Case 4 casts extra to a six-argument function and the first argument to the
            // clean-folder nav key.
            case 4:
                return ChooseCleanFolderEntryProviderKt.chooseCleanFolderContent(
                        (Navigator) this.owner, (kotlin.jvm.functions.Function1) this.captured, (kotlin.jvm.functions.Function1) this.callback,
                        (kotlin.jvm.functions.Function6) this.extra, (ChooseCleanFolderNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
            // Case 5 keeps a ViewModel in owner, a Navigator in callback and State values in both
            // captured and extra.
            case 5:
                return ChooseTimeZoneEntryProviderKt.loadingContent(
                        (ChooseTimeZoneViewModel) this.owner, (androidx.compose.runtime.State) this.captured,
                        (Navigator) this.callback, (androidx.compose.runtime.State) this.extra,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 6 reads a Modifier from owner, unlike cases 7, 8 and 12, which take it from
            // captured.
            case 6:
                return AccountManagerScreenKt.loadingContent(
                        (Modifier) this.owner, (androidx.compose.runtime.State) this.captured,
                        (AccountManagerViewModel) this.callback, (kotlin.jvm.functions.Function0) this.extra,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // As in cases 8, 12, 26 and 27, the Function0 sits in extra, matching the constructors
            // that route a statically typed Function0 there.
            case 7:
                return FamilyMemberDetailScreenKt.loadingDialogContent(
                        (FamilyMemberDetailUiState) this.owner, (kotlin.jvm.functions.Function0) this.extra,
                        (Modifier) this.captured, (MutableState) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 8 passes extra first and owner second, so the delegate's parameter order
            // differs from the field order.
            case 8:
                return HideFilePswSettingScreenKt.loadingDialogLambda(
                        (kotlin.jvm.functions.Function0) this.extra, (HideFilePswSettingViewModel) this.owner,
                        (Modifier) this.captured, (androidx.compose.runtime.State) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 9 reads three Function0 values, from extra, owner and captured, plus a State in
            // callback, inside a ColumnScope.
            case 9:
                return MyAccountScreenKt.planRows(
                        (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function0) this.owner,
                        (kotlin.jvm.functions.Function0) this.captured, (androidx.compose.runtime.State) this.callback,
                        (ColumnScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Matches the fixed kind-10 constructor, which takes the modifier and paging items.
            case 10:
                return BookListScreenKt.invokeLoadingContent(
                        (Modifier) this.captured, (androidx.paging.compose.LazyPagingItems) this.extra, (kotlin.jvm.functions.Function2) this.owner,
                        (Function3) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Both callback and extra hold state, but only callback must be a MutableState; extra
            // may be any State.
            case 11:
                return BooksScreenKt.filterBottomSheet(
                        (List) this.owner, (PagerState) this.captured, (MutableState) this.callback,
                        (androidx.compose.runtime.State) this.extra,
                        (ColumnScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            case 12:
                return ChooseSendFilePermissionScreenKt.ChooseSendFilePermissionContent(
                        (ChooseSendFilePermissionViewModel) this.owner, (kotlin.jvm.functions.Function0) this.extra,
                        (Modifier) this.captured, (androidx.compose.runtime.State) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 13 keeps the search text String in owner and a one-argument function in
            // captured, and passes the two Function0 values in extra, callback order.
            case 13:
                return SearchArticleDialogScreenKt.drawSearchFieldWithCancel(
                        (String) this.owner, (kotlin.jvm.functions.Function1) this.captured, (kotlin.jvm.functions.Function0) this.extra,
                        (kotlin.jvm.functions.Function0) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Here the first invoke argument is the CommentReviewItem being rendered rather than a
            // layout scope, and the fields come from the fixed kind-14 constructor.
            case 14:
                return CommentListScreenContentKt.reviewItemRow(
                        (kotlin.jvm.functions.Function1) this.captured, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function2) this.owner,
                        (kotlin.jvm.functions.Function1) this.extra,
                        (CommentReviewItem) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // The first argument must be a Result.Success; any other Result subtype fails this
            // cast.
            case 15:
                return SingleReviewScreenKt.buildSuccessContent(
                        (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function1) this.owner, (kotlin.jvm.functions.Function1) this.captured,
                        (SingleReviewViewModel) this.callback,
                        (Result.Success) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 16 carries two bridge ports, a Navigator and an Android Context, and takes the
            // torrent nav key as its first argument.
            case 16:
                return MoreTorrentEntryProviderKt.moreTorrentEntryComposable(
                        (AddCloudDownloadPlatformPort) this.owner, (Navigator) this.captured,
                        (TorrentContentRouterPort) this.callback, (Context) this.extra,
                        (MoreTorrentNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 17 renders one completed task item with an icon set in owner and three
            // one-argument callbacks.
            case 17:
                return CloudTaskCompleteScreenKt.buildTaskRow(
                        (CloudTaskCompleteIconSet) this.owner, (kotlin.jvm.functions.Function1) this.captured,
                        (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.extra,
                        (CloudTaskCompleteItem) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 18 pairs a color set in owner with an icon set in captured for one downloading
            // item.
            case 18:
                return CloudTaskDownloadingScreenKt.downloadingItemContent(
                        (CloudTaskDownloadingColorSet) this.owner, (CloudTaskDownloadingIconSet) this.captured,
                        (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.extra,
                        (CloudTaskDownloadingItem) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 19 casts callback to an eleven-argument function.
            case 19:
                return ChooseDownloadQualityEntryProviderKt.renderChooseDownloadQualityEntry(
                        (kotlin.jvm.functions.Function1) this.owner, (Navigator) this.captured,
                        (kotlin.jvm.functions.Function11) this.callback, (kotlin.jvm.functions.Function1) this.extra,
                        (ChooseDownloadQualityNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 20 holds two five-argument functions, one in captured and one in extra.
            case 20:
                return FileHistoryEntryProviderKt.fileHistoryEntryContent(
                        (Navigator) this.owner, (Function5) this.captured,
                        (kotlin.jvm.functions.Function1) this.callback, (Function5) this.extra,
                        (FileHistoryNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            case 21:
                return HomeDirectoryManagerEntryProviderKt.homeDirectoryManagerContent(
                        (HomeDirectoryManagerViewModel) this.owner, (Navigator) this.captured,
                        (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.extra,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Matches the fixed kind-22 constructor, so the Navigator is read from captured.
            case 22:
                return OpenWithAppEntryProviderKt.openWithAppEntryContent(
                        (Navigator) this.captured, (kotlin.jvm.functions.Function2) this.owner,
                        (kotlin.jvm.functions.Function4) this.callback, (pr.t_2) this.extra,
                        (OpenWithAppNavKey) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // The first argument here is a lazy-list e_2 scope, as in case 25.
            case 23:
                return AddCloudDownloadScreenKt.urlInputItem(
                        (AddCloudDownloadUiState) this.owner, (kotlin.jvm.functions.Function1) this.captured,
                        (kotlin.jvm.functions.Function0) this.extra, (kotlin.jvm.functions.Function0) this.callback,
                        (androidx.compose.foundation.lazy.e_2) scopeArg, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
            // owner holds an AnimatedVisibilityScope passed through to the tab, while the first
            // invoke argument is a ColumnScope.
            case 24:
                return RecentScreenKt.recentFileListTab(
                        (androidx.compose.animation.AnimatedVisibilityScope) this.owner, (androidx.paging.compose.LazyPagingItems) this.captured,
                        (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.extra,
                        (ColumnScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Case 25 stores a Context in callback and a String in extra.
            case 25:
                return VideoFileDetailPaneKt.detailPaneItem(
                        (FilePreviewModel) this.owner, (FileDetailActionsPort) this.captured,
                        (Context) this.callback, (String) this.extra,
                        (androidx.compose.foundation.lazy.e_2) scopeArg, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
            case 26:
                return FilePreviewScreenKt.dialogContent(
                        (FilePreviewViewModel) this.owner, (Navigator) this.captured,
                        (kotlin.jvm.functions.Function0) this.extra, (Modifier) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            case 27:
                return ImdbWebScreenKt.loadingDialogContent(
                        (ImdbWebUiState) this.owner, (kotlin.jvm.functions.Function0) this.extra,
                        (kotlin.jvm.functions.Function0) this.captured, (kotlin.jvm.functions.Function1) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            case 28:
                return LoginScreenKt.loadingDialogContent(
                        (kotlin.jvm.functions.Function0) this.extra, (LoginViewModel) this.owner,
                        (kotlin.jvm.functions.Function1) this.captured, (androidx.compose.runtime.State) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            // Reached by every kind without an explicit case; owner is cast to UserTabResources,
            // so an entry holding anything else there fails at this cast.
            default:
                return UserTabScreenKt.userTabContent(
                        (UserTabResources) this.owner, (kotlin.jvm.functions.Function0) this.extra,
                        (kotlin.jvm.functions.Function0) this.captured, (kotlin.jvm.functions.Function0) this.callback,
                        (androidx.compose.foundation.layout.BoxScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
        }
    }
}
