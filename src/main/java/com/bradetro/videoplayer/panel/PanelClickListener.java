/*
 * Routes a view click to one of many handlers chosen by the integer kind fixed at construction, so
 * one listener class serves many unrelated screens. The target object is cast to the type that
 * kind expects, and a mismatch between kind and target throws ClassCastException on click. Some
 * kinds hand the target and the clicked view to a static handler. Others act directly on the
 * target's fields, changing text, track selection parameters or which animation starts.
 */
package com.bradetro.videoplayer.panel;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import c6.j0_2;

import com.bradetro.videoplayer.activity.ManageCustomSubtitleActivity;
import com.bradetro.videoplayer.view.BaseVideoController;
import com.king.camera.scan.f_2;
import com.soltetec.diskpanda.core.ui.widget.LoadingStatusView;
import com.soltetec.diskpanda.view.widget.TextActionMenu;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackTranscodeUiPlatformPortImpl;
import com.topspeed.febbox2.R;

import lh.d_2;
import lh.i_2;
import lh.r_2;

import og.j_2;

import v8.g_2;
import v8.k_2;
import v8.m_2;
import v8.n_2;
import v8.w_2;

import x8.e_2;

import z5.k1;
import z5.v0_2;

public final class PanelClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 16 have their own cases, and any other value
     * reaches the default dismiss.
     */
    public final int kind;
    public final Object target;

    public PanelClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioTrackPanel.onAudioDelayClick((AudioTrackPanel) obj, view);
                return;
            case 1:
                BaseVideoController.onControllerViewClick((BaseVideoController) obj, view);
                return;
            case 2:
                ((f_2) obj).onClickFlashlight();
                return;
            case 3:
                LoadingStatusView.onStatusViewClick((LoadingStatusView) obj, view);
                return;
            case 4:
                MusicPlayScreenKt.onCallbackClick((kotlin.jvm.functions.Function0) obj, view);
                return;
            case 5:
                PlaybackTranscodeUiPlatformPortImpl.openHelpArticle((PlaybackTranscodeUiPlatformPortImpl) obj, view);
                return;
            case 6:
                ManageCustomSubtitleActivity.onBackClick((ManageCustomSubtitleActivity) obj, view);
                return;
            case 7:
                // When the target's edit text exists, its content is cleared and then p is called.
                // With no edit text the click does nothing at all.
                d_2 clearTarget = (d_2) obj;
                EditText editText = clearTarget.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.p();
                    return;
                }
                return;
            case 8:
                ((i_2) obj).t();
                return;
            case 9:
                r_2 passwordTarget = (r_2) obj;
                TextView textView = passwordTarget.f;
                if (textView != null) {
                    // The selection end is read before the transformation method is swapped and
                    // written back afterwards. A caret at offset 5 is therefore put back at offset
                    // 5.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordTarget.f;
                    // An existing password transformation is removed to show plain text, and any
                    // other state gets the password transformation, so repeated clicks alternate.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordTarget.f.setTransformationMethod(null);
                    } else {
                        passwordTarget.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no cursor, and setSelection is
                    // skipped in that case.
                    if (selectionEnd >= 0) {
                        passwordTarget.f.setSelection(selectionEnd);
                    }
                    passwordTarget.p();
                    return;
                }
                return;
            case 10:
                TextActionMenu.onActionViewClick((TextActionMenu) obj, view);
                return;
            case 11:
                ((j_2) obj).g();
                throw null;
            case 12:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                // Passes the opposite of the current q0 value to r.
                playerControlView.r(!playerControlView.q0);
                return;
            case 13:
                PlayerControlView playerControlView2 = ((g_2) obj).d;
                v0_2 player = playerControlView2.p0;
                // Nothing happens unless a player is attached and reports command 29 as available.
                if (player != null && player.isCommandAvailable(29)) {
                    k1 selectionParameters = playerControlView2.p0.getTrackSelectionParameters();
                    v0_2 currentPlayer = playerControlView2.p0;
                    String utilString = j0_2.a;
                    // After the player's track selection parameters are replaced, slot 1 of the
                    // adapter's b array is set to the automatic track selection label, and then q
                    // is dismissed.
                    currentPlayer.setTrackSelectionParameters(selectionParameters.a().d(1).n(1, false).b());
                    n_2 adapter = playerControlView2.l;
                    String string = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.b[1] = string;
                    playerControlView2.q.dismiss();
                    return;
                }
                return;
            case 14:
                m_2 holder = (m_2) obj;
                PlayerControlView playerControlView3 = holder.d;
                // The bound row decides the action: row 0 passes the m adapter and view F to e,
                // and row 1 passes the o adapter and view F. Any other row only dismisses q.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                View view2 = playerControlView3.F;
                if (bindingAdapterPosition == 0) {
                    k_2 speedAdapter = playerControlView3.m;
                    playerControlView3.e(speedAdapter, view2);
                } else if (bindingAdapterPosition == 1) {
                    g_2 trackAdapter = playerControlView3.o;
                    playerControlView3.e(trackAdapter, view2);
                } else {
                    playerControlView3.q.dismiss();
                }
                return;
            case 15:
                PlayerControlView playerControlView4 = ((g_2) obj).d;
                v0_2 player2 = playerControlView4.p0;
                // Uses the same player and command check as kind 13, but rebuilds the parameters
                // through a different chain and updates no adapter label before dismissing.
                if (player2 != null && player2.isCommandAvailable(29)) {
                    k1 trackSelectionParameters = playerControlView4.p0.getTrackSelectionParameters();
                    playerControlView4.p0.setTrackSelectionParameters(trackSelectionParameters.a().d(3).g().k().m().b());
                    playerControlView4.q.dismiss();
                    return;
                }
                return;
            case 16:
                w_2 controlLayout = (w_2) obj;
                // g runs on every click. The view id then picks whether q or r starts, and any
                // other id starts neither.
                controlLayout.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    controlLayout.q.start();
                    return;
                } else {
                    if (view.getId() == R.id.exo_overflow_hide) {
                        controlLayout.r.start();
                        return;
                    }
                    return;
                }
            // Every kind above 16 dismisses the e_2 target.
            default:
                ((e_2) obj).dismiss();
                return;
        }
    }
}
