/*
 * Thin static wrappers that pass their arguments straight to platform calls on an EditText, a
 * SearchBar and ActivityOptions.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.ActivityOptions;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class p_2
{
    public static void s(EditText editText)
    {
        editText.setIsHandwritingDelegate(true);
    }

    public static void t(SearchBar searchBar, float leftOffset, float rightOffset)
    {
        // Only the left and right handwriting offsets are set, and top and bottom are fixed at
        // zero.
        searchBar.setHandwritingBoundsOffsets(leftOffset, 0.0f, rightOffset, 0.0f);
    }

    public static ActivityOptions f(ActivityOptions options)
    {
        return options.setPendingIntentBackgroundActivityStartMode(3);
    }
}
