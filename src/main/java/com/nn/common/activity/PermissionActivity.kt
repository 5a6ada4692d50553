/*
 * Runs a runtime permission request for a caller and reports the outcome as an activity result.
 * request starts this activity for result with a permission code in the PERMISSION_CODE extra.
 * doRequest maps that code to one permission group and asks the system, or below API 23 reports
 * success at once. onRequestPermissionsResult sets RESULT_OK or RESULT_CANCELED with an intent
 * carrying the same code and a PERMISSION_RESULT flag, then finishes. hasAllPermissions lets
 * callers skip the round trip when everything is already granted.
 */
package com.nn.common.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat

class PermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doRequest(intent)
    }

    /**
     * A new intent delivered to a running instance starts a fresh request with its own code.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        doRequest(intent)
    }

    private fun doRequest(intent: Intent?) {
        if (intent != null) {
            val code = intent.getIntExtra(KEY, -1)
            // A missing extra reads as -1 and ends here with RESULT_CANCELED and no result data,
            // so callers must handle a null data intent.
            if (code <= 0) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                // A positive code that matches none of the three finishes without setResult, so
                // the caller gets the default RESULT_CANCELED with no data.
                when (code) {
                    CODE_3RD_LOGIN_SHARE -> request3rdLoginOrSharePermission()
                    CODE_EXTERNAL_STORAGE -> requestExternalStorage()
                    CODE_VOICE_CHANNEL -> requestVoiceChannelPermission()
                    else -> finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Success needs every entry granted and a non-empty array; an empty grantResults counts as
        // denied. Example: RECORD_AUDIO granted under code 0x1003 yields RESULT_OK with
        // PERMISSION_CODE 0x1003 and PERMISSION_RESULT true.
        var succeed = true
        for (grantResult in grantResults) {
            if (PackageManager.PERMISSION_GRANTED != grantResult) {
                succeed = false
                break
            }
        }

        if (succeed && grantResults.isNotEmpty()) {
            val result = Intent()
            // The code echoed back is the permission code given to requestPermissions, not the
            // caller's activity request code.
            result.putExtra(KEY, requestCode)
            result.putExtra("PERMISSION_RESULT", true)
            setResult(Activity.RESULT_OK, result)
        } else {
            val result = Intent()
            result.putExtra(KEY, requestCode)
            result.putExtra("PERMISSION_RESULT", false)
            setResult(Activity.RESULT_CANCELED, result)
        }

        finish()
    }

    @Deprecated("no longer needed.", ReplaceWith(""))

    private fun request3rdLoginOrSharePermission() {
        // Below API 23 permissions are granted at install time, so success is reported without
        // asking; the same holds in the two other request methods.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, thirdLoginOrSharePermission, CODE_3RD_LOGIN_SHARE)
        } else {
            val result = Intent()
            result.putExtra(KEY, CODE_3RD_LOGIN_SHARE)
            result.putExtra("PERMISSION_RESULT", true)
            setResult(Activity.RESULT_OK, result)

            finish()
        }
    }

    private fun requestExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, externalStoragePermission, CODE_EXTERNAL_STORAGE)
        } else {
            val result = Intent()
            result.putExtra(KEY, CODE_EXTERNAL_STORAGE)
            result.putExtra("PERMISSION_RESULT", true)
            setResult(Activity.RESULT_OK, result)

            finish()
        }
    }

    private fun requestVoiceChannelPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, voiceChannelPermission, CODE_VOICE_CHANNEL)
        } else {
            val result = Intent()
            result.putExtra(KEY, CODE_VOICE_CHANNEL)
            result.putExtra("PERMISSION_RESULT", true)
            setResult(Activity.RESULT_OK, result)

            finish()
        }
    }

    companion object {

        private const val KEY = "PERMISSION_CODE"

        @Deprecated("no longer needed.")
        const val CODE_3RD_LOGIN_SHARE = 0x1001
        const val CODE_EXTERNAL_STORAGE = 0x1002
        const val CODE_VOICE_CHANNEL = 0x1003

        @Deprecated("no longer needed.")
        val thirdLoginOrSharePermission = arrayOf(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

        val externalStoragePermission = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val voiceChannelPermission = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * permissionReqCode picks the permission group and returns in the result's PERMISSION_CODE
         * extra; activityReqCode is what the caller's onActivityResult receives as requestCode.
         */
        fun request(activity: Activity, permissionReqCode: Int, activityReqCode: Int) {
            val intent = Intent(activity, PermissionActivity::class.java)
            intent.putExtra(KEY, permissionReqCode)
            activity.startActivityForResult(intent, activityReqCode)
        }

        /**
         * 判断是否已获取了所有权限
         *
         */
        fun hasAllPermissions(context: Context,
                              permissions: Array<String>): Boolean {
            // Checks against the application context and returns false at the first permission not
            // granted; an empty array returns true.
            for (permission in permissions) {
                val permissionState = ActivityCompat.checkSelfPermission(context.applicationContext,
                    permission)
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}
