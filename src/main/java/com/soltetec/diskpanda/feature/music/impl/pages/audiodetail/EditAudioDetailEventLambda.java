/*
 * Adapts one stored callback to many single-argument event slots across the music screens, so a
 * single class serves text fields, keyboard actions, list clicks and playback controls. Each
 * instance casts its argument to the type its selector expects and passes it, with the callback,
 * to one screen-level handler, returning that handler's result. Selectors 0 to 14 cover the edit
 * audio detail form, pairing keyboard-done actions with text changes per field; 15 and 16 feed
 * search text; 17 passes a selected list; 18 to 25 handle favorites and music home clicks; 26 and
 * up drive playback speed and seeking. Argument order differs: text-change and list handlers take
 * the value first, the rest take the callback first.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import androidx.compose.foundation.text.KeyboardActionScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeHubItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditAudioDetailEventLambda implements Function1 {
    // Selects which function is invoked.
    public final int i;
    public final Function1 callback;

    public EditAudioDetailEventLambda(Function1 callback, int i) {
        this.i = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A selector paired with the wrong argument type fails with a ClassCastException at the
        // cast when invoked, not at construction, so a selector and its call site must change
        // together.
        switch (this.i) {
            case 0:
                return EditAudioDetailScreenKt.onArtistKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 1:
                return EditAudioDetailScreenKt.onArtistChange((String) obj, this.callback);
            case 2:
                return EditAudioDetailScreenKt.onTitleKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 3:
                return EditAudioDetailScreenKt.onTitleChange((String) obj, this.callback);
            case 4:
                return EditAudioDetailScreenKt.onGenreKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 5:
                return EditAudioDetailScreenKt.onGenreChange((String) obj, this.callback);
            case 6:
                return EditAudioDetailScreenKt.onCdKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 7:
                return EditAudioDetailScreenKt.onCdChange((String) obj, this.callback);
            case 8:
                return EditAudioDetailScreenKt.onTrackKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 9:
                return EditAudioDetailScreenKt.onTrackChange((String) obj, this.callback);
            case 10:
                return EditAudioDetailScreenKt.onReleasedKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 11:
                return EditAudioDetailScreenKt.onReleasedChange((String) obj, this.callback);
            // Selector 12 is the only form case that takes a whole event object instead of text or
            // a keyboard scope.
            case 12:
                return EditAudioDetailScreenKt.onEditEvent(this.callback, (EditAudioDetailEvent) obj);
            case 13:
                return EditAudioDetailScreenKt.onLyricistKeyboardDone(this.callback, (KeyboardActionScope) obj);
            case 14:
                return EditAudioDetailScreenKt.onLyricistChange((String) obj, this.callback);
            // Selectors from 15 onward call handlers of other screens even though this class sits
            // in the audio detail package.
            case 15:
                return SearchMusicInfoScreenKt.onQueryChange((String) obj, this.callback);
            case 16:
                return SearchMusicInfoScreenKt.onKeywordChange((String) obj, this.callback);
            case 17:
                // The argument is passed on as a raw List; its element type is not checked here.
                return CreateMusicListScreenKt.onItemsSelected((List) obj, this.callback);
            case 18:
                return MusicFavoriteScreenKt.onFileClick(this.callback, (MusicFavoriteFileItem) obj);
            case 19:
                return MusicHomeScreenKt.onTitleClicked(this.callback, (MusicHomeHubItem.Title) obj);
            case 20:
                return MusicHomeScreenKt.recommendTitleClickHandler(this.callback, (MusicHomeHubItem.RecommendTitle) obj);
            case 21:
                return MusicHomeScreenKt.tagClickHandler(this.callback, (MusicTagItem) obj);
            case 22:
                return MusicHomeScreenKt.fileMoreClickHandler(this.callback, (MusicHomeFileItem) obj);
            case 23:
                return MusicHomeScreenKt.discoveryClickHandler(this.callback, (MusicHomeDiscoveryItem) obj);
            case 24:
                return MusicHomeScreenKt.tagTitleClickHandler(this.callback, (MusicHomeHubItem.TagTitle) obj);
            case 25:
                return MusicHomeScreenKt.artistClickHandler(this.callback, (MusicArtistListItem) obj);
            case 26:
                return MusicPlayScreenKt.invokeBottomSpeedAction(this.callback, (MusicPlaySpeed) obj);
            case 27:
                // Long arguments are unboxed with longValue, so a null argument throws a
                // NullPointerException here.
                return MusicPlayScreenKt.musicContentBottom(this.callback, ((Long) obj).longValue());
            case 28:
                return MusicPlayScreenKt.invokeBottomDurationAction(this.callback, ((Long) obj).longValue());
            // Every selector above 28, and any negative one, lands on the right-seek handler, so
            // an unknown value never fails here.
            default:
                return MusicPlayScreenKt.musicContentRightSeek(this.callback, ((Long) obj).longValue());
        }
    }
}
