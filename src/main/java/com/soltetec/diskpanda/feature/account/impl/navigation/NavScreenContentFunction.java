/*
 * Holds the arguments for one of five screen content functions and replays them when invoked with
 * a Composer and an integer. Each constructor fixes screenIndex to its own value from 0 to 4 and
 * spreads its arguments over a shared set of untyped slots. Invoke casts those slots back in the
 * layout that same constructor used, so the layout differs per form. Changing which field a
 * constructor writes needs the matching change in its invoke branch, or the casts fail or
 * arguments land in the wrong position. Fields are final, so an instance always renders the same
 * screen with the same arguments.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreenKt;

import java.util.List;

public final class NavScreenContentFunction implements functions.Function2 {
    /**
     * Written only by the constructors: 0 for space payment, 1 for review detail, 2 for transfer
     * detail, 3 for file info and 4 for file preview content.
     */
    public final int screenIndex;
    /**
     * The slots from primary to extra have no fixed type; what each holds depends on screenIndex.
     * For example, primary is a Navigator only in forms 0 and 4.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object lambdaC;
    public final functions.Function0 callback;
    public final Object actionOne;
    public final Object actionTwo;
    public final Object extra;
    /**
     * In forms 0 to 3, these three ints are the last three constructor arguments and are passed as
     * the last three before the Composer. In form 4 they hold the first, second and third int
     * arguments, which switchContent takes at separate positions (fourth, seventh and eighth).
     */
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * Space payment form: the navigator and view model go in primary and secondary. The nine
     * callbacks fill callback, actionOne, actionTwo, tertiary, quaternary, quinary, lambdaC,
     * senary and extra, in the order spacePaymentRouteContent takes them.
     */
    public NavScreenContentFunction(Navigator navigator, SpacePaymentViewModel spacePaymentViewModel, functions.Function0 function0, functions.Function0 function02, functions.Function0 function03, functions.Function0 function04, functions.Function0 function05, functions.Function0 function06, functions.Function1 function1, functions.Function0 function07, functions.Function1 function12, int i, int i2, int i3) {
        this.screenIndex = 0;
        this.primary = navigator;
        this.secondary = spacePaymentViewModel;
        this.callback = function0;
        this.actionOne = function02;
        this.actionTwo = function03;
        this.tertiary = function04;
        this.quaternary = function05;
        this.quinary = function06;
        this.lambdaC = function1;
        this.senary = function07;
        this.extra = function12;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.defaultBits = i3;
    }

    /**
     * Review detail form: the UI state and paging items fill primary and secondary, and the
     * Modifier ends up in senary. Function1 and Function0 arguments are interleaved across the
     * slots: callback holds the first callback, lambdaC and extra hold the second and third, and
     * actionOne holds the fourth.
     */
    public NavScreenContentFunction(ReviewDetailUiState reviewDetailUiState, LazyPagingItems pagingItems, functions.Function0 function0, functions.Function1 function1, functions.Function1 function12, functions.Function0 function02, functions.Function1 function13, functions.Function1 function14, functions.Function0 function03, functions.Function1 function15, Modifier modifier2, int i, int i2, int i3) {
        this.screenIndex = 1;
        this.primary = reviewDetailUiState;
        this.secondary = pagingItems;
        this.callback = function0;
        this.lambdaC = function1;
        this.extra = function12;
        this.actionOne = function02;
        this.tertiary = function13;
        this.quaternary = function14;
        this.actionTwo = function03;
        this.quinary = function15;
        this.senary = modifier2;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.defaultBits = i3;
    }

    /**
     * Transfer detail form: the two icon sets lead, and the five Function0 arguments fill
     * callback, actionOne, actionTwo, tertiary and quaternary. The two Function1 arguments go to
     * lambdaC and extra, and the Modifier and view model land in quinary and senary.
     */
    public NavScreenContentFunction(TransferDetailIconSet transferDetailIconSet, FebTransferLinksIconSet febTransferLinksIconSet, functions.Function0 function0, functions.Function0 function02, functions.Function0 function03, functions.Function0 function04, functions.Function0 function05, functions.Function1 function1, functions.Function1 function12, Modifier modifier2, TransferDetailViewModel transferDetailViewModel, int i, int i2, int i3) {
        this.screenIndex = 2;
        this.primary = transferDetailIconSet;
        this.secondary = febTransferLinksIconSet;
        this.callback = function0;
        this.actionOne = function02;
        this.actionTwo = function03;
        this.tertiary = function04;
        this.quaternary = function05;
        this.lambdaC = function1;
        this.extra = function12;
        this.quinary = modifier2;
        this.senary = transferDetailViewModel;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.defaultBits = i3;
    }

    /**
     * File info form: besides the scope and the list, five strings occupy secondary, tertiary,
     * quinary, senary and lambdaC, so those slots hold String values here. The three callbacks and
     * the Modifier fill callback, actionOne, actionTwo and extra.
     */
    public NavScreenContentFunction(AnimatedVisibilityScope animatedVisibilityScope, String str, String str2, List list, String str3, String str4, String str5, functions.Function0 function0, functions.Function0 function02, functions.Function0 function03, Modifier modifier2, int i, int i2, int i3) {
        this.screenIndex = 3;
        this.primary = animatedVisibilityScope;
        this.secondary = str;
        this.tertiary = str2;
        this.quaternary = list;
        this.quinary = str3;
        this.senary = str4;
        this.lambdaC = str5;
        this.callback = function0;
        this.actionOne = function02;
        this.actionTwo = function03;
        this.extra = modifier2;
        this.changedBits = i;
        this.changedBits2 = i2;
        this.defaultBits = i3;
    }

    /**
     * File preview form: unlike the others, its three ints are ordinary arguments rather than
     * trailing ones. The navigator, although passed ninth, is kept in primary, and the
     * MutableState is kept in senary.
     */
    public NavScreenContentFunction(MainTabBottomBarSuppression mainTabBottomBarSuppression, String str, List list, int i, String str2, String str3, int i2, int i3, Navigator navigator, functions.Function0 function0, Modifier modifier2, functions.Function1 function1, functions.Function1 function12, MutableState screenState) {
        this.screenIndex = 4;
        this.secondary = mainTabBottomBarSuppression;
        this.actionOne = str;
        this.actionTwo = list;
        this.changedBits = i;
        this.tertiary = str2;
        this.quaternary = str3;
        this.changedBits2 = i2;
        this.defaultBits = i3;
        this.primary = navigator;
        this.callback = function0;
        this.quinary = modifier2;
        this.lambdaC = function1;
        this.extra = function12;
        this.senary = screenState;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed with intValue, so a null
     * second argument throws NullPointerException. The screen function's result is returned
     * unchanged.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenIndex) {
            case 0:
                return SpacePaymentEntryProviderKt.spacePaymentRouteContent((Navigator) this.primary, (SpacePaymentViewModel) this.secondary, (functions.Function0) this.callback, (functions.Function0) this.actionOne, (functions.Function0) this.actionTwo, (functions.Function0) this.tertiary, (functions.Function0) this.quaternary, (functions.Function0) this.quinary, (functions.Function1) this.lambdaC, (functions.Function0) this.senary, (functions.Function1) this.extra, this.changedBits, this.changedBits2, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ReviewDetailScreenKt.reviewDetailScreenEntry((ReviewDetailUiState) this.primary, (LazyPagingItems) this.secondary, (functions.Function0) this.callback, (functions.Function1) this.lambdaC, (functions.Function1) this.extra, (functions.Function0) this.actionOne, (functions.Function1) this.tertiary, (functions.Function1) this.quaternary, (functions.Function0) this.actionTwo, (functions.Function1) this.quinary, (Modifier) this.senary, this.changedBits, this.changedBits2, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return TransferDetailScreenKt.updateTransferDetailScreen((TransferDetailIconSet) this.primary, (FebTransferLinksIconSet) this.secondary, (functions.Function0) this.callback, (functions.Function0) this.actionOne, (functions.Function0) this.actionTwo, (functions.Function0) this.tertiary, (functions.Function0) this.quaternary, (functions.Function1) this.lambdaC, (functions.Function1) this.extra, (Modifier) this.quinary, (TransferDetailViewModel) this.senary, this.changedBits, this.changedBits2, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // This branch reads its slots into locals in the file info argument order, which
                // is not the order the fields are declared in.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.primary;
                String str = (String) this.secondary;
                String str2 = (String) this.tertiary;
                List list = (List) this.quaternary;
                String str3 = (String) this.quinary;
                String str4 = (String) this.senary;
                String str5 = (String) this.lambdaC;
                functions.Function0 function0 = (functions.Function0) this.callback;
                functions.Function0 function02 = (functions.Function0) this.actionOne;
                return FilesScreenKt.invokeFileInfo(animatedVisibilityScope, str, str2, list, str3, str4, str5, function0, function02, (functions.Function0) this.actionTwo, (Modifier) this.extra, this.changedBits, this.changedBits2, this.defaultBits, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for any screenIndex outside 0 to 3, but only the fifth constructor sets such
            // a value, namely 4.
            default:
                return FilePreviewScreenKt.switchContent((MainTabBottomBarSuppression) this.secondary, (String) this.actionOne, (List) this.actionTwo, this.changedBits, (String) this.tertiary, (String) this.quaternary, this.changedBits2, this.defaultBits, (Navigator) this.primary, (functions.Function0) this.callback, (Modifier) this.quinary, (functions.Function1) this.lambdaC, (functions.Function1) this.extra, (MutableState) this.senary, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
