/*
 * Holds one TimePickerView reference, set at construction and never reassigned.
 */
package app.dispatch2;

import com.google.android.material.timepicker.TimePickerView;

public final class TimePickerHolder {
    public final TimePickerView pickerView;

    public TimePickerHolder(TimePickerView pickerView) {
        this.pickerView = pickerView;
    }
}
