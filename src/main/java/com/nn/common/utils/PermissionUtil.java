package com.nn.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    public static final int REQ_PERMISSION_STORAGE = 0x01;
    public static final int REQ_GALLERY = 0x02;

    public final static String[] STORAGE_PERMISSIONS =
            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true if already granted or below API 23. Otherwise it starts the request and returns
     * false, and the outcome arrives in onRequestPermissionsResult with the given request code.
     */
    public static boolean getStoragePermissions(Activity act, int request) {
        if (Build.VERSION.SDK_INT >= 23 && !isPermissionsGranted(act, STORAGE_PERMISSIONS)) {
            ActivityCompat.requestPermissions(act, STORAGE_PERMISSIONS, request);
            return false;
        }
        return true;
    }


    /**
     * True only if every permission is granted. An empty array returns true.
     */
    public static boolean isPermissionsGranted(Context ctx, String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
