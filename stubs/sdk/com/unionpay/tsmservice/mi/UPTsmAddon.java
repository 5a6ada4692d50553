// Stand-in for the UnionPay TSM addon's UPTsmAddon (com.unionpay.tsmservice.mi), which no registry serves; its
// message callback (UPTsmAddon$1) is in the app's tree. No UnionPay service exists here, so the addon never
// binds: it pays nothing and only counts the service messages (what 0 and 1) its callback passes on. (No anonymous or nested
// class here: the tree's top-level UPTsmAddon$1 takes that class-file name.)
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Looper;

public class UPTsmAddon {
    private static volatile int messagesZero;
    private static volatile int messagesOne;

    private final Handler handler;

    public UPTsmAddon() {
        handler = new Handler(Looper.getMainLooper(), new UPTsmAddon$1(this));
    }

    static void onMessageWhatZero() {
        messagesZero++;
    }

    static void onMessageWhatOne() {
        messagesOne++;
    }
}
