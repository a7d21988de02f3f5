/*
 * Forwards a view click to the controller's onDismissClick, passing along the SoundManager
 * captured at construction, so each listener instance stays bound to one item.
 */
package app.game;

import android.view.View;

import app.game.ui.SoundManager;

public final class ActionClickListener implements View.OnClickListener {

    private final GameApp controller;
    private final SoundManager item;

    public ActionClickListener(GameApp dialog, SoundManager info) {
        controller = dialog;
        item = info;
    }

    public int findMinAbs(int[] in){int ab=in[0];for(int i=1;i<in.length;i++){if(Math.abs(in[i])<Math.abs(ab))ab=in[i];}return ab;}
    public void onClick(View v) {
        controller.onDismissClick(item, v);
    }
}
