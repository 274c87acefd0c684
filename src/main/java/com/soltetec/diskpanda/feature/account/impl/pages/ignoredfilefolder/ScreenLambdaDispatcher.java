/*
 * Routes one two-argument callback to one of many screen functions, each of which receives the
 * captured content callback. Most branches read a Compose Composer and an Integer change mask and
 * call a renderWithAction. Branches 0, 7, 13 and 22 read an int index and then a String label.
 * Branch 12 reads the label first and keeps the index boxed, and branch 17 reads an int index and
 * then a Subtitle. Callers must pass argument types that match kind, because every branch casts
 * without checking.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder;

import androidx.compose.runtime.Composer;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialogKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambda shared by several screens; [kind] selects the screen
 * function that is called with the wrapped [content] callback.
 */
public final class ScreenLambdaDispatcher implements Function2 {

    /**
     * Chooses the branch in invoke. Values 0 to 22 each have their own case, and any other value,
     * including a negative one, reaches the default branch and TicketsUiComponentsKt.
     */
    public final int kind;

    /**
     * Passed unchanged to every branch. This class never invokes it, so when it runs depends on
     * the screen function that is called.
     */
    public final Function0 content;

    /**
     * Neither value is checked; a kind outside 0 to 22 is accepted here and later routed to the
     * default branch.
     */
    public ScreenLambdaDispatcher(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The parameter names fit only some branches; in most of them fileType holds the Composer and
     * iconResId the change mask. If kind and the argument types do not match, a cast throws
     * ClassCastException, and a null Integer that gets unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object fileType, Object iconResId) {
        // Each case casts both arguments itself, so the same pair of objects can be valid for one
        // kind and throw for another.
        switch (kind) {
            case 0: {
                // Example: kind 0 called with (3, "Docs") unboxes 3 and passes "Docs", 3 and
                // content, in that order, to runIfFirst.
                int index = ((Integer)fileType).intValue();
                String label = (String)iconResId;
                // Whether content runs is decided by runIfFirst, not by this class.
                return IgnoredFileFolderScreenKt.runIfFirst(label, index, content);
            }
            case 1: {
                // Here fileType is the Composer and iconResId the change mask. Every Composer
                // branch below unpacks its arguments the same way; only the target function
                // differs.
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ManageBookGroupScreenKt.renderWithAction(content, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ChannelArticlePinExpireDialogKt.renderWithAction(content, composer, changed);
            }
            case 3: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ReviewDetailScreenKt.renderWithAction(content, composer, changed);
            }
            case 4: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return SingleReviewScreenKt.renderWithAction(content, composer, changed);
            }
            case 5: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return CloudTaskCompleteScreenKt.renderWithAction(content, composer, changed);
            }
            case 6: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return HomeDirectoryManagerScreenKt.renderWithAction(content, composer, changed);
            }
            case 7: {
                // Same index-then-label shape as case 0, and the callee again takes the label
                // before the index.
                int index = ((Integer)fileType).intValue();
                String label = (String)iconResId;
                return MusicArtistDetailScreenKt.invokeWithLabel(label, index, content);
            }
            case 8: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ChooseMusicFilesScreenKt.renderWithAction(content, composer, changed);
            }
            case 9: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ChooseMusicListCoverScreenKt.renderWithAction(content, composer, changed);
            }
            case 10: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return CreateMusicListScreenKt.renderWithAction(content, composer, changed);
            }
            case 11: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return MusicFavoriteScreenKt.renderWithAction(content, composer, changed);
            }
            case 12: {
                // Unlike cases 0, 7, 13 and 22, the label comes first and the index stays a boxed
                // Integer, so a null second argument reaches invokeWithLabel instead of failing on
                // unboxing.
                String label = (String)fileType;
                Integer index = (Integer)iconResId;
                return MusicFavoriteScreenKt.invokeWithLabel(label, index, content);
            }
            case 13: {
                int index = ((Integer)fileType).intValue();
                String label = (String)iconResId;
                // Same shape as case 0, routed to the photo screen.
                return PhotoScreenKt.invokeWithLabel(label, index, content);
            }
            case 14: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return AlbumListScreenKt.renderWithAction(content, composer, changed);
            }
            case 15: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return CreateAlbumScreenKt.renderWithAction(content, composer, changed);
            }
            case 16: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return MyAlbumsScreenKt.renderWithAction(content, composer, changed);
            }
            case 17: {
                // The only branch that takes a Subtitle; the callee receives content first, then
                // the index and the subtitle.
                int index = ((Integer)fileType).intValue();
                Subtitle subtitle = (Subtitle)iconResId;
                return PlaybackOverlayNavEntryKt.onSubtitleSelected(content, index, subtitle);
            }
            case 18: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return ChooseMediaScreenKt.renderWithAction(content, composer, changed);
            }
            case 19: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return CreateMovieListScreenKt.renderWithAction(content, composer, changed);
            }
            case 20: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return AddBookToBookGroupScreenKt.renderWithAction(content, composer, changed);
            }
            case 21: {
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return AddPhotoToAlbumScreenKt.renderWithAction(content, composer, changed);
            }
            case 22: {
                int index = ((Integer)fileType).intValue();
                String label = (String)iconResId;
                // This is the last numbered case, so every kind above 22 goes to the default
                // below.
                return TheaterScreenKt.invokeWithLabel(label, index, content);
            }
            default: {
                // Catches every kind not listed above, so an unexpected kind renders the tickets
                // component instead of failing.
                Composer composer = (Composer)fileType;
                int changed = ((Integer)iconResId).intValue();
                return TicketsUiComponentsKt.renderWithAction(content, composer, changed);
            }
        }
    }
}
