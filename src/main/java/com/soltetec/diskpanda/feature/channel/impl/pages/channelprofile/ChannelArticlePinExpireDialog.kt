/*
 * Shows a Material 3 date picker inside a DialogFragment so the user can choose a day after today,
 * and reports the chosen day's millis to a registered Listener. The fragment hosts a ComposeView
 * whose content wraps the picker in FebTheme. Confirming passes state.selectedDateMillis up
 * through notifyTimeSelected, which drops a null selection. Both confirm and cancel then hide the
 * Compose dialog and dismiss the fragment. If no listener has been set by the time the user
 * confirms, the selection is not delivered anywhere.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.soltetec.diskpanda.core.designsystem.FebTheme
import java.util.Calendar
import java.util.TimeZone

class ChannelArticlePinExpireDialog : DialogFragment() {

    interface Listener {
        fun onTimeSelected(timeMillis: Long)
    }

    /**
     * Held in a plain field and read with a safe call, so while it is null any confirmed selection
     * is dropped.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { themedContent() }
        }
    }

    @Composable
    fun themedContent() = FebTheme { dateContent() }

    @Composable
    fun dateContent() {
        // Starts true so the picker appears at once; dismissing sets it false so the Compose
        // dialog leaves the composition before the fragment itself is dismissed.
        var showDialog by remember { mutableStateOf(true) }
        if (showDialog) {
            PinExpireDatePicker(
                onTimeSelected = { notifyTimeSelected(it) },
                onDismiss = { dismissDialog { showDialog = it } }
            )
        }
    }

    private fun notifyTimeSelected(timeMillis: Long?) {
        if (timeMillis != null) {
            listener?.onTimeSelected(timeMillis)
        }
    }

    /**
     * Hides the Compose dialog first, then dismisses the fragment; the state-loss variant lets
     * dismissal go ahead even after the fragment's state has been saved.
     */
    private fun dismissDialog(onShowChange: (Boolean) -> Unit) {
        onShowChange(false)
        dismissAllowingStateLoss()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PinExpireDatePicker(onTimeSelected: (Long?) -> Unit, onDismiss: () -> Unit) {
    // Now plus one day in the device time zone; used both as the preselected date and as the first
    // month shown.
    val tomorrowMillis = remember {
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
    }
    // Remembered once, so the rule for which days can be picked stays fixed across recompositions
    // while the dialog is open.
    val todayDayOfYear = remember {
        Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            .get(Calendar.DAY_OF_YEAR)
    }
    val thisYear = remember { Calendar.getInstance().get(Calendar.YEAR) }
    // An inclusive range of eleven years, starting with the current one.
    val yearRange = thisYear..thisYear + 10
    // Only days after today can be picked
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // The picker passes UTC midnight millis, so this reads them in UTC to get the day
            // that is shown.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcTimeMillis }
            val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
            val year = cal.get(Calendar.YEAR)
            // Example: if today is day 100 of this year, day 100 is rejected and day 101 is
            // accepted. Any day in a later year is accepted, and any earlier year is rejected.
            if (year < thisYear) return false
            return year != thisYear || dayOfYear > todayDayOfYear
        }

        // Every year passes here; the years the picker offers are limited by yearRange instead.
        override fun isSelectableYear(year: Int): Boolean = true
    }
    val state = rememberDatePickerState(
        initialSelectedDateMillis = tomorrowMillis,
        initialDisplayedMonthMillis = tomorrowMillis,
        yearRange = yearRange,
        selectableDates = selectableDates
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DateConfirmButton(onTimeSelected, state, onDismiss) },
        dismissButton = { DismissDialogButton(onDismiss) }
    ) {
        datePickerDialog(state = state)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateConfirmButton(
    onTimeSelected: (Long?) -> Unit,
    state: DatePickerState,
    onDismiss: () -> Unit
) {
    TextButton(onClick = { confirmDate(onTimeSelected, state, onDismiss) }) { okButtonContent() }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun confirmDate(onTimeSelected: (Long?) -> Unit, state: DatePickerState, onDismiss: () -> Unit) {
    // Reports the selection before dismissing. selectedDateMillis is null when no day is selected,
    // and notifyTimeSelected ignores that case.
    onTimeSelected(state.selectedDateMillis)
    onDismiss()
}

@Composable
private fun DismissDialogButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { cancelButtonContent() }
}

@Composable
private fun okButtonContent() {
    Text(text = stringResource(android.R.string.ok))
}

@Composable
private fun cancelButtonContent() {
    Text(text = stringResource(android.R.string.cancel))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.datePickerDialog(state: DatePickerState) {
    DatePicker(state = state)
}
