/*
 * Turns each destination's navigation-argument object into a SavedStateHandle, with one extension
 * function per argument type. Every function takes an optional handle, which defaults to a new
 * empty one. It writes each argument property under a string key equal to that property's name,
 * through the nav type that fits the value: primitive, array, array list, enum or a generated
 * custom type. It then returns the same handle it wrote into. The functions share no state and
 * never call one another. Their only coupling is the key names, which must match the argument
 * names the destination reads back from the handle.
 */
package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.generated.destinations.AddBookToBookGroupScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddMediaToMovieListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddPhotoToAlbumScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListContentDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AddToMusicListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AlbumDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.AudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChannelSubListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChannelUserListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseAlbumCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseBooksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMovieListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ChooseMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateAlbumScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateFebTransferScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.CreateMusicListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EditAudioDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EpisodeDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.EpisodeDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebCoinSubScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebTransferFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FebTransferLinksScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.FestivalDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.GenreMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HomeFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HomePhotoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.IgnoredFileFolderScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ImageShareDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ImageViewerScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MatchMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MediaFestivalListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieDownloadScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicAlbumDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistAlbumsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistDetailSlideScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistFilesScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicArtistsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicListDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicNewAddedHiResScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicPlayBottomScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicTagDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.MusicTagsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineFolderScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.OfflineScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PhotoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PhotosFileSelectScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.RecommendMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ReplaceMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchArticleListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchMoreMediaScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.SearchMusicInfoScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.ShareFileListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterMediaListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterRecentListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TheaterScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransactionsDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransactionsScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TransferDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navtype.albumNavType
import com.ramcosta.composedestinations.generated.navtype.bindEpisodeNavType
import com.ramcosta.composedestinations.generated.navtype.bookGroupNavType
import com.ramcosta.composedestinations.generated.navtype.channelUserArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.musicListSharedElementFromEnumNavType
import com.ramcosta.composedestinations.generated.navtype.musicArtistSharedElementFromEnumNavType
import com.ramcosta.composedestinations.generated.navtype.musicAlbumSharedElementFromEnumNavType
import com.ramcosta.composedestinations.generated.navtype.musicNewAddHiResTypeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.musicTagSharedElementFromEnumNavType
import com.ramcosta.composedestinations.generated.navtype.mediaCollectionTypeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.searchArgTypeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.photoScreenTypeEnumNavType
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.filePreviewModelNavType
import com.ramcosta.composedestinations.generated.navtype.iMDBInfoArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.imageLabelNavType
import com.ramcosta.composedestinations.generated.navtype.mediaFestivalNavType
import com.ramcosta.composedestinations.generated.navtype.movieListNavType
import com.ramcosta.composedestinations.generated.navtype.musicAlbumNavType
import com.ramcosta.composedestinations.generated.navtype.musicArtistEntityArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.musicArtistNavType
import com.ramcosta.composedestinations.generated.navtype.musicFilesNavType
import com.ramcosta.composedestinations.generated.navtype.musicListNavType
import com.ramcosta.composedestinations.generated.navtype.musicTagArrayListNavType
import com.ramcosta.composedestinations.generated.navtype.transactionsNavType
import com.ramcosta.composedestinations.generated.navtype.updateMusicListNavArgNavType
import com.ramcosta.composedestinations.navargs.primitives.booleanNavType
import com.ramcosta.composedestinations.navargs.primitives.intNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.navargs.primitives.array.longArrayNavType
import com.ramcosta.composedestinations.navargs.primitives.arraylist.stringArrayListNavType
import com.soltetec.diskpanda.compose.ui.febtransfer.SendEmailArgs
import com.soltetec.diskpanda.compose.ui.main.file.FileListNavArgs
import com.soltetec.diskpanda.compose.ui.search.SearchScreenNavArgs

/**
 * Writes "from", "musicList" and "musicListId" for the music list detail args, each through its
 * own nav type: an enum type, a custom music list type and a plain string type. With no argument,
 * a fresh SavedStateHandle is built and returned. When a handle is passed in, that same instance
 * is filled and returned, and entries under other keys stay in place.
 */
