/*
 * Shows a Compose date picker inside a DialogFragment and reports the confirmed date as epoch
 * milliseconds to a caller-supplied listener. onCreateView builds a ComposeView whose content
 * shows DateRangePickerModal while a local flag is true. The modal preselects tomorrow, offers the
 * current year through ten years later, and allows only days after today. Confirming sends the
 * picker's selected millis to the listener and then dismisses, while cancelling only dismisses.
 * setListener has to be called before the user confirms, or the chosen date is dropped.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.soltetec.diskpanda.compose.theme.FebTheme
import java.util.Calendar
import java.util.TimeZone

class TimePickerDialog : DialogFragment() {

    private var listener: TimePickerListener? = null

    @Composable
    private fun DateRangePickerModal(
        onDateSelected: (Long?) -> Unit,
        onDismiss: () -> Unit
    ) {
        //默认日期为明天
        val initDate: Long = remember {
            // Tomorrow keeps the current local time of day, since only the day is advanced;
            // remember computes it once per composition.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1) // 增加一天
            calendar.timeInMillis
        }
        // 设置日期范围
        val currentDayInYear: Int = remember {
            // Today's day of year and year are captured once, so the selectable range does not
            // shift on recomposition.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.DAY_OF_YEAR]
        }
        val currentYear: Int = remember {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.YEAR]
        }
        // Not remembered, so it is recomputed on each recomposition; for current year Y it spans
        // Y..Y+10, eleven years inclusive.
        val initialYears = Calendar.getInstance().get(Calendar.YEAR).. (Calendar.getInstance().get(Calendar.YEAR) + 10)
        val datePickerState =
            rememberDatePickerState(
                initialSelectedDateMillis = initDate,//默认为明天
                yearRange = initialYears,
                selectableDates = object : SelectableDates {
                    // Reads the UTC Calendar fields and compares them with today's local year and
                    // day of year.
                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                        // 使用 Calendar 来提取日期信息
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                        // The picker passes UTC midnight milliseconds, so this Calendar reads them
                        // in UTC to get the day that is shown.
                        calendar.timeInMillis = utcTimeMillis

                        // 获取年份和一年中的第几天
                        val daysInCalendar = calendar[Calendar.DAY_OF_YEAR]
                        val dateCalendarYear = calendar[Calendar.YEAR]

                        // 检查年份是否小于当前年份或等于当前年份且小于当前日期
                        return if (dateCalendarYear < currentYear) {
                            false // 禁用选中
                        } else {
                            dateCalendarYear != currentYear || daysInCalendar > currentDayInYear // 如果大于当前年份，或者在同一年但大于今天，则允许选中
                        }
                    }
                }
            )

        // Confirm passes selectedDateMillis, which can be null, and then runs the same dismissal
        // path as cancel.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }) { confirmButtonContent() }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { cancelButtonContent() }
            },
        ) {
            DatePicker(
                state = datePickerState,
                title = { expirationTitleContent() },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FebTheme {
                    // The flag drops the modal from composition as soon as onDismiss runs,
                    // alongside the fragment dismissal.
                    var showDateRangePicker by remember { mutableStateOf(true) }
                    if (showDateRangePicker) {
                        DateRangePickerModal(onDateSelected = {
                            it?.let {
                                // A null selection or an unset listener means nothing is reported.
                                listener?.onTimeSelected(it)
                            }
                        },
                            onDismiss = {
                                showDateRangePicker = false
                                dismissAllowingStateLoss()//点击关闭，关闭dialog
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: TimePickerListener) {
        this.listener = listener
    }

    /**
     * A fun interface, so callers can pass a lambda that receives the selected millis.
     */
    fun interface TimePickerListener {
        fun onTimeSelected(time: Long)
    }
}
