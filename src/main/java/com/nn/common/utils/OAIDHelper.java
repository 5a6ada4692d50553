package com.nn.common.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.elvishew.xlog.XLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Gets OAID, VAID and AAID through MdidSdkHelper and hands them to AppIdsUpdater as one multi-line
 * string.
 */
public class OAIDHelper implements IIdentifierListener {
    private static final String TAG = "OAIDHelper";
    private static final int HELPER_VERSION_CODE = 20210801;
    private static final String ASSET_FILE_NAME_CERT = "com.nn.accelerator.cert.pem";
    private final AppIdsUpdater appIdsUpdater;

    private boolean isSDKLogOn = false;
    /**
     * Static, so a successful cert init is shared by all instances in the process. A failure
     * leaves it false, so the next getDeviceIds call tries again.
     */
    private static boolean isCertInit;

    public interface AppIdsUpdater
    {
        void onIdsValid(String ids);
    }

    public OAIDHelper(AppIdsUpdater updater) {
        try {
            // A load failure is only printed, and construction continues.
            System.loadLibrary("nllvm1630571663641560568");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        try {
            // A version mismatch is only logged. Throwable is caught so a missing SDK class does
            // not stop construction.
            if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
                XLog.i(TAG+" SDK version not match.");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        appIdsUpdater = updater;
    }

    public void getDeviceIds(Context cxt) {
        // Every Throwable is caught here, so failures only log and never reach the caller.
        try {
            // init cert
            if (!isCertInit) {
                // Returns "" when the asset cannot be read, and that empty text is still passed to
                // InitCert.
                String certStrContent = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);
                isCertInit = MdidSdkHelper.InitCert(cxt, certStrContent);
                if (!isCertInit) {
                    XLog.i(TAG+" getDeviceIds: cert init failed");
                }
            }

            // set timeout
            MdidSdkHelper.setGlobalTimeout(5000);

            // init sdk
            int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
            // on failure, invoke the callback directly with an empty supplier
            IdSupplierImpl idSupplier = new IdSupplierImpl();
            // These five codes call onSupport right away with an empty IdSupplierImpl so the
            // updater still gets a result. 1008614 and 1008610 leave the callback to the listener
            // passed to InitSdk, and unknown codes only log.
            if(errCode == 1008616) {
                XLog.i(TAG+" cert not init or check not pass");
                onSupport(idSupplier);
            } else if(errCode == 1008612) {
                XLog.i(TAG+" device not supported");
                onSupport(idSupplier);
            } else if(errCode == 1008613) {
                XLog.i(TAG+" failed to load config file");
                onSupport(idSupplier);
            } else if(errCode == 1008611) {
                XLog.i(TAG+" manufacturer not supported");
                onSupport(idSupplier);
            } else if(errCode == 1008615) {
                XLog.i(TAG+" sdk call error");
                onSupport(idSupplier);
            } else if(errCode == 1008614) {
                XLog.i(TAG+" result delay (async)");
            } else if(errCode == 1008610) {
                XLog.i(TAG+" result ok (sync)");
            } else {
                XLog.i(TAG+" getDeviceIds: unknown code: " + errCode);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            XLog.i(TAG+" getDeviceIds: unknown");
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // With a null supplier or updater this logs and returns, so onIdsValid is not called.
        if(idSupplier == null) {
            XLog.i(TAG+" onSupport: supplier is null");
            return ;
        }

        if(appIdsUpdater == null) {
            XLog.i(TAG+" onSupport: callbackListener is null");
            return ;
        }

        //支持oaid
        boolean support = idSupplier.isSupported();
        //限制oaid跟踪
        boolean isLimited = idSupplier.isLimited();
        //OAID
        String oaid = idSupplier.getOAID();
        //VAID
        String vaid = idSupplier.getVAID();
        //AAID
        String aaid = idSupplier.getAAID();

        // Five lines, each ending in "\n". A null id appears as the text "null".
        String ids = "support: " + (support ? "true" : "false") + "\n"
                + "limit: " + (isLimited ? "true" : "false") + "\n"
                + "OAID: " + oaid + "\n"
                + "VAID: " + vaid + "\n"
                + "AAID: " + aaid + "\n";

        XLog.i(TAG+" onSupport: ids: \n" + ids);
        appIdsUpdater.onIdsValid(ids);
    }

    /*
     * 从assets读取证书
     * @param context context
     * @param pemAssetsPath cert path
     * @return cert
     * */
    public static String loadPemFromAssetFile(Context context, String pemAssetsPath) {
        InputStream in = null;
        String result = "";
        BufferedReader bf = null;
        try {
            in = context.getAssets().open(pemAssetsPath);
            bf = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();
            String readLine;
            // readLine strips line endings. Each line gets '\n' back, so a non-empty result always
            // ends with a newline.
            while ((readLine = bf.readLine()) != null) {
                sb.append(readLine);
                sb.append('\n');
            }
            result = sb.toString();
        } catch (Exception e) {
            XLog.i(TAG+" loadPemFromAssetFile failed");
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                } else if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
        }

        return result;
    }
}