public fun MusicListDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    // Inside apply the innermost receiver is the SavedStateHandle, so the args are read through
    // the labeled this@toSavedStateHandle. Naming the receiver keeps a property name from being
    // resolved against the handle instead of the args object.
    handle.apply {
        // "from" goes through an enum-specific nav type, while the other two keys use the list and
        // string types below. Each put writes only its own key, so the three calls can run in any
        // order.
        musicListSharedElementFromEnumNavType.put(handle, "from", this@toSavedStateHandle.from)
        musicListNavType.put(handle, "musicList", this@toSavedStateHandle.musicList)
        stringNavType.put(handle, "musicListId", this@toSavedStateHandle.musicListId)
    }
    // The result of apply is not used. Returning handle hands back the very instance that was
    // filled, so callers that passed their own handle get that object back.
    return handle
}

/**
 * Writes the same three keys, "musicArtist", "artistId" and "from", with the same nav types as the
 * artist detail args just below. A handle built from either args type therefore has the same key
 * layout.
 */
public fun MusicArtistDetailSlideScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle
    = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicArtistNavType.put(handle, "musicArtist", this@toSavedStateHandle.musicArtist)
        stringNavType.put(handle, "artistId", this@toSavedStateHandle.artistId)
        musicArtistSharedElementFromEnumNavType.put(handle, "from", this@toSavedStateHandle.from)
    }
    return handle
}

/**
 * Same three writes as the slide variant above: a custom artist object, a string artist id and an
 * enum "from".
 */
public fun MusicArtistDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicArtistNavType.put(handle, "musicArtist", this@toSavedStateHandle.musicArtist)
        stringNavType.put(handle, "artistId", this@toSavedStateHandle.artistId)
        musicArtistSharedElementFromEnumNavType.put(handle, "from", this@toSavedStateHandle.from)
    }
    return handle
}

/**
 * Mixes three nav types in one handle: a string "musicListId", a boolean "custom" and a string
 * array list "fids".
 */
public fun ChooseMusicListCoverScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle
    = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "musicListId", this@toSavedStateHandle.musicListId)
        booleanNavType.put(handle, "custom", this@toSavedStateHandle.custom)
        // Here "fids" is a string array list, while the match-music-info args below store "fids"
        // as a long array. The same key name carries different types across destinations, so a
        // handle fits only the args type that built it.
        stringArrayListNavType.put(handle, "fids", this@toSavedStateHandle.fids)
    }
    return handle
}

/**
 * The single key "fids" is written through the long array nav type, not the string array list used
 * elsewhere for the same name.
 */
public fun MatchMusicInfoScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        longArrayNavType.put(handle, "fids", this@toSavedStateHandle.fids)
    }
    return handle
}

/**
 * Both "type" and "title" are plain strings. The artist list and file list args below use the same
 * two-key layout with the same types.
 */
public fun MusicRecentListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Only the string "keyword" is written, so the returned handle gains exactly one entry from this
 * call.
 */
public fun ReplaceMusicInfoScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "keyword", this@toSavedStateHandle.keyword)
    }
    return handle
}

/**
 * Same "type" and "title" string pair as the recent-list args above.
 */
public fun MusicArtistListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Same "type" and "title" string pair again, written in type-then-title order.
 */
public fun MusicFileListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Writes "fids" as a string array list and "dir" as a boolean. The AddToMusicListContent args
 * below write the identical pair.
 */
public fun AddToMusicListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringArrayListNavType.put(handle, "fids", this@toSavedStateHandle.fids)
        booleanNavType.put(handle, "dir", this@toSavedStateHandle.dir)
    }
    return handle
}

/**
 * Same two keys and nav types as the AddToMusicListScreen args above.
 */
public fun AddToMusicListContentDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringArrayListNavType.put(handle, "fids", this@toSavedStateHandle.fids)
        booleanNavType.put(handle, "dir", this@toSavedStateHandle.dir)
    }
    return handle
}

/**
 * Stores "artistList" through a generated array-list nav type for the artist entity class rather
 * than a primitive list type.
 */
