/*
 * Dispatches a three-argument Function3 call to one of thirty branches, chosen by the classId
 * fixed at construction. Branches 0 to 4 are composable bodies: each records in the flags word
 * whether its first argument changed, then either runs or skips to the group end. Branches 5 to 7
 * are measure bodies that size a single child and report a layout. The remaining ids cast the
 * arguments and forward to screen-level content functions. Every composable branch casts the
 * Composer to ComposerImpl, so it expects that implementation.
 */
package app.compose.lambda;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.o0_2;
import androidx.compose.material.r1_2;
import androidx.compose.material.t1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

import layout.BoxLayout;
import layout.PaddingModifiers;
import layout.RowContentScope;
import layout.SizeModifiers;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.soltetec.diskpanda.feature.account.impl.navigation.ComposableSingletons$QrCodeEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.ComposableSingletons$AcceptFamilyInviteScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ComposableSingletons$ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ComposableSingletons$ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.ComposableSingletons$FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.ComposableSingletons$HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.ComposableSingletons$MyAccountScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.ComposableSingletons$PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.ComposableSingletons$QrCodeScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.ComposableSingletons$SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.ComposableSingletons$TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsFilterDataItem;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsFromFilterItem;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.ComposableSingletons$TransactionsDetailScreenKt;

import kotlin.collections.EmptyMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unit.ConstraintsUtils;
import unit.ConstraintsValue;

/**
 * The class has no state besides classId, so an instance runs the same branch on every call.
 */
public final class Function3Adapter implements Function3 {
    public final int classId;

