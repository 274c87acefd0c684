/*
 * A no-argument function object whose index, fixed at construction, picks one of a fixed set of
 * static calls each time it is invoked. Most indices return a serializer or a list of serializers
 * for a navigation key or music data type. Some return no-op screen callbacks or default custom
 * colors, one always throws, and every index outside 0 to 28 falls to a single default action. The
 * result is returned as a plain Object, so callers must know which index they built in order to
 * cast it correctly.
 */
package navigation;

import com.soltetec.diskpanda.core.designsystem.ThemeKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.SubCoverNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ComposableSingletons$ArticleNoPermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.ComposableSingletons$MsgHintScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchType;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailInfo;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailMusicDataDto;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFavoriteNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterFolderNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterHomeNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieListsNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterMovieNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterTvShowsNavKey;

import kotlin.jvm.functions.Function0;

/**
 * 按索引调用对应的工厂方法。
 */
public final class NavKeyFactory implements Function0 {
    /**
     * Never changed after construction, so a given instance always makes the same call.
     */
    public final int index;
    /**
     * No range check happens here. An unexpected value, including a negative one, only shows up on
     * invoke, where it reaches the default branch.
     */
    public NavKeyFactory(int i) {
        this.index = i;
    }


    @Override
    public Object invoke() {
        // Each invoke makes a fresh call and nothing is cached here. Whether the same object comes
        // back each time depends on the called method.
        switch (index) {
            case 0: return SubCoverNavKey.createSerializer();
            case 1: return MatchMusicMatchItem.getMatchTypeSerializer();
            case 2: return MatchMusicMatchType.createSerializer();
            case 3: return MusicAlbumDetailData.createImageListSerializer();
            case 4: return MusicAlbumDetailData.createArtistListSerializer();
            case 5: return  MusicAlbumDetailData.createFileListSerializer();
            case 6: return MusicArtistAlbumItem.stringListSerializer();
            case 7: return MusicArtistDetailData.filesSerializer();
            case 8: return MusicArtistDetailData.albumListSerializer();
            case 9: return MusicListDetailInfo.stringListSerializer();
            case 10: return MusicListDetailInfo.fileListSerializer();
            case 11: return MusicListListItem.childSerializers2();
            case 12: return FestivalCollectionKind.createSerializer();
            case 13: return FestivalDetailNavKey.createSerializer();
            case 14: return TheaterFavoriteNavKey.createSerializer();
            case 15: return TheaterFolderNavKey.createSerializer();
            // Index 20 never returns a value; invoking an instance built with 20 always throws
            // IllegalStateException.
            case 16: return TheaterHomeNavKey.createSerializer();
            case 17: return TheaterMovieListsNavKey.createSerializer();
            case 18: return TheaterMovieNavKey.createSerializer();
            case 19: return TheaterTvShowsNavKey.createSerializer();
            case 20: throw new IllegalStateException(
                    "CompositionLocal LocalSavedStateRegistryOwner not present");
            // Indices 21, 22 and 25 to 28 return no-op singletons, and the numbering does not
            // follow their order. For example, 21 gives the second singleton and 22 the first.
            case 21: return ComposableSingletons$ArticleNoPermissionScreenKt.noOpSecond();
            case 22: return ComposableSingletons$ArticleNoPermissionScreenKt.noOpFirst();
            case 23: return   AudioDetailMusicDataDto.createStringListSerializer();
            case 24: return    ThemeKt.createDefaultCustomColors();
            case 25: return ComposableSingletons$MsgHintScreenKt.noOpSecond();
            case 26: return ComposableSingletons$MsgHintScreenKt.noOpThird();
            case 27: return ComposableSingletons$MsgHintScreenKt.noOpFourth();
            case 28: return ComposableSingletons$MsgHintScreenKt.noOpFirst();
            // Reached by index 29 and above and by every negative index.
            default: return  MsgHintScreenKt.noOpScreenAction();
        }
    }

}
