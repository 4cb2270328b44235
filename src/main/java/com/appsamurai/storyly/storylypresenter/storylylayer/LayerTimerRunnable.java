package com.appsamurai.storyly.storylypresenter.storylylayer;

import com.appsamurai.storyly.exoplayer2.common.Player;

public final class LayerTimerRunnable implements Runnable {

    public final VideoLayerView2 layerView;

    public LayerTimerRunnable(VideoLayerView2 videoLayerView2) {
        this.layerView = videoLayerView2;
    }

    // Adds 200 ms of session time per tick while the player is playing, then reschedules itself.
    @Override
    public void run() {
        Player player = this.layerView.player;
        if (player != null && player.isPlaying()) {
            this.layerView.sessionTimeMs += 200;
            this.layerView.getOnSessionTimeUpdated$storyly_release().invoke(this.layerView.sessionTimeMs);
        }
        VideoLayerView2.timerHandlerOf(this.layerView).postDelayed(this, 200);
    }
}
