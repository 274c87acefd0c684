package com.soltetec.diskpanda.view.widget.imageviewer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The list of the image viewer (activity_image_viewer): a {@link ZoomRecyclerView}, so its pages
 * zoom and its taps in the top, middle and bottom bands reach the ITouchCallBack.
 */
public class TouchRecyclerView extends ZoomRecyclerView {
    public TouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
