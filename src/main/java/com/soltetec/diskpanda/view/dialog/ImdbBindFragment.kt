/*
 * A dialog fragment that binds a video file to an IMDb title, offers recently bound titles for a
 * quick rebind, and unbinds the current title. The arguments from newInstance are read in
 * initView, which hides the unbind row when no id was passed and requests the recent list.
 * initData wires that list. The bind row and each recent item both open ImdbWebActivity through
 * scanResultLauncher. An OK result, or a successful unbind request, posts a RefreshVideoInfoEvent
 * and a LiveData pair of fid and id, then closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentImdbBindBinding
import com.soltetec.diskpanda.event.RefreshVideoInfoEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.BindImdbLiveData
import com.soltetec.diskpanda.livedata.UnBindImdbLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ImdbWebActivity
import org.greenrobot.eventbus.EventBus

class ImdbBindFragment : BaseBindingBottomDialogFragment() {

    private lateinit var binding: FragmentImdbBindBinding
    /**
     * Assigned inside the setup block in initData. getRecent's success handler calls setList on
     * it, so initData must have run before that response is handled, or the lateinit access
     * throws.
     */
    private lateinit var adapter: BaseAdapter<IMDBInfo>

    private lateinit var filePreviewModel: FilePreviewModel
    /**
     * Starts as the id passed to newInstance. It is replaced by the id the web activity returns,
     * and it is sent as imdb_id when unbinding.
     */
    private var imdbId: String? = null
    private var fromUid: String? = null
    private var shareFid: String? = null


    // The web activity returns the chosen IMDb id once a title has been bound
    private val scanResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK is handled; a cancelled or failed result leaves the dialog open with
            // its state unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                imdbId = it.data?.getStringExtra("imdbId")
                binding.llUnbind.visible()
                EventBus.getDefault().post(RefreshVideoInfoEvent(imdbId))
                // A null fid or id becomes an empty string. For example, a null fid and a returned
                // id give Pair("", id).
                BindImdbLiveData.get().value = Pair(filePreviewModel.fid ?: "", imdbId ?: "")

                dismissAllowingStateLoss()
            }
        }


    companion object {
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            imdbId: String?,
            fromUid: String?,
            shareFid: String?
        ): ImdbBindFragment {
            return ImdbBindFragment().apply {
                // These keys must match the ones initView reads. "data" is required, because
                // initView unwraps it with !!.
                arguments = bundleOf(
                    "data" to filePreviewModel,
                    "imdbId" to imdbId,
                    "fromUid" to fromUid,
                    "shareFid" to shareFid
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imdb_bind, container, false)
        return binding.root
    }

    override fun initData() {

        // The list of recently bound titles; each row shows the title and its poster.
        binding.recyclerView.linear().setup<IMDBInfo>(R.layout.adapter_last_bind_imdb) {
            adapter = this
            onBind { holder, item ->
                holder.setText(R.id.tvName, item.title)
                GlideUtils.load(this@ImdbBindFragment.context, item.poster, holder.getView<ImageView>(R.id.ivPoster))
            }
            onItemClick { position, _ ->
                val item = getItem(position)

                // The item's imdb_id is appended to the IMDb title URL, so the web activity opens
                // that title directly. The bind row passes an empty URL instead.
                scanResultLauncher.launch(
                    ImdbWebActivity.start(
                        this@ImdbBindFragment,
                        filePreviewModel.file_name,
                        filePreviewModel.oss_fid,
                        "https://www.imdb.com/title/" + item.imdb_id,
                        CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org),
                        fromUid,
                        shareFid
                    )
                )
            }
        }
    }

    override fun initListener() {
        binding.llBind.setOnClickListener {
            // Same launch as a recent item, but with an empty URL string in place of a title page.
            scanResultLauncher.launch(
                ImdbWebActivity.start(
                    this,
                    filePreviewModel.file_name,
                    filePreviewModel.oss_fid,
                    "",
                    CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org),
                    fromUid,
                    shareFid
                )
            )
        }
        binding.llUnbind.setOnClickListener {
            unBindImdb()
        }
    }

    override fun initView() {
        // Throws if the fragment was created without the "data" parcelable, for example without
        // going through newInstance.
        filePreviewModel = arguments?.getParcelable<FilePreviewModel>("data")!!
        fromUid = arguments?.getString("fromUid")
        shareFid = arguments?.getString("shareFid")
        imdbId = arguments?.getString("imdbId")
        // A null or blank id hides the unbind row. Otherwise the row keeps its layout visibility.
        if (imdbId.isNullOrBlank()) {
            binding.llUnbind.gone()
        }
        // The recent list is requested as soon as the arguments are read.
        getRecent()
    }

    private fun getRecent() {
        lifecycleScope.requestApiList(IMDBInfo::class.java, "list") {
            api = HttpRequest.post("user_last_bind_imdb_list").request()
            onSuccess { list ->
                if (list.isNotEmpty()) {
                    binding.llRecent.visible()
                    adapter.setList(list)
                }
            }
            // Failures are ignored, so the recent section stays as the layout left it.
            onFail {

            }
        }
    }

    private fun unBindImdb() {
        lifecycleScope.requestApi<Any> {
            // The fid is resolved through getRealFid from fid and fid_org, as in the bind
            // launches. from_uid comes from getRealUid with the stored oriUid and fromUid, with
            // fromUid defaulting to an empty string.
            api = HttpRequest.post("video_unbind_imdb")
                .param("oss_fid", filePreviewModel.oss_fid)
                .param("imdb_id", imdbId)
                .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
                .param(
                    "from_uid",
                    CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, fromUid ?: "")
                )
                .request()
            // The fragment itself is passed as the loading view for this request.
            loadingView = this@ImdbBindFragment
            onSuccess {
                // dismissAllowingStateLoss is called before and after the events; the events between
                // them are posted either way.
                dismissAllowingStateLoss()
                EventBus.getDefault().post(RefreshVideoInfoEvent())
                // As with the bind result, a missing fid is sent as an empty string.
                UnBindImdbLiveData.get().value = Pair(filePreviewModel.fid ?: "", imdbId ?: "")
                dismissAllowingStateLoss()
            }
            onFail {
                // A failed unbind only logs and keeps the dialog open.
                logD("")
            }
        }
    }
}