    /**
     * Any int is accepted here; ids outside 0 to 28 run the default branch.
     */
    public Function3Adapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                {
                    // Emits one Box whose modifier is built from the innermost call outward: first
                    // padding on androidx.compose.ui.o_2.a with 0 and AppDimens.dividerPadding,
                    // then full width, then height AppDimens.borderWidth, then BackgroundKt.f with
                    // colors.iconColor and g0_2.b.
                    ContextMenuColors colors = (ContextMenuColors) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // Bits 1 and 2 carry the first argument's state. When the caller left them at
                    // 0, the composer decides, setting 4 if colors changed and 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(colors) ? 4 : 2;
                    }
                    // Skips the body when no parameter changed since the last composition.
                    boolean changed = (flags & 19) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Example: flags 18 masked with 19 stays 18, so changed is false; flags 20
                    // masks to 16, so changed is true. W receives bit 0 and changed, and when it
                    // returns false the group is skipped.
                    if (composerImpl.W(flags & 1, changed)) {
                        BoxLayout.box(BackgroundKt.f(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                                PaddingModifiers.padding(androidx.compose.ui.o_2.a, 0.0f, AppDimens.dividerPadding, 1), 1.0f),
                                AppDimens.borderWidth), colors.iconColor, g0_2.b), composer, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 and 2 are the same pass-through. The content lambda is compared by
                    // instance through changedInstance, and it runs with flags & 14. Only bits 1
                    // to 3 of this call's state reach it; bit 0 and the higher bits are dropped.
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                    }
                    boolean changed = (flags & 19) != 18;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.W(flags & 1, changed)) {
                        content.invoke(composer, flags & 14);
                    } else {
                        composerImpl2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 content = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                    }
                    boolean changed = (flags & 19) != 18;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.W(flags & 1, changed)) {
                        content.invoke(composer, flags & 14);
                    } else {
                        composerImpl3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The r1_2 value is checked with changed, as case 0 checks ContextMenuColors.
                    // It is then handed on together with two null arguments and its own state
                    // bits.
                    r1_2 colors = (r1_2) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(colors) ? 4 : 2;
                    }
                    boolean changed = (flags & 19) != 18;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.W(flags & 1, changed)) {
                        androidx.compose.material.g_2.b(colors, null, null, composer, flags & 14);
                    } else {
                        composerImpl4.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Only null is accepted as the first argument; any other value throws
                    // ClassCastException before the composer is read.
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    if ((flags & 6) == 0) {
                        // Bit 8 picks the comparison: when it is clear, changed(null) is used, and
                        // when it is set, changedInstance(null) is used. Either way the result
                        // fills bits 1 and 2 with 4 or 2.
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) composer).changed(null) : ((ComposerImpl) composer).changedInstance(null)) ? 4 : 2;
                    }
                    boolean changed = (flags & 19) != 18;
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.W(flags & 1, changed)) {
                        // t1_2.a gets nulls, zero longs and 0f, so nothing from the caller reaches
                        // it except the composer and flags & 14.
                        t1_2.a(null, null, 0L, 0L, 0L, 0.0f, composer, flags & 14);
                    } else {
                        composerImpl5.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The child Placeable comes from S with the incoming constraints as given. Its
                    // a and b fields become the width and height passed to k, along with
                    // EmptyMap.INSTANCE, c0_2(11) and an o0_2 built on the same placeable.
                    MeasureScope measureScope = (MeasureScope) obj;
                    Placeable placeable = ((Measurable) obj2).S(((ConstraintsValue) obj3).value);
                    int width = placeable.a;
                    int height = placeable.b;
                    androidx.compose.foundation.text.input.internal.c0_2 rulers = new androidx.compose.foundation.text.input.internal.c0_2(11);
                    o0_2 placement = new o0_2(placeable, 4);
                    return measureScope.k(width, height, EmptyMap.INSTANCE, rulers, placement);
                }
            case 6:
                {
                    MeasureScope measureScope2 = (MeasureScope) obj;
                    Measurable measurable2 = (Measurable) obj2;
                    ConstraintsValue constraintsValue = (ConstraintsValue) obj3;
                    // B turns b_2.a into an int padding. That padding is counted twice, once for
                    // each side, so doublePadding is both what the constraints are offset by and
                    // what is later taken off the size.
                    int padding = measureScope2.B(androidx.compose.material3.internal.b_2.a);
                    long constraints = constraintsValue.value;
                    int doublePadding = padding * 2;
                    // Case 6 puts doublePadding in the first offset slot and subtracts it from the
                    // width; case 7 uses the second slot and the height. Example: padding 8 gives
                    // 16, so a child placeable 116 wide is reported as 100 wide.
                    Placeable placeable2 = measurable2.S(ConstraintsUtils.offset(doublePadding, 0, constraints));
                    int height = placeable2.b;
                    int width = placeable2.a - doublePadding;
                    // The a_2 gets the placeable, the single-side padding and a last argument of
                    // 1. Case 7 passes 0 instead, and otherwise differs only in the offset slot
                    // and the reduced dimension.
                    androidx.compose.material3.internal.a_2 placement = new androidx.compose.material3.internal.a_2(placeable2, padding, 1);
                    return measureScope2.J(width, height, EmptyMap.INSTANCE, placement);
                }
            case 7:
                {
                    MeasureScope measureScope3 = (MeasureScope) obj;
                    Measurable measurable3 = (Measurable) obj2;
                    ConstraintsValue constraintsValue2 = (ConstraintsValue) obj3;
                    int padding = measureScope3.B(androidx.compose.material3.internal.b_2.b);
                    long constraints = constraintsValue2.value;
                    int doublePadding = padding * 2;
                    // Example: with padding 8 and a child 140 high, the reported height is 140 -
                    // 16 = 124, while the width stays the child's own.
                    Placeable placeable3 = measurable3.S(ConstraintsUtils.offset(0, doublePadding, constraints));
                    int height = placeable3.b - doublePadding;
                    int width = placeable3.a;
                    androidx.compose.material3.internal.a_2 placement = new androidx.compose.material3.internal.a_2(placeable3, padding, 0);
                    return measureScope3.J(width, height, EmptyMap.INSTANCE, placement);
                }
            // Cases 8 to 28 and the default do no flag handling of their own. They cast the three
            // arguments to the types each target expects and return its result, so an argument of
            // the wrong type for the id throws ClassCastException.
            case 8:
                return ComposableSingletons$SubcomposeAsyncImageKt.a((SubcomposeAsyncImageScope) obj,
                        (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$QrCodeEntryProviderKt.qrCodeEntryContent((Function1) obj, (Composer) obj2,
                        (Integer) obj3);
            case 10:
                return ComposableSingletons$AcceptFamilyInviteScreenKt.rowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 11:
                return ComposableSingletons$ChannelSubScreenKt.rowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 12:
                return ComposableSingletons$ChannelSubScreenKt.gridItemContent((androidx.compose.foundation.lazy.grid.m_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$ChannelSubScreenKt.otherGridItemContent((androidx.compose.foundation.lazy.grid.m_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$ChooseCleanFolderScreenKt.listItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$ChooseCleanFolderScreenKt.otherListItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$FileRecycleBinScreenKt.listItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$FileRecycleBinScreenKt.secondListItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$FileRecycleBinScreenKt.thirdListItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$FileRecycleBinScreenKt.rowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 20:
                return ComposableSingletons$FileRecycleBinScreenKt.secondRowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 21:
                return ComposableSingletons$HideFileScreenKt.listItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$MyAccountScreenKt.listItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$PermissionRequestScreenKt.rowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 24:
                return ComposableSingletons$QrCodeScreenKt.qrCodeContent((Function1) obj, (Composer) obj2,
                        (Integer) obj3);
            case 25:
                return ComposableSingletons$SortCardScreenKt.rowContent((RowContentScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 26:
                return ComposableSingletons$TransactionsScreenKt.listItemContent((androidx.compose.foundation.lazy.e_2) obj,
                        (Composer) obj2, (Integer) obj3);
            case 27:
                return TransactionsScreenKt.filterDataItemContent((TransactionsFilterDataItem) obj, (Composer) obj2,
                        (Integer) obj3);
            case 28:
                return TransactionsScreenKt.fromFilterItemContent((TransactionsFromFilterItem) obj, (Composer) obj2,
                        (Integer) obj3);
            // Every classId not matched above lands here, including negative ids and ids above 28,
            // and the first argument is cast to String.
            default:
                return ComposableSingletons$TransactionsDetailScreenKt.textContent((String) obj, (Composer) obj2,
                        (Integer) obj3);
        }
    }
}
