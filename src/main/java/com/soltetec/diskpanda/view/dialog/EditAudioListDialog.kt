/*
 * newInstance packs the list's title, poster, description, preview model and owner ids into the
 * arguments. initData fills the fields from them, and Save compares against them as the originals.
 * The track order lives only in the adapter: initData loads it from AudioListLiveData, each sort
 * replaces it with a sorted copy, and save reads the ids from it. Save runs inside scopeLoading,
 * sending the info edit first and the new order second, each only when its flag says something
 * changed.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogEditAudioListBinding
import com.soltetec.diskpanda.livedata.AudioListLiveData
import com.soltetec.diskpanda.model.AudioItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.setup

/**
 * Edits an audio list: its title, its description and the order of its tracks, sorted by name,
 * artist, length or size. The tracks are the rows AudioListLiveData holds when the dialog opens.
 * Save sends the title and description when they changed and the new order when it changed, then
 * calls the save listener and closes.
 */
class EditAudioListDialog : BaseBindingBottomDialogFragment() {

    private lateinit var binding: DialogEditAudioListBinding

    /**
     * Assigned inside the setup block in initData, which the setList call right after it relies
     * on.
     */
    private lateinit var adapter: BaseAdapter<AudioItem>

    private var saveListener: (() -> Unit)? = null

    // Set once a sort is picked, so Save sends the order.
    private var musicListChanged = false

    companion object {
        fun newInstance(
            title: String,
            poster: String?,
            desc: String,
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?
        ): EditAudioListDialog {
            return EditAudioListDialog().apply {
                arguments = bundleOf(
                    "title" to title,
                    "poster" to poster,
                    "desc" to desc,
                    "data" to filePreviewModel,
                    "shareFid" to shareFid,
                    "fromUid" to fromUid
                )
            }
        }
    }

    fun setSaveListener(listener: () -> Unit) {
        saveListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_audio_list, container, false)
        return binding.root
    }

    override fun needFullscreen(): Boolean = true

    override fun initView() {
    }

    override fun initData() {
        binding.etTitle.setText(arguments?.getString("title"))
        binding.etDesc.setText(arguments?.getString("desc"))
        GlideUtils.load(context, arguments?.getString("poster"), binding.ivPoster, R.mipmap.ic_file_type_music)
        binding.rvAudio.linear().setup<AudioItem>(R.layout.audio_list_item) {
            adapter = this
            onBind { holder, item ->
                holder.setText(R.id.tvName, item.file_name)
                holder.setText(R.id.tvSize, FileUtils.byte2FitMemorySize(item.file_size))
            }
        }
        // With no value in AudioListLiveData the list starts empty and the count shows 0; the
        // count is set once here, since sorting never changes the size.
        adapter.setList(AudioListLiveData.get().value ?: arrayListOf())
        binding.tvAudioNum.text = adapter.data.size.toString()
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivSort.setOnClickListener {
            // Index i of this array is the position passed to audioItemComparator, so adding or
            // moving a label shifts every sort after it.
            val labels = arrayOf(
                com.android.resources.R.string.name_a_z,
                com.android.resources.R.string.name_z_a,
                com.android.resources.R.string.artist_a_z,
                com.android.resources.R.string.artist_z_a,
                com.android.resources.R.string.longest,
                com.android.resources.R.string.shortest,
                com.android.resources.R.string.largest,
                com.android.resources.R.string.smallest,
            ).map { getString(it) }.toTypedArray()
            XPopup.Builder(context)
                .isDarkTheme(SettingManager.isNightMode(context)).hasShadowBg(false)
                .asBottomList("", labels, OnSelectListener { position, _ ->
                    adapter.setList(adapter.data.sortedWith(audioItemComparator(position)))
                    // Set on any pick, even one that leaves the order as it was, so Save then
                    // sends the order anyway.
                    musicListChanged = true
                })
                .show()
        }
        binding.tvSave.setOnClickListener {
            save()
        }
    }

    private fun save() {
        // Without the preview model Save does nothing and the dialog stays open.
        val model = arguments?.getParcelable<FilePreviewModel>("data") ?: return
        val title = binding.etTitle.text.toString()
        val desc = binding.etDesc.text.toString()
        // Compared with the original arguments: a missing desc argument reads as null, so even an
        // empty field counts as changed.
        val infoChanged = title != arguments?.getString("title") || desc != arguments?.getString("desc")
        // Ids are read now, on the click, and null ids become empty strings so each row still
        // sends one entry.
        val ids = adapter.data.map { it.id.orEmpty() }
        scopeLoading {
            val fid = CommonUtils.getRealFid(model.fid, model.fid_org)
            // The list is read under the same owner the audio list dialog loads it with.
            val uid = CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, arguments?.getString("fromUid"))
            if (infoChanged) {
                Api.editAudioList(fid, uid, title, desc).netRequestApi<Any>(this)
            }
            if (musicListChanged) {
                Api.sortAudioList(fid, uid, ids).netRequestApi<Any>(this)
            }
            // Runs even when neither flag was set, so the listener is called after every Save that
            // gets this far.
            saveListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sort picks in the order of the sort list: name A-Z, Z-A, artist A-Z, Z-A, longest, shortest,
     * largest, smallest.
     */
    private fun audioItemComparator(position: Int): Comparator<AudioItem> =
        Comparator { item, another ->
            when (position) {
                // String compareTo orders by character code, so uppercase sorts before lowercase,
                // e.g. "Zoo" before "apple"; null names count as empty and come first.
                0 -> item.file_name.orEmpty().compareTo(another.file_name.orEmpty())
                1 -> another.file_name.orEmpty().compareTo(item.file_name.orEmpty())
                2 -> item.artist.orEmpty().compareTo(another.artist.orEmpty())
                3 -> another.artist.orEmpty().compareTo(item.artist.orEmpty())
                // Reversed operands give longest first: runtimes 300 and 120 compare as 120
                // against 300, which is negative, so the 300 item leads.
                4 -> another.runtime.compareTo(item.runtime)
                5 -> item.runtime.compareTo(another.runtime)
                // Largest first by the same reversal; position 7 and any other index fall through
                // to smallest first.
                6 -> another.file_size.compareTo(item.file_size)
                else -> item.file_size.compareTo(another.file_size)
            }
        }
}