public fun MusicArtistsScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicArtistEntityArrayListNavType.put(handle, "artistList", this@toSavedStateHandle.artistList)
    }
    return handle
}

/**
 * "selectFiles" goes through the file preview model array-list nav type. The audio detail args
 * further down use the single-object variant of the same model type.
 */
public fun ChooseMusicFilesScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        // The value and key are split over two lines only for width. This is still a single put
        // under "selectFiles".
        filePreviewModelArrayListNavType.put(handle, "selectFiles",
                this@toSavedStateHandle.selectFiles)
    }
    return handle
}

/**
 * Writes an enum "from", a custom album object under "album" and a string "albumId". Key order
 * does not matter because the three keys are distinct.
 */
public fun MusicAlbumDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicAlbumSharedElementFromEnumNavType.put(handle, "from", this@toSavedStateHandle.from)
        musicAlbumNavType.put(handle, "album", this@toSavedStateHandle.album)
        stringNavType.put(handle, "albumId", this@toSavedStateHandle.albumId)
    }
    return handle
}

/**
 * Writes a custom tag array list under "list", plus string "type" and string "title".
 */
public fun MusicTagsScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicTagArrayListNavType.put(handle, "list", this@toSavedStateHandle.list)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Here "type" goes through an enum nav type, unlike the string "type" written by the tags args
 * right above.
 */
public fun MusicNewAddedHiResScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicNewAddHiResTypeEnumNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * A single custom "musicFiles" value is written through its generated nav type.
 */
public fun MusicPlayBottomScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicFilesNavType.put(handle, "musicFiles", this@toSavedStateHandle.musicFiles)
    }
    return handle
}

/**
 * Four keys: three strings, "name", "displayName" and "img", plus an enum "from" that has its own
 * tag-specific nav type.
 */
public fun MusicTagDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "name", this@toSavedStateHandle.name)
        stringNavType.put(handle, "displayName", this@toSavedStateHandle.displayName)
        stringNavType.put(handle, "img", this@toSavedStateHandle.img)
        musicTagSharedElementFromEnumNavType.put(handle, "from", this@toSavedStateHandle.from)
    }
    return handle
}

/**
 * Only "musicList" is written, using the same custom nav type as the music list detail args at the
 * top.
 */
public fun CreateMusicListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        musicListNavType.put(handle, "musicList", this@toSavedStateHandle.musicList)
    }
    return handle
}

/**
 * Stores "id" as a long. For example, with id = 42 and no handle passed, the returned new handle
 * holds 42 under "id". The FEB transfer args further down write "id" as a string instead.
 */
public fun MusicArtistFilesScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        longNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * Same single long "id" as the artist files args above.
 */
public fun MusicArtistAlbumsScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        longNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * The whole argument goes under the one key "arg", through a generated nav type for the
 * update-argument class.
 */
public fun UpdateMusicListCoverScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle
    = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        updateMusicListNavArgNavType.put(handle, "arg", this@toSavedStateHandle.arg)
    }
    return handle
}

/**
 * Writes "title" and then "type", both strings. The reversed order compared with the music list
 * args has no effect, since each key is set independently.
 */
public fun TheaterRecentListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Only the string "fid" is written. The photo album args below have the same single-key shape.
 */
public fun AddBookToBookGroupScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
    }
    return handle
}

/**
 * Same single string "fid" as the book group args above.
 */
public fun AddPhotoToAlbumScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
    }
    return handle
}

/**
 * A boolean "needBack" plus a string "type". The offline screen args further down write "needBack"
 * alone.
 */
public fun TheaterScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        booleanNavType.put(handle, "needBack", this@toSavedStateHandle.needBack)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Two strings, "genre" and "title".
 */
public fun GenreMediaListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "genre", this@toSavedStateHandle.genre)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Same "title" and "type" string pair, in the same order as the theater recent-list args.
 */
public fun TheaterMediaListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * "collectionType" uses an enum nav type that the festival list args further down share.
 * "mediaFestival" uses a generated custom type.
 */
