package com.soltetec.diskpanda.view.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TorrentContentFragment : Fragment() {
    fun startMoveActivity(){
    }

    /**
     * Link span that opens the move screen when the success message is tapped.
     */
    inner class MoveFileSuccessSpan(color: Int) : CustomClickableSpan(color, true) {
        override fun onClick(widget: View) {
            startMoveActivity()
        }
    }

    private suspend fun selectAllFiles() {
        // Marks every file selected off the main thread; only the adapter and labels are touched
        // back on Main, since views must be updated there.
        setSelect(originFileList, 1)
        withContext(Dispatchers.Main) {
            adapter.setList(originFileList)
            binding.tvSelect.text = "Deselect All"
            initSelectSize(originFileList)
        }
    }

    private suspend fun deselectAllFiles() {
        // Same flow as selecting all, with 0 as the unselected flag instead of 1.
        setSelect(originFileList, 0)
        withContext(Dispatchers.Main) {
            adapter.setList(originFileList)
            binding.tvSelect.text = "Select All"
            initSelectSize(originFileList)
        }
    }

    private fun updateSelectSize(selectAll: Boolean) {
        binding.apply {
            // Throws if user info has not been loaded yet, so this must only run once the live
            // data holds a value.
            val userInfoModel = UserInfoLiveData.get().value!!
            // Remaining quota, clamped at zero when usage exceeds the total
            val space = if (userInfoModel.quota_used > userInfoModel.quota_total) {
                0L
            } else {
                userInfoModel.quota_total - userInfoModel.quota_used
            }
            // Used when the selected total changes: shows the selected size and the remaining
            // quota. A quota of exactly zero left reads "No space" rather than a zero size.
            SpanUtils.with(binding.tvSpace).addText(
                context,
                FileUtils.byte2FitMemorySize(selectSize),
                11,
                R.color.mainBlue
            ).addTextWithColor(
                " selected, ",
                11,
                context.colorInt(R.color.second_main_text_color)
            ).addText(
                context,
                if (space > 0) {
                    FileUtils.byte2FitMemorySize(space)
                } else {
                    "No space"
                },
                11,
                R.color.mainBlue
            ).addTextWithColor(
                " ${getString(R.string.app_name)} left",
                11,
                context.colorInt(R.color.second_main_text_color)
            ).create()

            tvSelect.visible()
            // The button label names the next action: with everything selected it offers to
            // deselect.
            if (selectAll) {
                tvSelect.text = "Deselect All"
            } else {
                tvSelect.text = "Select All"
            }
        }
    }

}
