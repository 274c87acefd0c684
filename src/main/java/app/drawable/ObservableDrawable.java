/*
 * Abstract drawable that also serves as a Drawable.Callback and must handle updates from drawables
 * it watches.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ObservableDrawable extends Drawable implements Drawable.Callback, FolderContentLambda {
    public abstract void onDrawableUpdated(Drawable drawable);
}
