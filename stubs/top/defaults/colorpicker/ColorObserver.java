// Stand-in for the unserved library ColorPicker (duanhong169): only the members this app calls.
package top.defaults.colorpicker;

/** Colour changes of the picker; fromUser is true for touches, false for setInitialColor. */
public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
