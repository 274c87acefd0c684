// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/** Loads the viewer's images and fetches them as files for saving. */
public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking; call off the main thread. Null when the image cannot be fetched. */
    File getImageFile(Context context, Object uri);
}
