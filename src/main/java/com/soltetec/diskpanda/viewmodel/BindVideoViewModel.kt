/*
 * Backs a screen that shows a video's metadata, actors and season episodes, and lets the user bind
 * a file to a metadata id or add and remove a title by id. Each call starts a request on
 * viewModelScope through requestApi or requestApiList (checkAdded uses execute). Results go either
 * into LiveData fields the UI observes or to a callback the caller passes. Most failures become a
 * short toast. Call init first, because it sets the loading view and the boxType that add sends.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.databinding.TvImdbTopLayoutBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareMediaResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import java.util.HashMap

class BindVideoViewModel : BaseObservableViewModel() {
    /**
     * Set to true only after add succeeds and to false after remove succeeds. checkAdded also sets
     * it from the server's answer.
     */
    var exist = false
    val actorList = MutableLiveData<ArrayList<Actor>>()
    val videoInfo = MutableLiveData<VideoInfo>()
    val episodeList = MutableLiveData<ArrayList<BindEpisode>>()
    val moreEpisodeList = MutableLiveData<ArrayList<BindEpisode>>()
    var bindImdbSuccess = MutableLiveData<Pair<Int,FilePreviewModel>>()
    var reviewNum = MutableLiveData<Int>()
    /**
     * Stays 1 until init replaces it; add sends whatever value it holds at that moment.
     */
    private var boxType = 1
    private var adapter : BaseAdapter<BindEpisode> ?=null

    /**
     * Registers the loading view that the requests below attach to with setLoadingView(this), and
     * stores the box type.
     */
    fun init(loadView : LoadView,boxType : Int){
        setLoadingView(loadView)
        this.boxType = boxType
    }

    fun getImdbInfo(
        filePreviewModel: FilePreviewModel?,
        shareFid: String?,
        fromUid: String?,
    ) {
        // The fid sent is derived by CommonUtils.getRealFid from the preview's fid and fid_org.
        // share_fid and from_uid combine the preview's values with the passed ones through
        // getAvaId. On success the whole VideoInfo replaces videoInfo.
        requestApi(viewModelScope,VideoInfo::class.java){
            setApi(HttpRequest.post("file_imdb_info_v2")
                .param("fid",CommonUtils.getRealFid(filePreviewModel?.fid,filePreviewModel?.fid_org))
                .param("share_fid",CommonUtils.getAvaId(filePreviewModel?.fid_org,shareFid))
                .param("from_uid",CommonUtils.getAvaId(filePreviewModel?.from_uid,fromUid))
                .request())
            setLoadingView(this@BindVideoViewModel)
            onStart {  }
            onSuccess {
                videoInfo.value = it
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    /**
     * Sends the same request as the overload above, plus a lang parameter; the result also goes
     * into videoInfo.
     */
    fun getImdbInfo(
        filePreviewModel: FilePreviewModel?,
        share_fid: String?,
        from_uid: String?,
        lang: String?
    ) {
        requestApi(viewModelScope,VideoInfo::class.java){
            setApi(
                HttpRequest.post("file_imdb_info_v2")
                    .param("fid", CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org))
                    .param("lang",lang)
                    .param("share_fid", CommonUtils.getAvaId(filePreviewModel?.fid_org,share_fid))
                    .param("from_uid",CommonUtils.getAvaId(filePreviewModel?.from_uid,from_uid)).request())
            setLoadingView(this@BindVideoViewModel)
            onSuccess {
                videoInfo.value = it
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    /**
     * Looks up by metadata id rather than by file, but writes into the same videoInfo. Whichever
     * of these three requests finishes last decides what observers see.
     */
    fun getImdbDetail(imdbId: String?, lang: String?) {
        requestApi(viewModelScope,VideoInfo::class.java) {
            setApi(Api.getImdbDetail(imdbId,lang).callRequest())
            onSuccess {
                videoInfo.value = it
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    fun getActor(imdbId: String?) {
        // Reads the list under the "actor_list" key and always asks for page 1. There is no onFail
        // handler, so a failure leaves actorList as it was, with no toast.
        requestApiList(viewModelScope, Actor::class.java, "actor_list") {
            setApi(Api.getVideoActors(imdbId, 1).callRequest())
            onSuccess {
                actorList.value = ArrayList(it)
            }
        }
    }

    fun add(imdbId: String?, success: () -> Unit) {
        requestApi(viewModelScope) {
            setApi(Api.addMedia(imdbId,boxType).callRequest())
            setLoadingView(this@BindVideoViewModel)
            onSuccess {
                // The callback runs before exist becomes true, so code inside it that reads exist
                // still sees the old value.
                success.invoke()
                exist = true
            }
            onFail {
                ToastUtils.showShort("Add failed:${it.message}")
            }
        }
    }

    fun checkAdded(imdbId: String?) {
        execute {
            // Goes through execute instead of requestApi, so no loading view is shown and no toast
            // appears on failure.
            val res = Api.checkMediaIn(imdbId).doRequest<HashMap<String, Int>>()
            val exists = res["exists"]
            // For example, {"exists":1} gives true, while {"exists":0} or a missing key gives
            // false, because null == 1 is false.
            exist = exists == 1
        }
    }

    /**
     * The result goes to the callback instead of a LiveData field, so only that caller receives
     * it.
     */
    fun getShareInfo(imdbId: String?,success : (ShareMediaResponse) ->Unit) {
        requestApi(viewModelScope,ShareMediaResponse::class.java) {
            setApi(Api.getShareInfo(imdbId).callRequest())
            setLoadingView(this@BindVideoViewModel)
            onSuccess {
                success.invoke(it)
            }
            onFail {
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    fun bindImdb(
        ossFid: String?,
        imdbId: String?,
        fid: String?,
        fromUid: String?,
        shareFid: String?,
        filePreviewModel: FilePreviewModel,
        pos: Int = 0
    ) {
        // takeIf turns a null or blank from_uid or share_fid into null rather than passing the
        // blank text.
        requestApi(viewModelScope) {
            setApi(
                HttpRequest.post("video_bind_imdb_v2")
                    .param("oss_fid", ossFid)
                    .param("imdb_id", imdbId)
                    .param("fid", fid)
                    .param("from_uid",fromUid.takeIf { !it.isNullOrBlank() })
                    .param("share_fid", shareFid.takeIf { !it.isNullOrBlank() }).request())
            setLoadingView(this@BindVideoViewModel)
            onStart {  }
            onSuccess {
                // Posts the list position (0 by default) together with the model, so the observer
                // can tell which item was bound.
                bindImdbSuccess.value = Pair(pos,filePreviewModel)
            }
            onFail {
                ToastUtils.showShort("Bind failed:${it.message}")
            }
        }
    }

    fun remove(imdbId: String?, success: () -> Unit) {
        requestApi(viewModelScope) {
            setApi(Api.removeMedia(imdbId).callRequest())
            setLoadingView(this@BindVideoViewModel)
            onSuccess {
                // As in add, the callback runs before exist is cleared.
                success.invoke()
                exist = false
            }
            onFail {
                ToastUtils.showShort("Remove failed:${it.message}")
            }
        }
    }

    fun getEpisodes(
        imdbId: String?,
        season: Int,
        shareFid: String?,
        fromUid: String?,
        binding: TvImdbTopLayoutBinding,
        lang: String?
    ) {
        requestApiList(viewModelScope, BindEpisode::class.java,"episode_list") {
            // Always fetches page 1 with 10 episodes per page. shareFid and fromUid are not sent.
            setApi(Api.getEpisodeBySeason(imdbId,season,1,10,lang).callRequest())
            onStart {
                // The progress bar is shown on start and hidden on both success and failure, so it
                // never stays visible after a request ends.
                binding.progressBar.visible()
            }
            onSuccess {
                binding.progressBar.gone()
                episodeList.value = ArrayList(it)
            }
            onFail {
                binding.progressBar.gone()
                ToastUtils.showShort("Load failed:${it.message}")
            }
        }
    }

    fun getEpisodesByPage(
        page: Int, imdbId: String?,
        season: Int,
        shareFid: String?,
        fromUid: String?,
        adapter: BaseAdapter<BindEpisode>,
        lang: String?
    ) {
        this.adapter = adapter
        requestApiList(viewModelScope, BindEpisode::class.java,"episode_list") {
            // Uses the same endpoint as getEpisodes but with the caller's page, still 10 per page.
            // Results go to moreEpisodeList, apart from episodeList, so the first page and later
            // pages reach different observers.
            setApi(Api.getEpisodeBySeason(imdbId,season,page,10,lang).callRequest())
            onStart {  }
            onSuccess {
                moreEpisodeList.value = ArrayList(it)
            }
            // Failures here are ignored, with no toast and no change to moreEpisodeList.
            onFail { }
        }
    }

    fun getReviewNum(fid: String?,uid: String?) {
        requestApi(viewModelScope, HashMap::class.java) {
            setApi(Api.getReviewNum(fid,uid).callRequest())
            onSuccess {
                // The "count" entry is turned into text and parsed as an Int, for example "12"
                // becomes 12. There is no onFail handler, so a failed request leaves reviewNum
                // unchanged.
                val re = it["count"].toString().toInt()
                reviewNum.value = re
            }
        }
    }
}
