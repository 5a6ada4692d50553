/*
 * Opens the system camera from a button, saves the returned thumbnail bitmap as a JPEG in the app
 * cache directory, shows it, and returns its path and size to the caller. Callers start it through
 * the companion helper with REQUEST_CODE. The camera itself is launched with a separate internal
 * code, which onActivityResult checks before it reads any data.
 */
package com.nn.libminecenter.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityCaptureBinding
import java.io.File

/**
 * 拍照：调起系统相机，照片存到缓存目录，路径和宽高经 file_path / file_width / file_height 返回
 */
class CaptureActivity : BaseActivity<ActivityCaptureBinding>() {

    override fun dataBinding(): ActivityCaptureBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_capture)

    override fun initListener() {
        binding.actionClose.setOnClickListener { finish() }
        binding.actionTakePhoto.setOnClickListener { takePhoto() }
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle the capture intent, a toast is shown and nothing is launched.
        if (intent.resolveActivity(packageManager) == null) {
            ToastUtil.show(getString(R.string.mine_no_camera))
            return
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes leave this screen open with no result set.
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != Activity.RESULT_OK) return
        // 未指定输出文件时相机在 data 里返回缩略图
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return
        // The timestamp in the name keeps earlier captures from being overwritten.
        val file = File(cacheDir, "capture_${System.currentTimeMillis()}.jpg")
        // use closes the stream even if compress throws; 90 is the quality on the 0–100 JPEG
        // scale.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        binding.ivPreview.setImageBitmap(bitmap)
        // Width and height are taken from the thumbnail bitmap, not from a full-size photo.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("file_path", file.absolutePath)
            putExtra("file_width", bitmap.width)
            putExtra("file_height", bitmap.height)
        })
        finish()
    }

    companion object {
        /** 调用方在 onActivityResult 里按这个请求码取结果 */
        const val REQUEST_CODE = 10001
        private const val REQUEST_TAKE_PHOTO = 1

        fun startActivityForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, CaptureActivity::class.java), REQUEST_CODE)
        }
    }
}
