// Stand-in for the Agora voice SDK's IRtcEngineEventHandler (io.agora.rtc), which no registry serves: the
// engine's callbacks (all optional).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel() {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }
}
