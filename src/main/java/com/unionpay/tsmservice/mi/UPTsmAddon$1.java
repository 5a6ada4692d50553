/*
 * Routes Handler messages by their what code to static UPTsmAddon callbacks, consuming codes 0 and
 * 1.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddon$1 implements Handler.Callback {
    final UPTsmAddon addon;

    UPTsmAddon$1(UPTsmAddon addon) {
        this.addon = addon;
    }

    @Override
    public final synchronized boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                UPTsmAddon.onMessageWhatZero();
                return true;
            case 1:
                UPTsmAddon.onMessageWhatOne();
                return true;
            default:
                // Returning false lets the Handler's own handleMessage process any other code.
                return false;
        }
    }
}
