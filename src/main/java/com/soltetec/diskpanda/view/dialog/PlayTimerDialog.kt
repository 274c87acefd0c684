/*
 * Bottom sheet that sets the music service's sleep timer, either by a count of files or by a
 * duration in minutes. initData reads the stored durations and selections from
 * MusicService.instance, disables any file count whose duration is 0, and builds a four-column
 * grid of preset durations that ends in a custom entry. Duration selection is held in each model's
 * select flag together with lastSelectPos, and the click handlers keep the two in step. Every
 * choice is written straight back to the service in seconds. A LiveData observer shows the running
 * timer panel, and the stop button clears the service timer and both kinds of selection.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.databinding.DataBindingUtil
import androidx.media3.common.util.UnstableApi
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogPlayTimerBinding
import com.soltetec.diskpanda.livedata.TimerDurationLiveData
import com.soltetec.diskpanda.model.DurationTimer
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.TimeUtils

class PlayTimerDialog : BaseBindingBottomDialogFragment() {
    private lateinit var binding: DialogPlayTimerBinding
    private lateinit var adapter: BaseAdapter<DurationTimer>
    /**
     * Index of the selected duration row, or -1 when none; handlers use it to clear the previous
     * row's select flag and refresh that row.
     */
    private var lastSelectPos: Int = -1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = DataBindingUtil.inflate(inflater, R.layout.dialog_play_timer, container, false)
        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return false
    }

    /**
     * Clears only the highlight of the three file-count buttons; timerFileNum in the service is
     * left as it is.
     */
    private fun disSelectAll(){
        binding.tvOneFile.isSelected = false
        binding.tvTwoFile.isSelected = false
        binding.tvThreeFile.isSelected = false
    }


    @OptIn(UnstableApi::class)
    override fun initData() {
        // A missing service and a 0 result both give 0L, which disables the matching button below.
        val oneDuration = MusicService.instance?.getTimerDurationByNum(1) ?: 0L
        val twoDuration = MusicService.instance?.getTimerDurationByNum(2) ?: 0L
        val threeDuration = MusicService.instance?.getTimerDurationByNum(3) ?: 0L

        if (oneDuration == 0L) {
            binding.tvOneFile.alpha = 0.5f
            binding.tvOneFile.text = "Current File (Insufficient files in list)"
            binding.tvOneFile.isEnabled = false
        } else {
            binding.tvOneFile.text =
                "Current File (${TimeUtils.getAudioDuration(oneDuration)})"
        }

        if (twoDuration == 0L) {
            binding.tvTwoFile.alpha = 0.5f
            binding.tvTwoFile.text = "Two Files (Insufficient files in list)"
            binding.tvTwoFile.isEnabled = false
        } else {
            binding.tvTwoFile.text =
                "Two Files (${TimeUtils.getAudioDuration(twoDuration)})"
        }

        if (threeDuration == 0L) {
            binding.tvThreeFile.alpha = 0.5f
            binding.tvThreeFile.text = "Three Files (Insufficient files in list)"
            binding.tvThreeFile.isEnabled = false
        } else {
            binding.tvThreeFile.text =
                "Three Files (${TimeUtils.getAudioDuration(threeDuration)})"
        }

        // Any other value, or null, leaves all three buttons unselected.
        when (MusicService.instance?.timerFileNum) {
            1 -> binding.tvOneFile.isSelected = true
            2 -> binding.tvTwoFile.isSelected = true
            3 -> binding.tvThreeFile.isSelected = true
        }

        // The observer is tied to this fragment's lifecycle; the first emission reveals clTimer,
        // and each value is multiplied by 1000 before it is formatted into tvTimer.
        TimerDurationLiveData.get().observe(this) {

            if (binding.clTimer.visibility == View.GONE) {
                binding.clTimer.visible()
            }
            binding.tvTimer.text = TimeUtils.stringForTime(it * 1000)
        }


        // Preset times are in minutes; the service stores seconds, so a selection is multiplied by
        // 60 before it is saved.
        var lightList  = arrayListOf(
            DurationTimer("5 min", 5),
            DurationTimer("10 min", 10),
            DurationTimer("15 min", 15),
            DurationTimer("20 min", 20),
            DurationTimer("30 min", 30),
            DurationTimer("40 min", 40),
            DurationTimer("50 min", 50),
            DurationTimer("1h", 60),
            DurationTimer("1.5h", 90),
            DurationTimer("2h", 120),
            DurationTimer("2.5h", 150)
        )

        // Converts the stored seconds back to minutes to preselect a preset, e.g. 5400 / 60 = 90
        // matches the 1.5h entry at index 8.
        var selectTime = ((MusicService.instance?.timerDuration ?: 0) / 60)
        // Sentinel entry with time 0 that the click handler treats as the custom-duration input.
        lightList.add(DurationTimer("···",0))
        val index = lightList.indexOfFirst { it.time == selectTime }
        if (index != -1) {
            lastSelectPos = index
            lightList[index].select = true
        }

        // The setup block runs with the adapter as its receiver, which is why adapter is assigned
        // from this.
        binding.rvDuration.grid(4).gridDecoration(4,12,false)
            .setup(R.layout.adapter_choose_duration, lightList) { _ ->
            adapter = this
            onBind { holder, model ->
                val textView = holder.getView<TextView>(R.id.textView)
                if (holder.adapterPosition == lightList.size - 1) {
                    textView.text = model.name
                } else {
                    textView.text = model.name
                }
                // The highlight follows the model's select flag, so every selection change is
                // followed by notifyItemChanged.
                textView.isSelected = model.select
            }
            onItemClick { pos, _ ->

                // The last entry opens an input for a custom duration in minutes
                if (pos == data.size - 1) {
                    // A numeric keyboard and at most four digits keep it.toInt() within Int range.
                    EditInputDialog.Builder(requireContext()).setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setTitle("Custom duration (min)").setMaxLength(4).setListener {
                            // Empty input leaves both the list and the timer unchanged.
                            if (it.isNotEmpty()) {
                                adapter.getItem(pos).run {
                                // The sentinel row itself is rewritten, e.g. input 25 shows 25min
                                // and sets 1500 seconds.
                                this.name = "${it}min"
                                this.time = it.toInt()
                                this.select = true
                                // The previous row is cleared only when it is a different row,
                                // because the custom row may already be the selected one.
                                if (lastSelectPos != -1 && lastSelectPos != pos) {
                                    adapter.getItem(lastSelectPos).run {
                                        this.select = false
                                    }
                                    adapter.notifyItemChanged(lastSelectPos)
                                }
                                adapter.notifyItemChanged(pos)
                                lastSelectPos = pos
                                    MusicService.instance?.timerDuration = this.time * 60
                            }


                            }

                    }.create().show()
                } else {
                    // Tapping the preset that is already selected changes nothing, so the service
                    // keeps its current timer.
                    if (lastSelectPos == pos) {
                        return@onItemClick
                    }
                    adapter.getItem(pos).run {
                        this.select = true
                        if (lastSelectPos != -1) {
                            adapter.getItem(lastSelectPos).run {
                                this.select = false
                            }
                            adapter.notifyItemChanged(lastSelectPos)
                        }
                        adapter.notifyItemChanged(pos)
                        lastSelectPos = pos
                            MusicService.instance?.timerDuration=this.time*60

                    }
                }

            }
        }

    }

    @OptIn(UnstableApi::class)
    override fun initListener() {

        binding.tvOneFile.setOnClickListener {

            disSelectAll()
            binding.tvOneFile.isSelected = true
            MusicService.instance?.timerFileNum = 1
        }
        binding.tvTwoFile.setOnClickListener {
            disSelectAll()
            binding.tvTwoFile.isSelected = true
            MusicService.instance?.timerFileNum = 2
        }
        binding.tvThreeFile.setOnClickListener {
            disSelectAll()
            binding.tvThreeFile.isSelected = true
            MusicService.instance?.timerFileNum = 3
        }
        // adapter is lateinit and is assigned in initData, so this handler relies on initData
        // having run first.
        binding.tvStop.setOnClickListener {
            MusicService.instance?.stopTimerDuration()
            binding.clTimer.gone()
            // getItemOrNull combined with the null-safe write tolerates lastSelectPos being -1.
            adapter.getItemOrNull(lastSelectPos).run {
                this?.select=false
            }
            adapter.notifyItemChanged(lastSelectPos)
            lastSelectPos = -1
            disSelectAll()
        }
    }

    override fun initView() {}
}
