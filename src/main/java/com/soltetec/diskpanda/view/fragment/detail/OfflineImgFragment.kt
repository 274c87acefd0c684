/*
 * Shows image files in a horizontally swiped ViewPager2 and reports the shown file to a
 * FileInfoListener. With "isLocal" set, it builds the list from a path, either the picture files
 * of a directory or one file; otherwise it uses every downloaded offline file whose name is a
 * picture. Each list is built inside an Observable map, scheduled through RxUtils, tied to this
 * fragment's lifecycle, and handed to a new adapter in onNext. initListener then reports each
 * newly selected page, and the current page index is saved for recreation.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPopupUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseLazyFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.FragmentOfflineImgBinding
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.listener.FileInfoListener
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.view.widget.photoview.PhotoView
import io.reactivex.Observable
import java.io.File

/***
 * 离线图片预览
 */
class OfflineImgFragment : BaseLazyFragment() {
    private lateinit var binding: FragmentOfflineImgBinding
    private val handle = Handler(Looper.getMainLooper())
    private var listener: FileInfoListener? = null
	private var saveBundle: Bundle? = null
	private lateinit var adapter: CommBaseAdapter<OfflineFile>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfflineImgBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Drops the delayed "show pager" runnable posted by the downloaded-files branch of
        // initData, so it cannot run after the fragment is destroyed.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the downloaded-files branch reads this key back; the local-path branch ignores it.
        outState.putInt("position", binding.viewPager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so the asynchronous onNext callbacks can tell a recreation (non-null) from a fresh
        // open.
        saveBundle = savedInstanceState
		initData()
		initListener()
    }

	fun setListener(listener: FileInfoListener) {
		this.listener = listener
	}

