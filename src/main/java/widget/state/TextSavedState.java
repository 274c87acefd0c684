/*
 * Saves a view's text and hint across state restoration by appending both to the parcel after the
 * base state.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

public final class TextSavedState extends View.BaseSavedState {
    public CharSequence text;
    public CharSequence hint;

    /**
     * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TextSavedState> CREATOR =
            new SavedStateCreator(0);

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Text is written before hint, so any reader must read them back in that same order.
        TextUtils.writeToParcel(this.text, out, flags);
        TextUtils.writeToParcel(this.hint, out, flags);
    }

    public TextSavedState(Parcel source) {
        super(source);
    }

    public TextSavedState(Parcelable superState) {
        super(superState);
    }
}
