/*
 * Adapts a three-argument slot either to a collapsing-header body on one of seven music pages or,
 * for variant 7, to the share-file preview close handler. Three constructors fill the same ten
 * fields. The first fixes variant 0, the second takes it explicitly, and the third fixes variant 7
 * and stores its unrelated objects in the Object-typed fields. invoke casts those fields back
 * according to variant, then appends the receiver, composer and unboxed change flags, and returns
 * the target's result.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.FragmentActivity;

import kotlin.Function;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 折叠头部（CollapsingHeaderState 为接收者）3 参 lambda；variant 7 为分享文件预览（接收者为 androidx.compose.foundation.layout.BoxScope）
public final class MusicTopBarLambda implements Function3 {
    /**
     * Numbering differs from the other lambdas in this package: 6 is top tracks, there is no
     * tag-detail case, and every value outside 0 to 6 reaches the share-preview branch.
     */
    public final int variant;
    /**
     * items, title, subtitle and trailing are typed Object. For variants 0 to 6 they hold a List,
     * two Strings and a Function1. For variant 7 they hold a ShareFilePreviewViewModel, a
     * FragmentActivity, a VideoPlayPlatformPort and a Context.
     */
    public final Object items;
    public final Function0 leading;
    public final Object title;
    public final Object subtitle;
    public final Object trailing;
    public final Function1 action;
    /**
     * kotlin.Function is the common supertype that lets this field hold either the Function2 of
     * the music pages or the Function3 of the share preview. invoke casts it back per branch.
     */
    public final Function content;
    public final Function0 footer;
    public final float spacing;

    /**
     * Here content comes last, after spacing, whereas the second constructor takes it right after
     * subtitle. Both store the same fields.
     */
    public MusicTopBarLambda(List items, String title, String subtitle, Function1 action, Function1 trailing, Function0 leading, Function0 footer, float spacing, Function2 content) {
        this.variant = 0;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.trailing = trailing;
        this.leading = leading;
        this.footer = footer;
        this.spacing = spacing;
        this.content = content;
    }

    /**
     * Pass only 0 to 6. Any other value sends invoke to the default branch, whose casts expect the
     * objects stored by the share-preview constructor, so the stored List would fail the
     * ShareFilePreviewViewModel cast.
     */
    public MusicTopBarLambda(List items, String title, String subtitle, Function2 content, Function1 action, Function1 trailing, Function0 leading, Function0 footer, float spacing, int variant) {
        this.variant = variant;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.action = action;
        this.trailing = trailing;
        this.leading = leading;
        this.footer = footer;
        this.spacing = spacing;
    }

    /**
     * The only constructor that sets variant 7. Each argument goes to the field the default branch
     * later casts it from; for example, the Context goes into trailing.
     */
    public MusicTopBarLambda(ShareFilePreviewViewModel viewModel, Function0 leading, FragmentActivity host, VideoPlayPlatformPort videoPlayPlatformPort, Context context, Function1 action, Function3 content, Function0 footer, float spacing) {
        this.variant = 7;
        this.items = viewModel;
        this.leading = leading;
        this.title = host;
        this.subtitle = videoPlayPlatformPort;
        this.trailing = context;
        this.action = action;
        this.content = content;
        this.footer = footer;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                // Example: an instance from the first constructor casts items to List, title and
                // subtitle to String, and trailing to Function1, then calls
                // MusicScaffoldKt.headerContentColumn with scope cast to CollapsingHeaderState.
                return MusicScaffoldKt.headerContentColumn((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.collapsingHeaderBody((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MusicFavoriteScreenKt.favoriteContentOrEmpty((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicListDetailScaffoldKt.collapsingHeaderBody((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.collapsingHeaderBody((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicStationScaffoldKt.collapsingHeaderBody((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return MusicTopTracksScaffoldKt.collapsingHeaderBody((List) this.items, (String) this.title, (String) this.subtitle, this.action, (Function1) this.trailing, this.leading, this.footer, this.spacing, (Function2) this.content, (CollapsingHeaderState) scope, (Composer) composer, ((Integer) changed).intValue());
            // The receiver here is cast to androidx.compose.foundation.layout.BoxScope, not CollapsingHeaderState. So the scope the
            // caller passes in must match the variant too.
            default:
                // The stored objects are read back in a different order than the fields are
                // declared: items, leading, title, subtitle, trailing, action, content, footer,
                // spacing. This order matches the arguments of the third constructor.
                return ShareFilePreviewScreenKt.closePreviewWithCleanup((ShareFilePreviewViewModel) this.items, this.leading, (FragmentActivity) this.title, (VideoPlayPlatformPort) this.subtitle, (Context) this.trailing, this.action, (Function3) this.content, this.footer, this.spacing, (androidx.compose.foundation.layout.BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
