/*
 * Lets the user pick a subtitle font in a bottom sheet with two tabs, one listing the files in
 * /system/fonts and one listing the files in Constant.DIR_SUBTITLE_FONT. The local tab can also
 * import a file through the system picker, copy it into that folder and reload the list. Each tab
 * reports the chosen font path, or "" for the default font, to the dialog. The dialog passes it to
 * its own listener and dismisses itself. Call setListener on the dialog before a row is tapped,
 * otherwise the choice is dropped but the dialog still closes.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.util.PlayerUtils
import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.DialogChooseSubtitleFontBinding
import com.soltetec.diskpanda.databinding.FragmentListBinding
import com.soltetec.diskpanda.databinding.FragmentLocalFontBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import java.io.File

class ChooseSubtitleFontDialog : BaseBindingBottomDialogFragment() {

    /**
     * Set in onCreateView, which runs before initData uses viewPager and tabLayout.
     */
    private lateinit var binding: DialogChooseSubtitleFontBinding
    /**
     * Not kept across recreation, so a recreated dialog has no listener until setListener is
     * called again.
     */
    private var listener: DialogAction.EditActionListener? = null

    class SystemFontFragment : BaseBindingFragment(R.layout.fragment_list) {
        private val binding by viewBinding(FragmentListBinding::class.java, CreateMethod.BIND)
        private var listener: DialogAction.EditActionListener? = null

        fun setListener(listener: DialogAction.EditActionListener) {
            this.listener = listener
        }

        override fun initView() {
        }

        override fun initListener() {
        }

        override fun initData() {
            // Filled inside map and read by the subscriber, so file indices line up with the name
            // list built from this same list.
            val listFiles = arrayListOf<File>()
            Observable.just("")
                .map {
                    // An unreadable folder gives null, which becomes an empty array, leaving only
                    // the "Default" row.
                    val realPathsOfDir = (File("/system/fonts").listFiles() ?: emptyArray<File>()).toMutableList()
                    listFiles.addAll(realPathsOfDir)
                    val realNamesOfDir: MutableList<String> = ArrayList(listFiles.size)
                    realNamesOfDir.add("Default")
                    for (file in listFiles) {
                        val name = file.name
                        // The base name is the text before the first dot, e.g.
                        // "Roboto-Regular.ttf" gives "Roboto-Regular".
                        val baseName = name.substring(0, name.indexOf("."))
                        realNamesOfDir.add(baseName)
                    }

                    return@map realNamesOfDir
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`(RxUtils.bindLifecycleOwner(this))
                .subscribeTo {
                    // With files [Roboto-Regular.ttf, NotoSans.ttf] the names are ["Default",
                    // "Roboto-Regular", "NotoSans"], so tapping position 2 sends
                    // listFiles[1].path.
                    setupFontList(listFiles, it)
                }
        }

        private fun setupFontList(listFiles: ArrayList<File>, it: List<String>) {
            // Holds the current setting in a mutable property that the onBind lambda captures.
            val obj = object : Any() {
                lateinit var currentFont: String
            }
            obj.currentFont = SettingUtils.getSubtitleFont()
            // A blank saved setting means the default font, so the first row gets the check mark.
            if (obj.currentFont.isBlank()) {
                obj.currentFont = "Default"
            }

            // Position 0 holds the "Default" entry, so file indices are one behind the list positions
            binding.recyclerView.linear()
                .setup(R.layout.adapter_subtitle_font_item, it) {
                    onBind { holder, item ->
                        val textView = holder.getView<TextView>(R.id.textView)
                        try {
                            // If createFromFile fails for a file that is not a usable font, the
                            // exception is swallowed and the row keeps its current typeface.
                            textView.typeface = if (holder.adapterPosition == 0) Typeface.DEFAULT else
                                Typeface.createFromFile(listFiles[holder.adapterPosition - 1].path)
                        } catch (e: Exception) {
                        }
                        holder.setText(R.id.textView, item)
                        // The saved setting is compared with the font's file path, or with
                        // "Default" for the first row.
                        val itemPath = if (holder.adapterPosition == 0) item else listFiles[holder.adapterPosition - 1].path
                        if (obj.currentFont == itemPath) {
                            holder.getView<ImageView>(R.id.ivSelect).visible()
                        } else {
                            holder.getView<ImageView>(R.id.ivSelect).gone()
                        }
                    }
                    onItemClick { i: Int, view: View ->
                        if (getItem(i) == "Default") {
                            // An empty string stands for the default font, matching the blank
                            // setting handled in setupFontList.
                            listener?.onClick("")
                        } else {
                            // The list position is one ahead of listFiles, as in onBind.
                            val path = listFiles[i - 1].path
                            listener?.onClick(path)
                        }
                    }
                }

        }
    }

    class LocalFontFragment : BaseBindingFragment(R.layout.fragment_local_font) {
        private val binding by viewBinding(FragmentLocalFontBinding::class.java, CreateMethod.BIND)

        /**
         * Assigned inside the setup block so that getFonts can later replace the rows.
         */
        private lateinit var adapter: BaseAdapter<File>
        private var listener: DialogAction.EditActionListener? = null

        fun setListener(listener: DialogAction.EditActionListener) {
            this.listener = listener
        }

        override fun initView() {
        }

        override fun initListener() {
            // Opens a picker for any openable file; if no activity can handle the intent, a toast
            // is shown instead of a crash.
            binding.flChooseFile.setOnClickListener {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
                } catch (ex: Exception) {
                    VideoPlayerInstance.showToast("Open failed")
                }
            }
        }

        override fun initData() {
            // Read once, so the check mark follows the setting as it was when the tab loaded, even
            // after an import reloads the list.
            val selectedPath = SettingUtils.getSubtitleFont()

            binding.rvFont.linear()
                .setup<File>(R.layout.adapter_subtitle_font_item) {
                    this@LocalFontFragment.adapter = this
                    onBind { holder, item ->
                        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                        if (selectedPath == item.path) {
                            ivSelect.visible()
                        } else {
                            ivSelect.gone()
                        }
                        val textView = holder.getView<TextView>(R.id.textView)
                        try {
                            // A file that cannot be loaded as a font keeps the row's current
                            // typeface.
                            textView.typeface = Typeface.createFromFile(item)
                        } catch (e: Exception) {
                        }
                        holder.setText(R.id.textView, item.name)
                    }
                    onItemClick { i: Int, view: View ->
                        listener?.onClick(getItem(i).path)
                    }
                }


            // Must run after setup, because its subscriber writes into the adapter assigned there.
            getFonts()
        }

        private fun getFonts() {
            Observable.just(Constant.DIR_SUBTITLE_FONT)
                .map {
                    // Lists the font folder and hands the files to the adapter, replacing the
                    // whole list on each call.
                    return@map FileUtils.listFilesInDir(it)
                }
                .transform(this)
                .subscribeTo {
                    this@LocalFontFragment.adapter.setList(it)
                }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == CHOOSE_FILE_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    // The Uri path is used only to check the extension; the copy below reads from
                    // the Uri itself.
                    val path = data?.data?.path
                    val fontExtensions = "ttf"
                    // The picked file's extension is checked against "ttf"; anything else gets the
                    // "Only support .ttf file" toast.
                    if (fontExtensions.contains(PlayerUtils.getExtensionName(path ?: ""))) {
                        if (!path.isNullOrEmpty()) {
                            if (data != null) {
                                // Copies the picked content into the font folder, then reloads so
                                // the new file appears in this tab.
                                UriUtils.copyUri2Cache(data.data, File(Constant.DIR_SUBTITLE_FONT))
                                getFonts()
                            }
                        } else {
                            ToastUtils.showShort("load font failed")
                        }
                    } else {
                        ToastUtils.showShort("Only support .ttf file")
                    }
                }
            }
        }

        companion object {
            /**
             * Matches the result in onActivityResult to the picker started in initListener.
             */
            private const val CHOOSE_FILE_REQUEST_CODE = 100
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_subtitle_font, container, false)
        return binding.root
    }

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun initData() {
        val systemFontFragment = SystemFontFragment()
        // Both tabs forward the path and then close the dialog; dismissAllowingStateLoss lets the
        // close go through even after the state has been saved.
        systemFontFragment.setListener(object : DialogAction.EditActionListener {
            override fun onClick(data: String) {
                listener?.onClick(data)
                dismissAllowingStateLoss()
            }
        })

        val localFontFragment = LocalFontFragment()
        localFontFragment.setListener(object : DialogAction.EditActionListener {
            override fun onClick(data: String) {
                listener?.onClick(data)
                dismissAllowingStateLoss()
            }
        })

        // The fragment order must match titleList, because tab titles are paired with pages by
        // position.
        val fragmentList = arrayListOf<Fragment>(systemFontFragment, localFontFragment)
        val titleList = arrayOf("System Font", "Local Font")

        val adapter = TabLayoutPagerAdapter(childFragmentManager, fragmentList, titleList)
        binding.viewPager.adapter = adapter
        // Creates one tab for each adapter page and keeps tab selection and paging in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun setListener(listener: DialogAction.EditActionListener) {
        this.listener = listener
    }
}
