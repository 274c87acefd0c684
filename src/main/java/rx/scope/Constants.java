/*
 * Holds a single shared l1 instance, created once with argument 23.
 */
package rx.scope;

import androidx.camera.core.impl.l1;

public abstract class Constants {

    public static final l1 CONVERTER_KEY = new l1(23);
}