	private fun initData() {
		// A missing argument or null bundle means false, which selects the downloaded-files mode.
		val isLocal = arguments?.getBoolean("isLocal", false) ?: false
		if (isLocal) { //通过给定路径读取图片文件列表
			val path = arguments?.getString("path") ?: ""
			Observable.just(path)
				.map {
					val list = ArrayList<OfflineFile>()
					var file = File(it)
					// For a directory, only entries whose names pass isPicFile are kept; a plain
					// path is added as a single entry without that check.
					if (file.isDirectory()) {
						val files = FileUtils.listFilesInDir(file)
						for (f in files) {
							if (CommonUtils.isPicFile(f.getName())) {
								val offline = OfflineFile().apply {
									this.path = f.path
									fileName = f.name
								}
								list.add(offline)
							}
						}
					} else {
						val offline = OfflineFile().apply {
							this.path = it
							fileName = file.name
						}
						list.add(offline)
					}
					list
				}
				.compose(RxUtils.rxSchedulerHelper())
				.`as`(RxUtils.bindLifecycleOwner(this))
				.subscribeTo(onNext = {
					adapter = CommBaseAdapter(R.layout.adapter_offline_image, { helper: BaseViewHolder, item: OfflineFile ->
						helper.getView<PhotoView>(R.id.imageView).setOnLongClickListener {
							BottomSelectListDialog.Builder<String>(requireContext())
								.setData(arrayListOf("Save to Album"))
								.setSelectPos(-1)
								.setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
									override fun onItemClick(position: Int, s: String) {
										// The dialog has one entry, so any click saves this item's
										// image to the album.
										XPopupUtils.saveBmpToAlbum(context, SmartGlideImageLoader(), item.path)
									}
								})
								.create()
								.show()
							true
						}
						// The extension check ignores case. Non-gif images are first decoded to a
						// Bitmap, then loaded into the view; context?.let skips that step if the
						// fragment has lost its context by then.
						if ("gif".equals(FileUtils.getFileExtension(item.fileName), true)) {
							GlideUtils.load(context, File(item.path), helper.getView<ImageView>(R.id.imageView))
						} else {
							Glide.with(requireContext()).asBitmap().load(File(item.path)).into(object : SimpleTarget<Bitmap>() {
								override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
									context?.let {
										Glide.with(it).load(resource).into(helper.getView<ImageView>(R.id.imageView))
									}
								}
							})
						}
					}, ArrayList(it))
					binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
					binding.viewPager.adapter = adapter
					arguments?.getString("fileName")
					var path = arguments?.getString("path")
					for (index in 0 until it.size) {
						// The first entry whose path equals the "path" argument is shown without
						// animation and reported. With no match, the pager stays on page 0 and no
						// initial report is sent.
						if (it[index].path == path) {
							binding.viewPager.setCurrentItem(index, false)
							// The JSON round trip copies OfflineFile's properties into a
							// FilePreviewModel by matching names.
							var info = it.getOrNull(index)?.let { f ->
								JSON.parseObject(
									JSON.toJSONString(f),
									FilePreviewModel::class.java
								)
							}
							listener?.onFileInfo(info)
							return@subscribeTo
						}
					}
				})
		} else { //否则加载所有已下载文件浏览
			Observable.just("")
				.map {
					val infoList = OfflineFileHelper.getInstance().allOfflineFiles()
					val fileList = ArrayList<OfflineFile>()
					for (item in infoList) {
						if (CommonUtils.isPicFile(item.fileName)) {
							fileList.add(item)
						}
					}
					return@map fileList
				}
				.compose(RxUtils.rxSchedulerHelper())
				.`as`(RxUtils.bindLifecycleOwner(this))
				.subscribeTo(onNext = {
					val viewPager = binding.viewPager
					viewPager.invisible()
					adapter = CommBaseAdapter(R.layout.adapter_offline_image, { helper: BaseViewHolder, item: OfflineFile ->
						if (context != null) {
							// Here the file is resolved as fileName inside the path directory,
							// unlike the local branch, which uses path alone.
							GlideUtils.load(context, File(item.path, item.fileName), helper.getView<ImageView>(R.id.imageView))
						}
					}, ArrayList(it))
					binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
					binding.viewPager.adapter = adapter
					var position = saveBundle?.getInt("position", 0)?:0
					binding.viewPager.setCurrentItem(position, false)
					var fileName = arguments?.getString("fileName")
					var path = arguments?.getString("path")
					for (index in 0 until it.size) {
						// Both the name and the path must match the arguments; comparing with ==
						// is null-safe, so an absent argument matches only a null field.
						if(it[index].fileName==fileName  && it[index].path == path){
							// On a fresh open this smooth scroll runs while the pager is hidden; it is shown 500
							// ms later so the scroll is not seen. With no match the pager stays
							// hidden.
							if (saveBundle == null) binding.viewPager.setCurrentItem(index)
							// After recreation, the report uses the restored page, not the matched
							// index. For example, with a restored position of 3 and a match at
							// index 1, the pager stays on page 3 and item 3 is reported.
							var info = it.getOrNull(if (saveBundle == null) index else position)?.let { f ->
								JSON.parseObject(
									JSON.toJSONString(f),
									FilePreviewModel::class.java
								)
							}
							listener?.onFileInfo(info)
							handle.postDelayed({ //延后显示
								binding.viewPager.visible()
							},500)
							return@subscribeTo
						}
					}
				})
		}
	}

	private fun initListener() {
		binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				var info = adapter.data.getOrNull(position)?.let {  JSON.parseObject(
					JSON.toJSONString(it),
					FilePreviewModel::class.java
				) }
				// Only page changes set downloadStatus to 1; the initial reports from initData
				// leave it unchanged.
				info?.downloadStatus = 1
				listener?.onFileInfo(info)
			}
		})
	}

	companion object {
		/**
		 * Passes the bundle through unchanged, so it may carry "path", "fileName" and "isLocal"
		 * for either branch.
		 */
		fun newInstance(bundle: Bundle?) = OfflineImgFragment().apply {
			arguments = bundle
		}

		/**
		 * Sets only "path" and "isLocal"; without "fileName", the downloaded-files branch can
		 * match only entries whose fileName is null.
		 */
		fun newInstance(path: String?, isLocal: Boolean) = OfflineImgFragment().apply {
			val bundle = bundleOf("path" to path, "isLocal" to isLocal)
			arguments = bundle
		}
	}

}
