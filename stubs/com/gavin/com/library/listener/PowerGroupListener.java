// Stand-in for the unserved library StickyDecoration: only the members this app calls.
package com.gavin.com.library.listener;

import android.view.View;

/** Group name and header view of an adapter position. */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