public fun FestivalDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        // This enum nav type writes only "collectionType", so it does not interfere with the
        // festival value written on the next line.
        mediaCollectionTypeEnumNavType.put(handle, "collectionType", this@toSavedStateHandle.collectionType)
        mediaFestivalNavType.put(handle, "mediaFestival", this@toSavedStateHandle.mediaFestival)
    }
    return handle
}

/**
 * "mediaList" is written through the IMDB info array-list type. The choose-media args below use
 * the same nav type under the key "selectIds".
 */
public fun ChooseMovieListCoverScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle
    = SavedStateHandle()): SavedStateHandle {
    handle.apply {
        iMDBInfoArrayListNavType.put(handle, "mediaList", this@toSavedStateHandle.mediaList)
    }
    return handle
}

/**
 * One custom "movieList" value. The movie list detail args below write it through the same nav
 * type.
 */
public fun CreateMovieListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        movieListNavType.put(handle, "movieList", this@toSavedStateHandle.movieList)
    }
    return handle
}

/**
 * "selectIds" holds IMDB info entries here. The choose-books args further down store file preview
 * models under the same key name.
 */
public fun ChooseMediaScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        iMDBInfoArrayListNavType.put(handle, "selectIds", this@toSavedStateHandle.selectIds)
    }
    return handle
}

/**
 * Same single "movieList" write as the create-movie-list args.
 */
public fun MovieListDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        movieListNavType.put(handle, "movieList", this@toSavedStateHandle.movieList)
    }
    return handle
}

/**
 * String "title" and string "type", matching the theater list args' key layout.
 */
public fun RecommendMediaListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Stores "id" as a string, unlike the long "id" in the artist and offline folder args. The next
 * two FEB transfer args and the files args use the same string form.
 */
public fun FebTransferLinksScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * Single string "id", identical in shape to the links args above.
 */
public fun CreateFebTransferScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * Single string "id" again.
 */
public fun TransferDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * SendEmailArgs lives outside the generated destinations package but gets the same treatment. It
 * writes a string "id" and a string array list "fids".
 */
public fun SendEmailArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()):
    SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "id", this@toSavedStateHandle.id)
        stringArrayListNavType.put(handle, "fids", this@toSavedStateHandle.fids)
    }
    return handle
}

/**
 * Single string "id", like the other transfer args.
 */
public fun FebTransferFilesScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * "type" is written as an int here, while many other args store "type" as a string. "keyword"
 * stays a string.
 */
public fun SearchMoreMediaScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        intNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "keyword", this@toSavedStateHandle.keyword)
    }
    return handle
}

/**
 * Only the string "keyword" is written.
 */
public fun SearchArticleListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "keyword", this@toSavedStateHandle.keyword)
    }
    return handle
}

/**
 * Eight keys: five strings, the boolean "fromActivity", a custom image label under "tagSearch" and
 * an enum "type". This is the second-largest set in this file, after the nine keys of
 * FileListNavArgs.
 */
public fun SearchScreenNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()):
    SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
        stringNavType.put(handle, "folderName", this@toSavedStateHandle.folderName)
        stringNavType.put(handle, "shareFid", this@toSavedStateHandle.shareFid)
        stringNavType.put(handle, "fromUid", this@toSavedStateHandle.fromUid)
        stringNavType.put(handle, "searchKeyword", this@toSavedStateHandle.searchKeyword)
        booleanNavType.put(handle, "fromActivity", this@toSavedStateHandle.fromActivity)
        // "tagSearch" uses the generated image label nav type, the only place in this file that
        // type appears.
        imageLabelNavType.put(handle, "tagSearch", this@toSavedStateHandle.tagSearch)
        // "type" goes through a search-specific enum nav type, distinct from the int and string
        // "type" keys in other args.
        searchArgTypeEnumNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Single string "keyword".
 */
public fun ChannelUserListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "keyword", this@toSavedStateHandle.keyword)
    }
    return handle
}

/**
 * Writes one file preview model object under "fileModel", through the single-object nav type
 * rather than the array-list one.
 */
public fun AudioDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        filePreviewModelNavType.put(handle, "fileModel", this@toSavedStateHandle.fileModel)
    }
    return handle
}

/**
 * Two strings, "title" and "artist".
 */
