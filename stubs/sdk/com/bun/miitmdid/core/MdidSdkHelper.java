// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid.core), which no registry serves. The device
// identifier service of the phone makers does not exist here: InitCert accepts a non-empty certificate,
// InitSdk answers 1008612 (device not supported) without calling the listener, as the SDK does for such a
// device; the app then reports the empty ids itself.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20210801;

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    private static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certOk;
    private static long globalTimeout = 5000;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        certOk = cert != null && !cert.trim().isEmpty();
        return certOk;
    }

    public static void setGlobalTimeout(long timeoutMs) {
        globalTimeout = timeoutMs;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return certOk ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
