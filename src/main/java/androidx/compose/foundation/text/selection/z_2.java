/*
 * Packs twenty-five four-argument lambda bodies into one class, picked by the kind a fixed at
 * construction. invoke casts its four Object arguments to the types the chosen target expects and
 * returns whatever that target returns. Kind 0 builds a y_2 from its arguments, and the other
 * kinds forward to screen and preview functions, often passing a Composer and an int as the last
 * two arguments. A few reorder the arguments before the call. Any kind outside 0 to 23 falls to
 * the last branch, so an unknown kind is not rejected.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;

import com.avery.subtitle.model.Subtitle;
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.ComposableSingletons$CoinHistoryScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.ComposableSingletons$FebCoinScreenKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ComposableSingletons$ChatScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.ComposableSingletons$CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.navigation.ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.ComposableSingletons$WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComposableSingletons$NativePhotoViewPortImplKt;
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto;
import com.soltetec.diskpanda.feature.main.impl.pages.user.ComposableSingletons$UserTabScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ComposableSingletons$AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.ComposableSingletons$AlbumCreationBridgeBindingsKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ComposableSingletons$TransCodeSubtitlePanelKt;
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.ComposableSingletons$OpenShareScreenKt;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.ComposableSingletons$TheaterRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.videometadatadetail.ComposableSingletons$VideoMetadataDetailEntryProviderKt;

import java.util.ArrayList;

public final class z_2 implements kotlin.jvm.functions.Function4 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int a;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Arguments that do not match the chosen case's casts throw ClassCastException, and a null
        // where a Number is unboxed throws NullPointerException.
        switch (this.a) {
            case 0:
                // Kind 0 constructs rather than forwards: the four arguments become a new y_2 in
                // the same order.
                return new y_2((fr.i_2) p1, (Context) p2, (b0_2) p3, (z2.b_2) p4);
            case 1:
                // Kinds 1 and 2 share one shape: an Integer, an untyped value, a Composer and an
                // int.
                return ComposableSingletons$CoinHistoryScreenKt.renderItem((Integer) p1, p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 2:
                return ComposableSingletons$FebCoinScreenKt.renderItem((Integer) p1, p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 3:
                // The third argument is unboxed to int and the fourth to boolean before the
                // preview call.
                return ChannelProfileScreenKt.subPlanItemPreview((String) p1, (ChannelProfileSubPlanDto) p2, ((Number) p3).intValue(), ((Boolean) p4).booleanValue());
            case 4: {
                String text = (String) p1;
                // Argument order changes here: p2 becomes the first, int, parameter and the text
                // p1 moves to second.
                return ChannelProfileScreenKt.badgeTextPreview(((Number) p2).intValue(), text, (String) p3, (String) p4);
            }
            case 5:
                // The two flags stay boxed Booleans, so a null flag passes through unchanged.
                return ComposableSingletons$ChatScreenKt.chatFlagsAndTexts((Boolean) p1, (Boolean) p2, (String) p3, (String) p4);
            case 6:
                // p1 is a lazy.e_2; kinds 15, 17, 21 and 22 take the same type first, followed by
                // an item, a Composer and an int.
                return ComposableSingletons$CloudTaskDetailScreenKt.fileRowItemContent((androidx.compose.foundation.lazy.e_2) p1, (CloudTaskDetailFileItem) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 7:
                // Kinds 7 through 11 and 19 all take a FileItemDto, a Modifier, a Composer and an
                // int, differing only in the target called.
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.shareInnerFileIcon((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 8:
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.moveFileIcon((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 9:
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.fileSelectIcon((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 10:
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.openWithAppFileIcon((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 11:
                return ComposableSingletons$MainTabFileActionStackNavEntriesAssemblyKt.shareFileIcon((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 12:
                // The fourth argument must be an ArrayList, not just any List.
                return FilesActivityNavShellKt.ignoreStringsAndList((String) p1, (String) p2, (String) p3, (ArrayList) p4);
            case 13: {
                String first = (String) p1;
                String second = (String) p2;
                // Reordered: p3 is unboxed and passed first, then the two strings, then p4.
                return FilesActivityNavShellKt.ignoreStringsAndInts(((Number) p3).intValue(), first, second, ((Number) p4).intValue());
            }
            case 14:
                // All four arguments are cast to String; a null in any position is passed along.
                return FilesActivityNavShellKt.ignoreFourStrings((String) p1, (String) p2, (String) p3, (String) p4);
            case 15:
                // Same first-argument type as kind 6, but here the item is a plain String.
                return ComposableSingletons$WifiUploadSubtitleScreenKt.fileNameItem((androidx.compose.foundation.lazy.e_2) p1, (String) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 16:
                return ComposableSingletons$NativePhotoViewPortImplKt.photoViewContent((androidx.compose.ui.Modifier) p1, (kotlin.jvm.functions.Function1) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 17:
                return ComposableSingletons$UserTabScreenKt.followerItem((androidx.compose.foundation.lazy.e_2) p1, (UserFollowerDto) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 18:
                // p1 is a c1.y1_2 and p2 a Function2; both reach the target unchanged ahead of the
                // Composer and int.
                return ComposableSingletons$MusicScaffoldKt.scaffoldContent((c1.y1_2) p1, (kotlin.jvm.functions.Function2) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 19:
                return ComposableSingletons$AudioDetailActivityChildStackNavEntriesKt.renderAudioDetailFileItem((FileItemDto) p1, (androidx.compose.ui.Modifier) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 20:
                return ComposableSingletons$AlbumCreationBridgeBindingsKt.coverCropHostContent((ChooseCoverViewModel) p1, (kotlin.jvm.functions.Function1) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 21:
                // Like kinds 6 and 22, the middle argument is the list item, here a Subtitle.
                return ComposableSingletons$TransCodeSubtitlePanelKt.SubtitleLineItem((androidx.compose.foundation.lazy.e_2) p1, (Subtitle) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 22:
                return ComposableSingletons$OpenShareScreenKt.openShareFileItem((androidx.compose.foundation.lazy.e_2) p1, (OpenShareFileItem) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            case 23:
                // Both callbacks pass through as Function0 in their original order.
                return ComposableSingletons$TheaterRecentListEntryProviderKt.recentListClearDialog((kotlin.jvm.functions.Function0) p1, (kotlin.jvm.functions.Function0) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
            default:
                // Reached by kind 24 and by every value not matched above, including negatives.
                return ComposableSingletons$VideoMetadataDetailEntryProviderKt.entryContent((VideoMetadataDetailNavKey) p1, (kotlin.jvm.functions.Function0) p2, (androidx.compose.runtime.Composer) p3, ((Number) p4).intValue());
        }
    }

    public z_2(int kind) {
        // kind is stored without a range check; it only decides the branch taken in invoke.
        this.a = kind;
    }
}
