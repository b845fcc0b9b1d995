/*
 * Forwards each video size passed to k to the controller's onVideoSizeCallback, together with the
 * selected group.
 */
package app.daldelia;

import ph0.m;

public final class VideoSizeListener implements xl.p_2.b_2 {
    public final GroupPlaybackController controller;

    public VideoSizeListener(GroupPlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final void k(jm.b_2 videoSize) {
        ph0.k_2.h(videoSize, "videoSize");
        GroupPlaybackController controller = this.controller;
        m callback = controller.onVideoSizeCallback;
        // Nothing happens while no callback is set, and the group passed can be null.
        if (callback != null) {
            ((oh0.p_2) callback).y(controller.selectedGroup, videoSize);
        }
    }
}
