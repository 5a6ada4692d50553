// Stand-in for the Walle channel reader's WalleChannelReader (com.meituan.android.walle), which no registry
// serves. Walle's packaging step writes the channel into the signed APK; this build makes no APK, so there is
// no channel block to read and getChannelInfo answers null (the app then uses its default channel).
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
