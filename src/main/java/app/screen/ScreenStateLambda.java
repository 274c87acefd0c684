/*
 * Turns a captured MutableState into a no-argument function whose result depends on kind. invoke()
 * does one of four things: builds lazy-layout interval content from a function held in the state,
 * returns the held value, flips a held Boolean, or passes the state to a screen helper. Nothing is
 * cached, so each invoke reads the state's current value.
 */
package app.screen;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.fragment.app.j0_2;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.account.impl.navigation.FollowEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.myaccount.MyAccountScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;

import debug.DebugLogger;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Function0 lambdas over a captured MutableState. */
public final class ScreenStateLambda implements Function0 {
    /**
     * Selects the branch. Kinds 0 through 27 have their own case, and any other value runs the
     * default branch.
     */
    public final int kind;
    public final MutableState state;

    public ScreenStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return DownloadRuleHintScreenKt.toggleRemembered(state);
            case 1:
                // A new LazyListIntervalContent is built on each call from whatever Function1 the
                // state holds at that moment. Cases 2 and 4 do the same for grid and staggered
                // grid content.
                return new LazyListIntervalContent((Function1) state.getValue());
            case 2:
                return new LazyGridIntervalContent((Function1) state.getValue());
            case 3:
                // Here the state holds a Function0 that is run, and its result must be a
                // LazyLayoutItemProvider.
                return (LazyLayoutItemProvider) ((Function0) state.getValue()).invoke();
            case 4:
                return new LazyStaggeredGridIntervalContent((Function1) state.getValue());
            case 5:
                {
                    State holder = state;
                    // Unlike every other branch, a null state is accepted and yields null instead
                    // of an exception.
                    return holder != null ? (List) holder.getValue() : null;
                }
            case 6:
                {
                    LayoutCoordinates value = (LayoutCoordinates) state.getValue();
                    // Cases 6, 7 and 8 require the coordinates to be present. A null value is
                    // logged with DebugLogger first and then j0_2(0) is thrown, so callers never
                    // receive null from these kinds.
                    if (value == null) {
                        DebugLogger.log("Required value was null.");
                        throw new j0_2(0);
                    }
                    return value;
                }
            case 7:
                {
                    LayoutCoordinates value = (LayoutCoordinates) state.getValue();
                    if (value == null) {
                        DebugLogger.log("Required value was null.");
                        throw new j0_2(0);
                    }
                    return value;
                }
            case 8:
                {
                    LayoutCoordinates value = (LayoutCoordinates) state.getValue();
                    if (value == null) {
                        DebugLogger.log("Required value was null.");
                        throw new j0_2(0);
                    }
                    return value;
                }
            case 9:
                {
                    // The local copy shadows the field. The Boolean flips, true to false and false
                    // to true, and a null stored value fails when unboxed.
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 10:
                // Case 10 returns the stored coordinates without the null check of cases 6 to 8,
                // so it may return null.
                return (LayoutCoordinates) state.getValue();
            case 11:
                // The remaining branches pass the state to screen helpers, whose names mostly come
                // in show and dismiss pairs acting on the same state.
                return FollowEntryProviderKt.showFollowEntryDialog(state);
            case 12:
                return ChooseCleanFolderScreenKt.showCleanFolderDialog(state);
            case 13:
                return ChooseCleanFolderScreenKt.dismissCleanFolderDialog(state);
            case 14:
                return FamilyMemberDetailScreenKt.showMemberDetailDialog(state);
            case 15:
                return FamilyMemberDetailScreenKt.dismissMemberDetailDialog(state);
            case 16:
                return FileRecycleBinScreenKt.showRecycleBinMenu(state);
            case 17:
                return FileRecycleBinScreenKt.dismissRecycleBinMenu(state);
            case 18:
                return FileRecycleBinScreenKt.showRecycleBinDialog(state);
            case 19:
                return FileRecycleBinScreenKt.dismissRecycleBinDialog(state);
            case 20:
                return FollowUserListKt.showFollowUserMenu(state);
            case 21:
                return FollowUserListKt.dismissFollowUserMenu(state);
            case 22:
                return HideFileScreenKt.showHideFileDialog(state);
            case 23:
                return HideFileScreenKt.dismissHideFileDialog(state);
            case 24:
                return IgnoredFileFolderScreenKt.showIgnoredFolderDialog(state);
            case 25:
                return IgnoredFileFolderScreenKt.dismissIgnoredFolderDialog(state);
            case 26:
                return MyAccountScreenKt.showMyAccountDialog(state);
            case 27:
                return MyAccountScreenKt.dismissMyAccountDialog(state);
            // Reached for kind 28 and for every value without its own case.
            default:
                return NotificationsScreenKt.showNotificationsDialog(state);
        }
    }
}
