/*
 * Folds thirty single-argument bodies from many screens into one Function1 chosen by kind, with no
 * captured data beyond kind itself. invoke casts its argument to the type the chosen body expects,
 * such as a String, Integer, Long, Coin or list item, and returns that body's result. Because an
 * instance carries only kind, two instances built with the same kind behave the same and may be
 * shared.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import com.soltetec.diskpanda.model.Coin;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.FollowUserItem;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsublist.ChannelSubListScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.ComposableSingletons$EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.ComposableSingletons$FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.ComposableSingletons$FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.ComposableSingletons$FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.ComposableSingletons$HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.compose.ui.main.user.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.ComposableSingletons$QrCodeScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsFromFilterItem;
import com.soltetec.diskpanda.compose.ui.account.TransactionsScreenKt;

import kotlin.jvm.functions.Function1;

public final class ChannelSubSwitchFunction implements Function1 {
    // Selects which single-argument lambda body this instance runs.
    public final int kind;

    /**
     * kind is not range-checked: values 0 to 28 have explicit cases, and any other value, negative
     * ones included, falls to the default transaction filter body.
     */
    public ChannelSubSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes every cast and reaches the chosen body as null. An argument of
        // the wrong type fails with ClassCastException before the body runs.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 are the only ones that take the grid type named in the cast; every
                // other kind takes a String, a boxed number, an item or, for 27 and 28, any
                // object.
                return ChannelSubScreenKt.subTopCardSpan((androidx.compose.foundation.lazy.grid.o_2) obj);
            case 1:
                return ChannelSubScreenKt.subLoadingSpan((androidx.compose.foundation.lazy.grid.o_2) obj);
            case 2:
                return ChannelSubScreenKt.ignoreStringValue((java.lang.String) obj);
            case 3:
                return ChannelSubScreenKt.ignoreStringEvent((java.lang.String) obj);
            case 4:
                return ChannelSubListScreenKt.ignoreTitle((java.lang.String) obj);
            case 5:
                return ChooseCleanFolderScreenKt.ignoreText((java.lang.String) obj);
            case 6:
                return ComposableSingletons$EnterHideFilePswScreenKt.lambda_1407521023$lambda$11((java.lang.String) obj);
            case 7:
                return ComposableSingletons$FebCoinSubScreenKt.lambda_1296816688$lambda$11((Coin) obj);
            case 8:
                return ComposableSingletons$FebCoinSubScreenKt.lambda_1659001927$lambda$7((java.lang.String) obj);
            case 9:
                return ComposableSingletons$FollowUserListKt.lambda_10303143$lambda$5((java.lang.String) obj);
            case 10:
                return ComposableSingletons$FollowUserListKt.lambda_1017853605$lambda$17((java.lang.String) obj);
            case 11:
                // Kind 11, like kinds 21, 23, 24 and 25, takes a boxed Integer, while kind 20
                // takes a Long. Passing an Integer to kind 20 fails the cast even though both are
                // numbers.
                return ComposableSingletons$FollowUserListKt.lambda_1407972225$lambda$10((java.lang.Integer) obj);
            case 12:
                return ComposableSingletons$FollowUserListKt.lambda_786596636$lambda$1((java.lang.String) obj);
            case 13:
                return ComposableSingletons$FollowingScreenKt.lambda_210541228$lambda$51((java.lang.String) obj);
            case 14:
                return ComposableSingletons$FollowingScreenKt.lambda_339906175$lambda$0((java.lang.String) obj);
            case 15:
                return FollowUserListKt.FollowUserList$lambda$8$lambda$3((FollowUserItem) obj);
            case 16:
                return FollowUserListKt.FollowUserListScreen$lambda$5((java.lang.String) obj);
            case 17:
                return FollowingScreenKt.FollowingScreen$lambda$18$lambda$12((java.lang.String) obj);
            case 18:
                return ComposableSingletons$HideFilePswSettingScreenKt.lambda_808622399$lambda$0((java.lang.String) obj);
            case 19:
                return IgnoredFileFolderScreenKt.IgnoredFileFolderScreen$lambda$17$lambda$6((AccountIgnoredFileItem) obj);
            case 20:
                return NewsCenterScreenKt.NewsCenterScreen$lambda$7$lambda$1((java.lang.Long) obj);
            case 21:
                return NotificationsScreenKt.NotificationsScreen$lambda$2$lambda$1((java.lang.Integer) obj);
            case 22:
                return ComposableSingletons$QrCodeScreenKt.lambda_1199424184$lambda$7((java.lang.String) obj);
            case 23:
                // Kinds 23, 24 and 25 all take an Integer but run three separate SortCardScreen
                // bodies, so the kind, not the argument, decides which one reacts.
                return SortCardScreenKt.SortCardScreen$lambda$12((java.lang.Integer) obj);
            case 24:
                return SortCardScreenKt.SortCardScreen$lambda$13((java.lang.Integer) obj);
            case 25:
                return SortCardScreenKt.SortCardScreen$lambda$14((java.lang.Integer) obj);
            case 26:
                return TransactionsScreenKt.TransactionsScreen$lambda$9$lambda$5((TransactionsFromFilterItem) obj);
            case 27:
                // Kinds 27 and 28 pass the argument on uncast, so no cast in this class can fail
                // for them whatever object type arrives.
                return TransactionsScreenKt.TransactionsScreen$lambda$9$lambda$6(obj);
            case 28:
                return TransactionsScreenKt.TransactionsScreen$lambda$9$lambda$7(obj);
            default:
                // The default branch expects a transaction filter item, as kind 26 does.
                return TransactionsScreenKt.TransactionsScreen$lambda$9$lambda$8((TransactionsFromFilterItem) obj);
        }
    }
}
