/*
 * Shows a titled WebView for the URL passed in the intent extras and lets the page upload an
 * image. LinkWebViewClient keeps http links inside the same view. ActivityChromeClient drives the
 * progress bar and, when the page opens a file input, stores the page's ValueCallback on the
 * activity and starts the permission check. Once camera and storage are granted, startFileChooser
 * offers the gallery or the camera. onActivityResult then scales the chosen or captured image to
 * 300 by 300, saves it and hands its URI to the stored callback. The paths shown that end without
 * an image call initToolbar, which answers the callback with null.
 */
package com.nn.accelerator.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.nn.accelerator.R
import com.nn.accelerator.tool.LeiGodJavascriptInterface
import com.nn.base.BaseActivity

import lib.common.utils.ImageUtils
import com.nn.common.utils.AppLogger

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

class WebActivity : BaseActivity() {

    override fun initViews() {
        initTitle()
        initWebView()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    /**
     * Routes link navigation back into the same WebView instead of handing it to another app.
     */
    class LinkWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Forwards the request-based callback to the string overload so both share one rule. A
            // null request becomes the string "null", which fails the http check.
            return shouldOverrideUrlLoading(view, request?.url.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) {
                return false
            }
            // Because "https" also starts with "http", the first test alone decides. Any other
            // scheme, or a null view, is not loaded, yet the method still returns true.
            if ((url.startsWith("http") || url.startsWith("https")) && view != null) {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    companion object {

        /**
         * These request codes let onRequestPermissionsResult and onActivityResult tell which flow
         * a result belongs to.
         */
        const val PERMISSION_REQUEST_CODE = 101
        const val FILE_CHOOSER_REQUEST_CODE = 100
    }

    class ActivityChromeClient(activity: WebActivity) : WebChromeClient() {

        /**
         * Both callbacks read the activity through this weak reference and skip the activity work
         * when it has been cleared.
         */
        private val activityRef = WeakReference<Activity>(activity)

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // At 100 the bar is hidden. Any lower value shows it again if hidden and sets its
            // progress, so a new page load brings the bar back.
            val activity = activityRef.get() ?: return super.onProgressChanged(view, newProgress)
            // 进度条
            if (newProgress == 100) {
                // 加载完成
                val progressBar = activity.findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.GONE
            } else {
                // 加载中
                if (activity.findViewById<ProgressBar>(R.id.progress_bar).visibility == View.GONE) {
                    // 加载中
                    activity.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                }
                activity.findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            view: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            params: FileChooserParams?
        ): Boolean {
            // Returning true tells WebView the result will come through filePathCallback, which
            // must then be answered with URIs or null. If the activity is gone, no callback is
            // stored.
            val activity = activityRef.get()
            if (activity != null) {
                val thisActivity = activity as WebActivity
                thisActivity.filePathCallback = filePathCallback
                thisActivity.adjustStatusBar()
            }
            return true
        }


        var activity: WebActivity = activity
    }

    private var tempFile: File? = null

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Starts the chooser at once if both the camera and write-storage permissions are granted.
     * Otherwise it asks for both together under PERMISSION_REQUEST_CODE. When the system reports
     * that a rationale is due, it first shows an explanation dialog, and declining that dialog
     * cancels the pending upload.
     */
    private fun adjustStatusBar() {
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val storagePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (cameraPermission == PackageManager.PERMISSION_GRANTED &&
            storagePermission == PackageManager.PERMISSION_GRANTED
        ) {
            // 权限OK
            startFileChooser()
        } else {
            // 状态判断
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                ) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                AlertDialog.Builder(this).setMessage(R.string.camera_permission2)
                    .setPositiveButton(R.string.continue_text) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            PERMISSION_REQUEST_CODE
                        )
                    }.setNegativeButton(R.string.cancel) { _, _ -> initToolbar() }
                    .show()
            } else {
                // 申请权限
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    private fun startFileChooser() {
        val choseIntent = Intent(Intent.ACTION_PICK, null)
        choseIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes its photo into this file, and onActivityResult reads it back when no
        // picked URI arrives.
        tempFile = ImageUtils.createTempFile(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val imageUri = FileProvider.getUriForFile(
                this,
                "com.nn.accelerator.fileProvider", tempFile!!
            )
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        } else {
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
        }

        // The chooser lists the gallery pick as the main intent and the camera capture as an extra
        // choice.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser))
        chooserIntent.putExtra(Intent.EXTRA_INTENT, choseIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(photoIntent))
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // uri stays null either when no data comes back, as happens with a capture written to
        // EXTRA_OUTPUT, or when the result is not OK.
        var uri: Uri? = null
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (data != null && resultCode == RESULT_OK) {
                uri = data.data
            }
            if (uri == null) {
                // 处理照片
                if (tempFile != null && tempFile!!.exists()) {
                    val path = tempFile!!.absolutePath
                    val degree = ImageUtils.readRotation(path)
                    FileInputStream(tempFile).use {
                        var bitmap = BitmapFactory.decodeStream(it)
                        bitmap = ImageUtils.rotate(bitmap, degree)
                        bitmap = ImageUtils.scale(bitmap, 300, 300)
                        val file = ImageUtils.saveBitmap(this, bitmap)
                        val compressUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                this,
                                "com.nn.accelerator.fileProvider", file
                            )
                        } else {
                            Uri.fromFile(file)
                        }
                        // The callback is cleared after delivery so a later cancel cannot answer
                        // the same request a second time.
                        filePathCallback?.onReceiveValue(arrayOf(compressUri))
                        filePathCallback = null
                    }
                    return
                }
            } else {
                // 处理选择
                val bitmap = ImageUtils.loadBitmap(this, uri!!)
                if (bitmap != null) {
                    val scale = ImageUtils.scale(bitmap!!, 300, 300)
                    val file = ImageUtils.saveBitmap(this, scale)
                    val compressUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(
                            this,
                            "com.nn.accelerator.fileProvider", file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    filePathCallback?.onReceiveValue(arrayOf(compressUri))
                    filePathCallback = null
                    return
                }
            }
            initToolbar()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both permissions were requested together, so both entries must be granted; a partial
            // grant cancels the upload.
            if (grantResults.size == 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                // 开启上传界面
                startFileChooser()
            } else {
                initToolbar()
            }
        }
    }

    /**
     * Answers the page's pending file request with null, which the page sees as a cancelled
     * choice, and drops the callback. It does nothing when no request is pending.
     */
    private fun initToolbar() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    private fun initTitle() {
        val title = intent.getStringExtra("web_title")
        // A missing title extra shows as blank text.
        findViewById<TextView>(R.id.tv_title).text = title ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webChromeClient = ActivityChromeClient(this)
        webView.webViewClient = LinkWebViewClient()
        // Removes these three names so pages loaded here cannot call objects registered under
        // them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibility")
        webView.removeJavascriptInterface("accessibilityTraversal")
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        // 密码缓存
        webView.settings.savePassword = false
        // 自动填写
        webView.settings.saveFormData = false
        // 缓存开启
        webView.settings.setAppCacheEnabled(true)
        // App cache files go into the activity's cache directory.
        webView.settings.setAppCachePath(this.cacheDir.absolutePath)
        // 自适应屏幕
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        // 支持Javascript
        webView.addJavascriptInterface(LeiGodJavascriptInterface(), "nn")
        // The intent must carry web_url; a missing extra throws a NullPointerException here.
        val url = intent.getStringExtra("web_url")
        AppLogger.debug("zero", url!!)
        webView.loadUrl(url!!)
    }


    override fun onResume() {
        // The WebView is resumed and paused together with the activity so its own processing
        // follows the screen's lifecycle.
        findViewById<WebView>(R.id.web_view).onResume()
        super.onResume()
    }

    override fun onPause() {
        findViewById<WebView>(R.id.web_view).onPause()
        super.onPause()
    }
}
