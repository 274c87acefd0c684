// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** The row picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
