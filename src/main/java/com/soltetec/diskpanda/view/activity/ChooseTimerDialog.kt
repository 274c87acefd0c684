/*
 * A bottom-sheet dialog for choosing a timer length in minutes. It offers a four-column grid of
 * preset durations plus a final cell for typing a custom value. The starting minutes come in
 * through newInstance. initData highlights the matching preset, stores its index in lastSelectPos
 * and shows the status line through updateTime. Each new choice clears the old cell, refreshes
 * both cells, passes the minutes to timerListener as a string and updates the status line. The
 * tvStart button calls cancelListener and closes the dialog.
 */
package com.soltetec.diskpanda.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogChooseTimerBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.DurationTimer
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.CustomInputConfirmPopupView
import com.android.read.R as ReadR

class ChooseTimerDialog : BaseBindingBottomDialogFragment() {
    private lateinit var binding: DialogChooseTimerBinding
    private var cancelListener: DialogAction.ActionListener? = null
    /**
     * Set by newInstance. A value of 0 means no timer, which updateTime shows as empty text and a
     * hidden button.
     */
    private var time by arg<Int>()
    private lateinit var adapter: BaseAdapter<DurationTimer>
    private var timerListener: DialogAction.EditActionListener? = null

    /**
     * Index of the highlighted cell in the adapter data, or -1 when no cell is highlighted.
     */
    private var lastSelectPos = -1

    companion object {
        fun newInstance(time: Int): ChooseTimerDialog {
            val fragment = ChooseTimerDialog()
            fragment.time = time
            return fragment
        }
    }

    override fun initView() {

    }

    override fun initData() {
        val datas = arrayListOf<DurationTimer>().apply {
            add(DurationTimer("5 min", 5))
            add(DurationTimer("10 min", 10))
            add(DurationTimer("15 min", 15))
            add(DurationTimer("20 min", 20))
            add(DurationTimer("30 min", 30))
            add(DurationTimer("40 min", 40))
            add(DurationTimer("50 min", 50))
            add(DurationTimer("1h", 60))
            add(DurationTimer("1.5h", 90))
            add(DurationTimer("2h", 120))
            add(DurationTimer("2.5h", 150))
            // This entry must stay last, because click handling treats the final index as the
            // custom-entry cell. Its time of 0 also keeps it from matching the starting value.
            add(DurationTimer("···", 0))
        }
        time.let { seg ->
            val timer = datas.find { it.time == seg && seg != 0 }
            timer?.select = true
            timer?.let { lastSelectPos = datas.indexOf(it) }
        }
        updateTime(time)

        // Four columns hold the twelve entries in three rows.
        binding.recyclerView.grid(4).gridDecoration(4, 12, false).setup(R.layout.adapter_choose_duration, datas) {
            adapter = this
            onBind { holder, item ->
                val tv = holder.getView<TextView>(R.id.textView)
                if (holder.adapterPosition == datas.size - 1) {
                    tv.text = item.name
                } else {
                    tv.text = item.name
                }
                // Selection is shown only through the view's selected state, so the item's select
                // flag must be kept in step with lastSelectPos.
                tv.isSelected = item.select
            }
            onItemClick { pos, _ ->
                // The last item lets the user enter a custom number of minutes
                if (pos == adapter.data.size - 1) {
                    this@ChooseTimerDialog.context?.let {
                        val customInputConfirmPopupView = CustomInputConfirmPopupView(it, 2)
                        customInputConfirmPopupView.setTitleContent(getString(com.android.resources.R.string.custom_time_minute), "", "")
                        customInputConfirmPopupView.setListener({ text->
                            if(text.isNotBlank()){
                                // Input of exactly "0" is refused with a toast, and nothing
                                // changes.
                                if (text == "0") {
                                    ToastUtils.showShort(getString(com.android.resources.R.string.setting_time_above_zero))
                                    return@setListener
                                }
                                // Text that is not a number is ignored silently, without a toast.
                                val minute = text.toIntOrNull() ?: return@setListener
                                // The custom cell's own name and time are overwritten, so it then
                                // shows, for example, "45min". Entering a new value replaces it
                                // again.
                                adapter.getItem(pos).apply {
                                    name = "${minute}min"
                                    time = minute
                                    select = true
                                }
                                // The custom cell can be chosen again while it is already
                                // highlighted, so the pos check keeps it from clearing itself.
                                if (lastSelectPos != -1 && lastSelectPos != pos) {
                                    adapter.getItem(lastSelectPos).select = false
                                    adapter.notifyItemChanged(lastSelectPos)
                                }
                                adapter.notifyItemChanged(pos)
                                lastSelectPos = pos
                                timerListener?.onClick(minute.toString())
                                updateTime(minute)
                            }
                        }, null)
                        val customTimePopup = XPopup.Builder(it).asCustom(
                            customInputConfirmPopupView
                        )
                        customTimePopup.show()
                    }
                }else if(lastSelectPos == pos){
                    return@onItemClick
                } else {
                    val item = adapter.getItem(pos)
                    item.select = true
                    if (lastSelectPos != -1) {
                        adapter.getItem(lastSelectPos).select = false
                        adapter.notifyItemChanged(lastSelectPos)
                    }

                    adapter.notifyItemChanged(pos)
                    lastSelectPos = pos
                    timerListener?.onClick(item.time.toString())
                    updateTime(item.time)
                }
            }
        }
    }

    override fun initListener() {
        // tvStart is the cancel button; updateTime sets its label and hides it when no time is
        // set.
        binding.tvStart.setOnClickListener {
            cancelListener?.onClick()
            dismissAllowingStateLoss()
        }
    }

    fun setCancelListener(cancelListener: DialogAction.ActionListener) {
        this.cancelListener = cancelListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseTimerBinding.inflate(inflater, container, false)
        return binding.root
    }


    fun setTimerListener(timerListener: DialogAction.EditActionListener) {
        this.timerListener = timerListener
    }

    /**
     * With 0, the text is cleared and the button is made invisible, which keeps its layout space.
     * Any other value is formatted into the string resource, so 90 shows that string with 90
     * minutes.
     */
    fun updateTime(time: Int) {
        if (time == 0) {
            binding.tvTimer.text = ""
            binding.tvStart.invisible()
        } else {
            binding.tvTimer.text = getString(ReadR.string.time_end_stop_tts).format(time)
            binding.tvStart.visible()
            binding.tvStart.text = getString(com.android.resources.R.string.cancel_timer)
        }
    }
}