public fun SearchMusicInfoScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "artist", this@toSavedStateHandle.artist)
    }
    return handle
}

/**
 * Single string "fid".
 */
public fun EditAudioDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
    }
    return handle
}

/**
 * "selectIds" holds an array list of file preview models here, so a handle from these args cannot
 * stand in for the choose-media args, which use the same key with a different type.
 */
public fun ChooseBooksScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        filePreviewModelArrayListNavType.put(handle, "selectIds", this@toSavedStateHandle.selectIds)
    }
    return handle
}

/**
 * One custom "bookGroup" value, through its generated nav type.
 */
public fun EditBooksScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        bookGroupNavType.put(handle, "bookGroup", this@toSavedStateHandle.bookGroup)
    }
    return handle
}

/**
 * Single string "type".
 */
public fun IgnoredFileFolderScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Single string "selectProductId".
 */
public fun FebCoinSubScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "selectProductId", this@toSavedStateHandle.selectProductId)
    }
    return handle
}

/**
 * String "title" and "type", plus "list" through the channel user array-list nav type. The tags
 * args store "list" with a different element type.
 */
public fun ChannelSubListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        channelUserArrayListNavType.put(handle, "list", this@toSavedStateHandle.list)
    }
    return handle
}

/**
 * Single boolean "fromActivity".
 */
public fun TransactionsScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        booleanNavType.put(handle, "fromActivity", this@toSavedStateHandle.fromActivity)
    }
    return handle
}

/**
 * Single custom "transactions" value.
 */
public fun TransactionsDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        transactionsNavType.put(handle, "transactions", this@toSavedStateHandle.transactions)
    }
    return handle
}

/**
 * String "fid" and string "name".
 */
public fun HomeFileListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
        stringNavType.put(handle, "name", this@toSavedStateHandle.name)
    }
    return handle
}

/**
 * "type" is stored as an int, the same form as in the search-more-media args.
 */
public fun ShareFileListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        intNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * Two strings and the boolean "needTitleBar".
 */
public fun MediaListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "fid", this@toSavedStateHandle.fid)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        booleanNavType.put(handle, "needTitleBar", this@toSavedStateHandle.needTitleBar)
    }
    return handle
}

/**
 * "type" uses the photo screen enum nav type. The photo screen args further down write the same
 * key with the same type.
 */
public fun HomePhotoScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        photoScreenTypeEnumNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * The largest set in this file, at nine keys: six strings and three booleans. The three
 * model-named keys are written through stringNavType, so the handle holds them as strings, not as
 * model objects.
 */
public fun FileListNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()):
    SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "parentId", this@toSavedStateHandle.parentId)
        stringNavType.put(handle, "shareFid", this@toSavedStateHandle.shareFid)
        stringNavType.put(handle, "fromUid", this@toSavedStateHandle.fromUid)
        booleanNavType.put(handle, "edit", this@toSavedStateHandle.edit)
        booleanNavType.put(handle, "showFolder", this@toSavedStateHandle.showFolder)
        // This string put is split over two lines only for width. Its key and property name match,
        // as in every other put here.
        stringNavType.put(handle, "lastFilePreviewModelJson",
                this@toSavedStateHandle.lastFilePreviewModelJson)
        stringNavType.put(handle, "filePreviewModelJson", this@toSavedStateHandle.filePreviewModelJson)
        stringNavType.put(handle, "parentShareFilePreviewModelJson",
                this@toSavedStateHandle.parentShareFilePreviewModelJson)
        booleanNavType.put(handle, "showBack", this@toSavedStateHandle.showBack)
    }
    return handle
}

/**
 * Writes "album" through the album nav type. The album detail and album cover args below write the
 * identical single key.
 */
public fun CreateAlbumScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        albumNavType.put(handle, "album", this@toSavedStateHandle.album)
    }
    return handle
}

/**
 * Same enum "type" write as the home photo args above.
 */
public fun PhotoScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        photoScreenTypeEnumNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}

/**
 * A string "image" and a long "id".
 */
public fun ImageShareDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "image", this@toSavedStateHandle.image)
        longNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * Same single "album" write as the create-album args.
 */
