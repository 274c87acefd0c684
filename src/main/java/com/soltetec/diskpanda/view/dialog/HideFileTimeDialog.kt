/*
 * Shows a bottom-sheet dialog where the user picks how long one file stays hidden, or cancels its
 * hiding. `onCreateView` inflates the binding, and `initData` fills a four-column grid with
 * fifteen preset durations. Clicking a preset sends `Api.setFileHideTime` with that duration in
 * seconds, and the cancel button sends 0. While either request runs, a loading view is shown and
 * then hidden on error or success. If `startTime` is positive, a countdown to it is shown, and
 * when it ends the listener is notified and the dialog closes. `lastSelectPos` holds which preset
 * is highlighted across clicks and responses.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.DialogHideFileTimeBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.DurationTimer
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import com.android.resources.R as ResourcesR

class HideFileTimeDialog : BaseBindingBottomDialogFragment() {

    /**
     * Set through `newInstance`, where a null id becomes an empty string; it is the only file id
     * sent in both requests.
     */
    private var fid by argOrDefault("")
    /**
     * Compared in `startTimer` with `System.currentTimeMillis() / 1000`, so it is read as epoch
     * seconds; 0 or less means no countdown.
     */
    private var startTime by argOrDefault(0)
    private lateinit var binding: DialogHideFileTimeBinding
    private lateinit var adapter: BaseAdapter<DurationTimer>
    private var listener: DialogAction.ActionListener? = null
    /**
     * -1 means no preset is highlighted. It changes only after a hide-time request succeeds, not
     * when an item is clicked.
     */
    private var lastSelectPos = -1

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * A hide time of 0 is sent to cancel hiding for `fid`.
     */
    private fun onCancelClick(it: View?) {
        Api.setFileHideTime(arrayListOf(fid), 0).request()
            .transformMsg(this)
            .subscribeTo(onError = {
                showCancelError(it)
            }, onSubscribe = {
                onCancelStarted(it)
            }, onNext = {
                onCancelSuccess(it)
            })
    }

    private fun showCancelError(it: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("${getString(R.string.app_name)}:${it.message}")
    }

    /**
     * The listener is notified and `RefreshFileListEvent` is posted before dismissing, so screens
     * listening for it can reload their file lists.
     */
    private fun onCancelSuccess(it: String) {
        hideLoadingView()
        ToastUtils.showShort(getString(ResourcesR.string.canceled))
        listener?.onClick()
        EventBus.getDefault().post(RefreshFileListEvent())
        dismissAllowingStateLoss()
    }

    private fun onCancelStarted(it: Disposable) {
        showLoadingView()
    }

    override fun initData() {
        // The countdown and its time row run only for a positive `startTime`.
        if (startTime > 0) {
            startTimer()
            binding.clTime.visible()
        }
        // The second argument is in minutes; for example, "1 hour" is 60, "1 day" is 1440 and "7
        // days" is 10080.
        val data = ArrayList<DurationTimer>()
        data.add(DurationTimer("5 ${getString(ResourcesR.string.minute)}", 5))
        data.add(DurationTimer("10 ${getString(ResourcesR.string.minute)}", 10))
        data.add(DurationTimer("15 ${getString(ResourcesR.string.minute)}", 15))
        data.add(DurationTimer("20 ${getString(ResourcesR.string.minute)}", 20))
        data.add(DurationTimer("30 ${getString(ResourcesR.string.minute)}", 30))
        data.add(DurationTimer("40 ${getString(ResourcesR.string.minute)}", 40))
        data.add(DurationTimer("50 ${getString(ResourcesR.string.minute)}", 50))
        data.add(DurationTimer("1 ${getString(ResourcesR.string.hour)}", 60))
        data.add(DurationTimer("2 ${getString(ResourcesR.string.hour)}", 120))
        data.add(DurationTimer("4 ${getString(ResourcesR.string.hour)}", 240))
        data.add(DurationTimer("6 ${getString(ResourcesR.string.hour)}", 360))
        data.add(DurationTimer("12 ${getString(ResourcesR.string.hour)}", 720))
        data.add(DurationTimer("1 ${getString(ResourcesR.string.day)}", 1440))
        data.add(DurationTimer("3 ${getString(ResourcesR.string.day)}", 4320))
        data.add(DurationTimer("7 ${getString(ResourcesR.string.day)}", 10080))

        // Four columns with 15 presets gives three full rows and a last row of three.
        binding.rvDuration.grid(4).gridDecoration(4, 12, false).setup(
            R.layout.adapter_choose_hide_time,
            data
        ) {
            setupAdapter(data, this, it)
        }
    }

    /**
     * Runs only after the server accepts the new duration. It moves the highlight from the
     * previous position to `position`, and then records `position` as the new selection.
     */
    private fun onHideTimeSet(item: DurationTimer, adapter: BaseAdapter<DurationTimer>, position: Int, it: String) {
        hideLoadingView()
        item.select = true
        val lastSelectPos = this.lastSelectPos
        // Skipped on the first successful pick, when nothing was highlighted yet.
        if (lastSelectPos != -1) {
            adapter.getItem(lastSelectPos).select = false
            adapter.notifyItemChanged(this.lastSelectPos)
        }
        RouteBuilder.postEvent(EventBus.getDefault())
        listener?.onClick()
        adapter.notifyItemChanged(position)
        this.lastSelectPos = position
        dismissAllowingStateLoss()
    }

    private fun bindDurationItem(data: ArrayList<DurationTimer>, helper: BaseViewHolder, item: DurationTimer) {
        val tvName = helper.getView<TextView>(R.id.textView)
        if (helper.adapterPosition == data.size - 1) {
            tvName.text = item.name
        } else {
            tvName.text = item.name
        }
        // The view's selected state comes from `item.select`, which `onHideTimeSet` changes.
        tvName.isSelected = item.select
    }

    private fun setupAdapter(
        data: ArrayList<DurationTimer>,
        adapter: BaseAdapter<DurationTimer>,
        recyclerView: RecyclerView
    ) {
        // The adapter is kept in a field so it can be used outside this setup callback.
        this.adapter = adapter
        adapter.onBind { helper, item ->
            bindDurationItem(data, helper, item)
        }
        adapter.onItemClick { position, view ->
            if (lastSelectPos == position) {
                return@onItemClick
            }
            val item = adapter.getItem(position)
            // Minutes become seconds here; for example, 30 minutes is sent as 1800.
            Api.setFileHideTime(arrayListOf(fid), item.time * 60).request()
                .transformMsg(this@HideFileTimeDialog)
                .subscribeTo(onError = {
                    showLoadError(it)
                }, onSubscribe = {
                    onLoadingStarted(it)
                }, onNext = {
                    onHideTimeSet(item, adapter, position, it)
                })
        }
    }

    private fun showLoadError(it: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("${getString(ResourcesR.string.load_error)}:${it.message}")
    }

    private fun onLoadingStarted(it: Disposable) {
        showLoadingView()
    }

    override fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_hide_file_time, container, false)
        return binding.root
    }

    /**
     * This listener is called after a successful cancel, after a successful duration change, and
     * when the countdown finishes.
     */
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }

    private fun startTimer() {
        // Gives the seconds left until `startTime`, held at 0 if it has passed; for example, a
        // `startTime` 90 s ahead gives 90.
        val seconds = (startTime - System.currentTimeMillis() / 1000).coerceAtLeast(0L)
        // The interval emits 0, 1, 2, and so on, which map to 90, 89, and so on down to 0.
        // `take(seconds + 1)` stops after 0 so that `onComplete` runs; with 0 seconds left, one
        // value 0 is shown and then it completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { seconds - it }
            .take(seconds + 1)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onComplete = {
                listener?.onClick()
                dismissAllowingStateLoss()
            }, onSubscribe = {
            }, onNext = {
                updateTimeText(it)
            })
    }

    private fun updateTimeText(it: Long) {
        // The value is in seconds, but `stringForTime` is given milliseconds, so it is multiplied
        // by 1000.
        binding.tvTime.text = TimeUtils.stringForTime(it * 1000)
    }

    companion object {

        /**
         * Use this to create the dialog, so that `fid` and `startTime` are set before `initData`
         * reads them.
         */
        fun newInstance(fid: String?, startTime: Int) = HideFileTimeDialog().apply {
            this.fid = fid ?: ""
            this.startTime = startTime
        }
    }
}
