/*
 * Lets a view that is not an Activity supply its host Activity.
 */
package com.android.read.reader.tts;

import android.app.Activity;

public interface ITtsHostActivity {
    Activity getTtsHostActivity();
}