public fun AlbumDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        albumNavType.put(handle, "album", this@toSavedStateHandle.album)
    }
    return handle
}

/**
 * Same single "album" write again.
 */
public fun ChooseAlbumCoverScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        albumNavType.put(handle, "album", this@toSavedStateHandle.album)
    }
    return handle
}

/**
 * Single boolean "multiSelect".
 */
public fun PhotosFileSelectScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        booleanNavType.put(handle, "multiSelect", this@toSavedStateHandle.multiSelect)
    }
    return handle
}

/**
 * "id" is stored as a long here, matching the artist files args and not the string ids of the
 * transfer args.
 */
public fun OfflineFolderScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        longNavType.put(handle, "id", this@toSavedStateHandle.id)
    }
    return handle
}

/**
 * Only the boolean "needBack" is written. The theater args pair that key with a string "type".
 */
public fun OfflineScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        booleanNavType.put(handle, "needBack", this@toSavedStateHandle.needBack)
    }
    return handle
}

/**
 * Five keys: four strings and the boolean "fromActivity". The TV show detail args below write the
 * identical five keys in the same order.
 */
public fun MovieDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        stringNavType.put(handle, "poster", this@toSavedStateHandle.poster)
        stringNavType.put(handle, "posterType", this@toSavedStateHandle.posterType)
        booleanNavType.put(handle, "fromActivity", this@toSavedStateHandle.fromActivity)
        stringNavType.put(handle, "lang", this@toSavedStateHandle.lang)
    }
    return handle
}

/**
 * String "imdbId", a custom "bindEpisode" value and string "title".
 */
public fun EpisodeDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        bindEpisodeNavType.put(handle, "bindEpisode", this@toSavedStateHandle.bindEpisode)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
    }
    return handle
}

/**
 * Single string "imdbId".
 */
public fun MovieDownloadScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
    }
    return handle
}

/**
 * Two strings plus the enum "collectionType", which uses the same nav type as the festival detail
 * args.
 */
public fun MediaFestivalListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
        mediaCollectionTypeEnumNavType.put(handle, "collectionType", this@toSavedStateHandle.collectionType)
    }
    return handle
}

/**
 * Single string "imdbId".
 */
public fun AddMediaToMovieListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
    }
    return handle
}

/**
 * "season" is stored as an int, between the string "imdbId" and the string "lang".
 */
public fun EpisodeDownloadScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        intNavType.put(handle, "season", this@toSavedStateHandle.season)
        stringNavType.put(handle, "lang", this@toSavedStateHandle.lang)
    }
    return handle
}

/**
 * Three strings. Their names overlap with the movie detail args, though in a different order,
 * which does not change the resulting entries.
 */
public fun ImageViewerScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        stringNavType.put(handle, "posterType", this@toSavedStateHandle.posterType)
        stringNavType.put(handle, "poster", this@toSavedStateHandle.poster)
    }
    return handle
}

/**
 * Same five keys and nav types as the movie detail args.
 */
public fun TvShowDetailScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        stringNavType.put(handle, "poster", this@toSavedStateHandle.poster)
        stringNavType.put(handle, "posterType", this@toSavedStateHandle.posterType)
        booleanNavType.put(handle, "fromActivity", this@toSavedStateHandle.fromActivity)
        stringNavType.put(handle, "lang", this@toSavedStateHandle.lang)
    }
    return handle
}

/**
 * Writes an int "type", strings "imdbId" and "title", and a boolean "fromDetail".
 */
public fun OfflineMediaListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        intNavType.put(handle, "type", this@toSavedStateHandle.type)
        stringNavType.put(handle, "imdbId", this@toSavedStateHandle.imdbId)
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        booleanNavType.put(handle, "fromDetail", this@toSavedStateHandle.fromDetail)
    }
    return handle
}

/**
 * Two strings, "title" and "type", the same layout as several list args above.
 */
public fun MovieGenreListScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle =
    SavedStateHandle()): SavedStateHandle {
    handle.apply {
        stringNavType.put(handle, "title", this@toSavedStateHandle.title)
        stringNavType.put(handle, "type", this@toSavedStateHandle.type)
    }
    return handle
}
