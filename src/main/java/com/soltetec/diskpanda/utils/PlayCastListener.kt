/*
 * Carries out the user's choice from the play-or-cast dialog for one file and one chosen quality
 * URL. Both choices run the same chain. It requests the file's subtitle list and keeps only
 * English subtitles. It then resolves a cast URL when the stream is HLS and hands the result to
 * VideoPlayUtils.startCastVideo. The DownloadUrl passed in is shared state: the HLS step
 * overwrites its download_url before casting, so the receiver gets the resolved address. The
 * loading view is shown on subscription and hidden on both success and error.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SubtitleResponse
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.dialog.ChoosePlayCastDialog
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

/**
 * context may be null; then an error shows no toast, and startCastVideo needs a non-null context
 * for its CastContext lookup.
 */
class PlayCastListener(
    private val previewModel: FilePreviewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val downloadUrl: DownloadUrl,
    private val loadingView: LoadView,
    private val context: Context?
) : ChoosePlayCastDialog.ChoosePlayListener {

    /**
     * Adds the file to the receiver's queue; it passes play=false, so startCastVideo appends when
     * a queue already holds items.
     */
    override fun onAdd() {

        HttpRequest.post("file_subtitle_list")
            .param(
                "fid",
                previewModel.getUsefulFid()
            )
            .param(
                "owner_uid",
                previewModel.getUsefulUid()
            )
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(SubtitleResponse::class.java))
            .map { response ->
            val subtitles = ArrayList<Subtitle>()
            if (response.srt_list != null) {
                for (language in response.srt_list) {
                    // Only entries whose language is exactly "English" are kept, so a differently
                    // cased name is dropped, and a null subtitles list adds nothing.
                    if (language.language == "English") {
                        subtitles.addAll(language.subtitles ?: ArrayList())
                    }
                }
            }
            subtitles

        }.flatMap { subTitles ->
            if (downloadUrl.isHls) {
                Api.getHlsCastUrl(downloadUrl.download_url)
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .map {
                        // Rewrites the shared DownloadUrl in place; a missing cast_url key stores
                        // null, and a non-string value throws ClassCastException, which reaches
                        // onError.
                        downloadUrl.download_url = it["cast_url"] as String?
                        subTitles
                    }
            } else {
                // Non-HLS streams are cast with their existing URL, so no second request is made.
                Observable.just(subTitles)
            }
        }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    loadingView.hideLoadingView()
                    context?.let { ctx ->
                        Toast.makeText(ctx, "Cast failed, please try again", Toast.LENGTH_SHORT).show()
                    }
                },
                onSubscribe = { loadingView.showLoadingView() }
            ) {
                loadingView.hideLoadingView()
                VideoPlayUtils.startCastVideo(context, downloadUrl, previewModel, it, false)
            }
    }

    /**
     * Runs the same chain as onAdd but passes play=true, so the item starts playing at once
     * instead of only being appended.
     */
    override fun onPlay() {
        HttpRequest.post("file_subtitle_list")
            .param(
                "fid",
                previewModel.getUsefulFid()
            )
            .param(
                "owner_uid",
                previewModel.getUsefulUid()
            )
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(SubtitleResponse::class.java))
            .map { response ->
            val subtitles = ArrayList<Subtitle>()
            if (response.srt_list != null) {
                for (language in response.srt_list) {
                    if (language.language == "English") {
                        subtitles.addAll(language.subtitles ?: ArrayList())
                    }
                }
            }
            subtitles

        }.flatMap { subTitles ->
            if (downloadUrl.isHls) {
                Api.getHlsCastUrl(downloadUrl.download_url)
                    .request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
                    .map {
                        downloadUrl.download_url = it["cast_url"] as String?
                        subTitles
                    }
            } else {
                Observable.just(subTitles)
            }
        }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    loadingView.hideLoadingView()
                    context?.let { ctx ->
                        Toast.makeText(ctx, "Cast failed, please try again", Toast.LENGTH_SHORT).show()
                    }
                },
                onSubscribe = { loadingView.showLoadingView() }
            ) {
                loadingView.hideLoadingView()
                VideoPlayUtils.startCastVideo(context, downloadUrl, previewModel, it, true)
            }
    }
}
