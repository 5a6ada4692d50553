// Stand-in for the Agora voice SDK's RtcEngine (io.agora.rtc), which no registry serves. There is no voice
// server or audio device here: the engine keeps the channel, mute and speaker state, reports joining and
// leaving to the handler on a background thread (as the SDK does), and sends or plays no audio.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private boolean localAudioMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /** uid 0: the engine picks one. Answers 0 on success, negative on error. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17; // already in a channel
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        final String joined = channel;
        final int joinedUid = uid;
        if (handler != null) {
            new Thread(() -> handler.onJoinChannelSuccess(joined, joinedUid, 0), "rtc-callback").start();
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        if (handler != null) {
            new Thread(handler::onLeaveChannel, "rtc-callback").start();
        }
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public synchronized String getChannel() { return channel; }
    public synchronized boolean isLocalAudioMuted() { return localAudioMuted; }
    public synchronized boolean isSpeakerphoneEnabled() { return speakerphone; }
}
