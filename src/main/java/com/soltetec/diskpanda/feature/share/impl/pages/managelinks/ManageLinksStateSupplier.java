/*
 * Reads one MutableState captured at construction and, by a fixed index, passes it to one of many
 * screen helpers across the share, theater, tickets and account features, returning the helper's
 * result as Object. Most branches return a visibility, loading, mode or enabled value derived from
 * the state; branch 28 instead treats the state's value as a callback and runs it. Each invoke
 * reads the state afresh, so results follow later writes to it.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceProgressKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketslist.TicketsListScreenKt;

import kotlin.jvm.functions.Function0;

public final class ManageLinksStateSupplier implements Function0 {
    public ManageLinksStateSupplier(MutableState screenState, int index) {
        this.index = index;
        this.state = screenState;
    }

    public final int index;
    /**
     * Its value must match what the chosen branch expects; for index 28 it must be a Function0.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Only indices 0 and 1 use manage-links helpers; the rest serve other screens, so
                // renumbering cases changes what those screens read.
                return ManageLinksScreenKt.isListScrolling(state);
            case 1:
                return ManageLinksScreenKt.selectedFilterOf(state);
            case 2:
                return ShareDialogScreenKt.isMemberSheetVisible(state);
            case 3:
                return SharedLinkScreenKt.isPasswordDialogVisible(state);
            case 4:
                return SharedLinkScreenKt.isExpiryDialogVisible(state);
            case 5:
                return SharedLinkScreenKt.isDeleteDialogVisible(state);
            case 6:
                return SharedLinkScreenKt.isShareSheetVisible(state);
            case 7:
                return SharedLinkScreenKt.isLoadingVisible(state);
            case 8:
                return ShareMemberDetailScreenKt.isRemoveDialogVisible(state);
            case 9:
                return ShareMemberDetailScreenKt.isPermissionMenuVisible(state);
            case 10:
                return ShareMemberDetailScreenKt.isEditingRemark(state);
            case 11:
                return ShareMemberDetailScreenKt.isSaving(state);
            case 12:
                return ShareMemberDetailScreenKt.isLoading(state);
            case 13:
                return AddMediaToMovieListScreenKt.isCreateDialogVisible(state);
            case 14:
                return AddMediaToMovieListScreenKt.isLoading(state);
            case 15:
                return TheaterScreenKt.isRefreshing(state);
            case 16:
                return TheaterScreenKt.isBannerVisible(state);
            case 17:
                return TheaterRecentListScreenKt.isEditMode(state);
            case 18:
                return TheaterRecentListScreenKt.isDeleteDialogVisible(state);
            case 19:
                return TicketCreateScreenKt.isSubmitEnabled(state);
            case 20:
                return TicketCreateScreenKt.isImagePickerVisible(state);
            case 21:
                return TicketDetailScreenKt.isReplyEnabled(state);
            case 22:
                return TicketDetailScreenKt.isCloseDialogVisible(state);
            case 23:
                return TicketDetailScreenKt.isImagePreviewVisible(state);
            case 24:
                return TicketDetailScreenKt.isSending(state);
            case 25:
                return TicketDetailScreenKt.isLoading(state);
            case 26:
                return TicketsListScreenKt.isRefreshing(state);
            case 27:
                return TicketsListScreenKt.isEmptyVisible(state);
            case 28:
                // the state holds a callback; run it
                ((Function0) state.getValue()).invoke();
                // A value that is not a Function0 throws ClassCastException and a null value
                // throws NullPointerException; Unit is returned whatever the callback returns.
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for any value not listed above, for example -1 or 40.
                return UserSpaceProgressKt.isSpaceDetailExpanded(state);
        }
    }
}
