/*
 * Shows transfer lists in three tabs: downloads, uploads and cloud tasks. The tabs sit in a
 * ViewPager that is linked to a TabLayout. initData creates the tab fragments or reuses restored
 * ones, and it chooses the opening tab from the intent action. initListener keeps selectPos equal
 * to the visible page. The toolbar's right button uses selectPos to switch edit mode on the
 * download or upload fragment. Its label, Edit or Done, follows the edit state of whichever
 * fragment is shown.
 */
package com.soltetec.diskpanda.view.activity.file

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.resources.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.databinding.ActivityTransferBinding
import com.soltetec.diskpanda.listener.EditModeChangedListener
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.fragment.CloudTaskDownloadingFragment
import com.soltetec.diskpanda.view.fragment.main.DownloadingFragment2
import com.soltetec.diskpanda.view.fragment.main.UploadingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class TransferActivity : Hilt_TransferActivity<TransferPresenter>(), TransferContract.View {
    private val binding: ActivityTransferBinding by ActivityDataBindingDelegate(ActivityTransferBinding::class.java, this)

    /**
     * The fragments are kept here so that toolbar clicks and page changes can read and toggle each
     * fragment's edit mode.
     */
    private var downloadingFragment: DownloadingFragment2? = null
    private var uploadingFragment: UploadingFragment? = null
    private var cloudTaskDownloadingFragment: CloudTaskDownloadingFragment? = null

    /**
     * Index of the visible tab: 0 is downloads, 1 is uploads and 2 is cloud tasks. It is set by
     * the intent action, by the background pending-transfer check and by onPageSelected.
     */
    private var selectPos = 0

    companion object {
        const val DOWNLOAD_ACTION = "download_action"
        const val CLOUD_TASK_ACTION = "cloud_task_action"

        /**
         * Does nothing when context is null. The default empty action matches no case, so initData
         * falls back to its pending-transfer check.
         */
        fun start(context: Context?, action: String = "") {
            if (context != null) {
                val intent = Intent(context, TransferActivity::class.java)
                intent.action = action
                context.startActivity(intent)
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen. A null
         * action also reaches initData's else branch.
         */
        fun startNewTask(context: Context?, action: String?) {
            if (context != null) {
                val intent = Intent(context, TransferActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = action
                context.startActivity(intent)
            }
        }
    }

    override fun bindPresenter(): TransferPresenter {
        return TransferPresenter(this)
    }

    override fun initData() {
        val fragmentList = arrayListOf<Fragment>()

        // The tag follows FragmentPagerAdapter's "android:switcher" format, so a fragment the
        // fragment manager restored after recreation is reused instead of replaced by a duplicate.
        downloadingFragment =
            supportFragmentManager.findFragmentByTag(makeFragmentName(0L)) as DownloadingFragment2?
                ?: DownloadingFragment2()
        // The fragment reports its own edit-mode changes through this listener, so the toolbar
        // label stays in sync.
        downloadingFragment!!.setEditListener(object : EditModeChangedListener {
            override fun onEdit(edit: Boolean) {
                setRightText(edit)
            }

        })

        uploadingFragment =
            supportFragmentManager.findFragmentByTag(makeFragmentName(1L)) as UploadingFragment?
                ?: UploadingFragment.newInstance()
        uploadingFragment!!.setEditListener(object : EditModeChangedListener {
            override fun onEdit(edit: Boolean) {
                setRightText(edit)
            }

        })

        // This fragment gets no edit listener, because the cloud tab hides the right button.
        cloudTaskDownloadingFragment =
            supportFragmentManager.findFragmentByTag(makeFragmentName(2L)) as CloudTaskDownloadingFragment?
                ?: CloudTaskDownloadingFragment()

        fragmentList.add(downloadingFragment!!)
        fragmentList.add(uploadingFragment!!)
        fragmentList.add(cloudTaskDownloadingFragment!!)
        val titles = arrayOf(
            getString(R.string.download),
            getString(R.string.upload),
            getString(R.string.cloud_download),
        )
        val adapter = TabLayoutPagerAdapter(supportFragmentManager, fragmentList, titles)
        binding.apply {
            // A limit equal to the page count (3) keeps every fragment alive, so each one keeps
            // its edit state across tab switches.
            viewPager.offscreenPageLimit = fragmentList.size
            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)
        }

        // Any action other than the three listed ones, including an empty or null action, goes to
        // the else branch.
        when (intent.action) {
            "upload_action" -> {
                binding.viewPager.currentItem = 1
                selectPos = 1
            }

            CLOUD_TASK_ACTION -> {
                binding.viewPager.currentItem = 2
                selectPos = 2
                // The cloud tab has no edit mode, so the right label is hidden when the screen
                // opens on it.
                gone(binding.toolBar.tvRight)
            }

            DOWNLOAD_ACTION -> {
                binding.viewPager.currentItem = 0
                selectPos = 0
            }

            else -> {
                // No explicit tab requested: open the upload tab when only uploads are pending
                execute {
                    // Both lists are loaded inside execute, and only the tab change moves to
                    // Dispatchers.Main. For example, 0 downloads and 3 uploads open tab 1, while 2
                    // downloads keep tab 0.
                    val uploads = UploadFileHelper.getInstance().loadAll()
                    val downloads = DownloadFileHelper.getInstance().allDownloadingFile()
                    if (downloads.isEmpty() && uploads.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            binding.viewPager.currentItem = 1
                            selectPos = 1
                        }
                    }
                }
            }
        }

    }

    override fun requestData() {

    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
        // Toggles the fragment for the current tab and then reads its new state to set the label.
        // On tab 2 the click does nothing.
        binding.toolBar.llRight.setOnClickListener {
            when (selectPos) {
                0 -> {
                    downloadingFragment?.switchEditMode()
                    if (downloadingFragment?.isEditMode() == true) {
                        setRightText(true)
                    } else {
                        setRightText(false)
                    }
                }

                1 -> {
                    uploadingFragment?.switchEditMode()
                    if (uploadingFragment?.isEditMode() == true) {
                        setRightText(true)
                    } else {
                        setRightText(false)
                    }
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Each fragment keeps its own edit mode, so the label is rebuilt from the newly
            // selected fragment. For example, leaving an editing download tab for an idle upload
            // tab shows Edit.
            override fun onPageSelected(position: Int) {
                selectPos = position
                when (position) {
                    0 -> {
                        visible(binding.toolBar.tvRight)
                        val isEdit = downloadingFragment?.isEditMode() == true
                        if (isEdit) {
                            setRightText(true)
                        } else {
                            setRightText(false)
                        }
                    }

                    1 -> {
                        visible(binding.toolBar.tvRight)
                        val isEdit = uploadingFragment?.isEditMode() == true
                        if (isEdit) {
                            setRightText(true)
                        } else {
                            setRightText(false)
                        }
                    }

                    // Hides the right label on the cloud tab. Tabs 0 and 1 make it visible again.
                    2 -> {
                        gone(binding.toolBar.tvRight)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(R.string.transfer)
        visible(binding.toolBar.tvRight)
        binding.toolBar.tvRight.text = getString(R.string.edit)
    }

    /**
     * Shows Done while editing and Edit otherwise. Both callbacks and the right-button click route
     * through here.
     */
    private fun setRightText(isEdit: Boolean) {
        if (isEdit) {
            binding.toolBar.tvRight.text = "Done"
        } else {
            binding.toolBar.tvRight.text = "Edit"
        }
    }

    /**
     * Builds "android:switcher:<viewPager id>:<position>", for example position 1 for the upload
     * fragment.
     */
    private fun makeFragmentName(id: Long): String {
        return "android:switcher:" + com.soltetec.diskpanda.R.id.viewPager + ":" + id
    }
}
