/*
 * Single Function0 that supplies default values for composition locals and library settings,
 * choosing the value by an integer id fixed at construction. Ids 0 and 1 only read the static
 * local of the two null-default holder classes and return null. Those holders themselves build
 * their locals from ids 0 and 1, so null becomes those locals' default. Ids 2 through 11 return
 * the current file-preview bridge ports, 12 to 14 build default playlist navigation keys, 15 to 28
 * return image-loading library defaults, and every other id falls through to the reader app
 * default.
 */
package app.ui.bridge;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import coil3.ImageLoader;
import coil3.RealImageLoaderKt;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;
import coil3.decode.BlackholeDecoder;
import coil3.disk.UtilsKt;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.util.ServiceLoaderComponentRegistry;

import com.android.read.utils.ReadApp;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailPortsKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFilePreviewOpenModeKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchNavigatorKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlatformPortKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlayerExpansionKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailEmbeddedPlayerPortKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailPanePlatformPortKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailVideoInfoPortKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalNativePhotoViewPortKt;
import com.soltetec.diskpanda.feature.playlist.api.navigation.CollectMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.api.navigation.MineMovieListNavKey;
import com.soltetec.diskpanda.feature.playlist.api.navigation.RecommendMovieListNavKey;

import kotlin.jvm.functions.Function0;

public final class LocalDefaultProvider implements Function0 {
    /**
     * Chooses the branch in invoke; negative ids and ids above 28 all reach the default branch.
     */
    public final int id;

    public LocalDefaultProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invocation calls the selected method again.
        switch (this.id) {
            case 0:
                // Reading the field forces the holder's static initialization.
                StaticProvidableCompositionLocal localOne = NullLocalDefaultOne.defaultLocal;
                // When the holder's local later asks for its default, the holder is already
                // initialized, so this read has no further effect and the default is null.
                return null;
            case 1:
                StaticProvidableCompositionLocal localTwo = NullLocalDefaultTwo.defaultLocal;
                return null;
            case 2:
                // Ids 2 to 11 each return the current value of one file-preview bridge port, e.g.
                // id 2 gives the parent-path port of the file detail screen.
                return LocalFileDetailPortsKt.currentFileDetailParentPathPort();
            case 3:
                return LocalFileDetailPortsKt.currentFileDetailActionsPort();
            case 4:
                return LocalFilePreviewOpenModeKt.currentFilePreviewOpenMode();
            case 5:
                return LocalFileSwitchNavigatorKt.currentFileSwitchNavigator();
            case 6:
                return LocalFileSwitchPlatformPortKt.currentFileSwitchPlatformPort();
            case 7:
                return LocalFileSwitchPlayerExpansionKt.currentFileSwitchPlayerExpansion();
            case 8:
                return LocalMetadataDetailEmbeddedPlayerPortKt.currentMetadataDetailEmbeddedPlayerPort();
            case 9:
                return LocalMetadataDetailPanePlatformPortKt.currentMetadataDetailPanePlatformPort();
            case 10:
                return LocalMetadataDetailVideoInfoPortKt.currentMetadataDetailVideoInfoPort();
            case 11:
                return LocalNativePhotoViewPortKt.currentNativePhotoViewPort();
            case 12:
                // Ids 12 to 14 return the default collected, own and recommended playlist
                // navigation keys in that order.
                return CollectMovieListNavKey.createDefault();
            case 13:
                return MineMovieListNavKey.createDefault();
            case 14:
                return RecommendMovieListNavKey.createDefault();
            case 15:
                // Ids 15 to 28 map to image-loading library defaults. The mapping is by position,
                // so inserting a case renumbers every later id and breaks every caller that passes
                // one of those ids.
                return ImageLoader.Builder.f();
            case 16:
                return ImageLoader.Builder.h();
            case 17:
                return RealImageLoaderKt.b();
            case 18:
                return RealImageLoaderKt.a();
            case 19:
                return LocalAsyncImageModelEqualityDelegateKt.a();
            case 20:
                return LocalAsyncImagePreviewHandlerKt.a();
            case 21:
                return BlackholeDecoder.Factory.a();
            case 22:
                return UtilsKt.a();
            case 23:
                return NetworkFetcher.Factory.a();
            case 24:
                return OkHttpNetworkFetcher.d();
            case 25:
                return OkHttpNetworkFetcher.a();
            case 26:
                return OkHttpNetworkFetcher.g();
            case 27:
                return ServiceLoaderComponentRegistry.a();
            case 28:
                return ServiceLoaderComponentRegistry.b();
            default:
                // Reached for id 29 and for any other id not listed above, including negative ids.
                return ReadApp.createDefault();
        }
    }
}
