/*
 * Function1 whose branch is chosen by kind a, each using the long b as its only stored input. Kind
 * 0 draws with a shape sized from the draw area, kind 1 adds a cursor semantics entry, kind 2
 * delivers a frame time to a waiting awaiter, kinds 3 to 7 run offline-music repository queries on
 * a UserSessionGraph, and the remaining kinds run DAO operations on a SQLiteConnection, passing b
 * first.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.h6_2;

import com.soltetec.diskpanda.core.data.music.repository.offline.DefaultOfflineMusicRepository;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao_FebBoxDeviceDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao_FebBoxUserDatabase_Impl;
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao_Impl;
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao_Impl;
import com.soltetec.diskpanda.db.dao.music.MusicListDao_Impl;
import com.soltetec.diskpanda.core.database.session.UserSessionGraph;

public final class b_2 implements kotlin.jvm.functions.Function1 {
    public final long b;
    public final int a;

    /**
     * value's meaning depends on kind: a color for 0, an argument to q0_2 for 1, a frame time for
     * 2 and a key for the query kinds.
     */
    public b_2(long value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                androidx.compose.ui.draw.e_2 drawScope = (androidx.compose.ui.draw.e_2) obj;
                // The upper 32 bits of the packed value from c() hold a float; halving it gives
                // the radius, so a packed 48f yields 24f.
                float radius = Float.intBitsToFloat((int) (drawScope.a.c() >> 32)) / 2.0f;
                androidx.compose.ui.graphics.g_2 shape = androidx.compose.foundation.text.selection.n0_2.l(drawScope, radius);
                long color = this.b;
                // Radius, the shape from n0_2.l and an o_2 made from color b with 5 are bundled in
                // an h6_2 handed to drawScope.a.
                return drawScope.a(new h6_2(radius, shape, new androidx.compose.ui.graphics.o_2(color, 5), 2));
            case 1:
                ((androidx.compose.ui.semantics.d0_2) obj).d(androidx.compose.foundation.text.selection.r0_2.c, new androidx.compose.foundation.text.selection.q0_2(t0.Cursor, this.b, androidx.compose.foundation.text.selection.p0_2.Middle, true));
                return br.c0_2.a;
            case 2:
                androidx.compose.runtime.c_2 awaiter = (androidx.compose.runtime.c_2) obj;
                kotlin.jvm.functions.Function1 onFrame = awaiter.b;
                // Only resumes when both the frame callback and its continuation are present;
                // otherwise the call does nothing.
                if (onFrame != null) {
                    kotlinx.coroutines.k_2 continuation = awaiter.a;
                    if (continuation != null) {
                        long frameTime = this.b;
                        Object outcome = null;
                        // A throw from the callback is wrapped by g0.c_2.x and handed to
                        // resumeWith rather than escaping invoke.
                        try {
                            outcome = onFrame.invoke(frameTime);
                        } catch (Throwable error) {
                            outcome = g0.c_2.x(error);
                        }
                        continuation.resumeWith(outcome);
                    }
                }
                return br.c0_2.a;
            case 3:
                // Kinds 3 to 7 call DefaultOfflineMusicRepository with b and the session graph,
                // returning its result unchanged.
                return DefaultOfflineMusicRepository.musicAlbumImagesQuery(this.b, (UserSessionGraph) obj);
            case 4:
                return DefaultOfflineMusicRepository.musicListRelationInfoQuery(this.b, (UserSessionGraph) obj);
            case 5:
                return DefaultOfflineMusicRepository.musicArtistRelationInfoQuery(this.b, (UserSessionGraph) obj);
            case 6:
                return DefaultOfflineMusicRepository.musicAlbumRelationInfoQuery(this.b, (UserSessionGraph) obj);
            case 7:
                return DefaultOfflineMusicRepository.musicListImagesQuery(this.b, (UserSessionGraph) obj);
            case 8:
                // Kinds 8 and up call a DAO method with b and the connection, and return that
                // method's result unchanged.
                return DownloadFileDao_FebBoxDeviceDatabase_Impl.queryById(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 9:
                return DownloadFileDao_FebBoxUserDatabase_Impl.execGetById(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 10:
                return HlsDownloadDao_Impl.findByDownloadIdConnection(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 11:
                return FavoriteOfflineMusicDao_Impl.deleteFavoriteByFid(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 12:
                return MusicAlbumDao_Impl.queryMusicAlbumFilesCount(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 13:
                return MusicAlbumDao_Impl.queryAlbumFiles(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 14:
                return MusicAlbumDao_Impl.queryAlbum(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 15:
                return MusicAlbumDao_Impl.queryAlbumArtists(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 16:
                return MusicAlbumDao_Impl.queryAlbumImages(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 17:
                return MusicAlbumDao_Impl.deleteMusicAlbumMusicFileCrossRefSql(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 18:
                return MusicAlbumDao_Impl.deleteAlbumImageCrossRefSql(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 19:
                return MusicAlbumDao_Impl.deleteAlbumArtistCrossRefSql(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 20:
                return MusicArtistDao_Impl.queryMusicArtistAlbumsCount(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 21:
                return MusicArtistDao_Impl.queryArtistFiles(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 22:
                return MusicArtistDao_Impl.deleteMusicArtistCrossRef(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 23:
                return MusicArtistDao_Impl.queryArtist(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 24:
                return MusicArtistDao_Impl.deleteMusicArtistAlbumCrossRef(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 25:
                return MusicArtistDao_Impl.queryMusicArtistFilesCount(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 26:
                return MusicListDao_Impl.countMusicListFilesById(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 27:
                return MusicListDao_Impl.bindDeleteMusicListOfflineFileCrossRefById(this.b, (androidx.sqlite.SQLiteConnection) obj);
            case 28:
                return MusicListDao_Impl.queryMusicListImages(this.b, (androidx.sqlite.SQLiteConnection) obj);
            // Catches kind 29 and also any kind outside 0 to 28.
            default:
                return MusicListDao_Impl.bindDeleteMusicListImageCrossRefById(this.b, (androidx.sqlite.SQLiteConnection) obj);
        }
    }
}
