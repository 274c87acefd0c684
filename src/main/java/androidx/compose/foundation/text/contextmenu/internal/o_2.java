/*
 * Bridges Android's floating action mode callbacks to one controller object. Creating and
 * preparing the menu both go through the controller's a(Menu) call, and destroying the mode calls
 * close on the controller's a field. The content rectangle is the float bounds from the
 * controller's c function, rounded to whole pixels.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class o_2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final e_2 a;

    public o_2(e_2 controller) {
        this.a = controller;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.a.getClass();
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.a.a(menu);
        // Returning false here makes Android abort the action mode, so a menu left with zero items
        // is never shown.
        return menu.size() > 0;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.a.a.close();
    }

    @Override // android.view.ActionMode.Callback2
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        d2.c_2 bounds = (d2.c_2) this.a.c.invoke();
        // Each edge is rounded to the nearest int, so a left of 10.5 becomes 11 and a left of 10.4
        // becomes 10.
        rect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.a.a(menu);
    }
}
