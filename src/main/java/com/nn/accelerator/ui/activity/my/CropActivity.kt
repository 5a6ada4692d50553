/*
 * Loads an image chosen by the caller into ClipImageLayout, then lets the user crop it, upload it
 * and hand the resulting address back. initData picks the image source from the crop_type extra,
 * and finishes with a toast if no bitmap results. The tv_selection handler clips, downsamples and
 * saves the image to a file, then uploads it through LoginViewModel inside lifecycleScope. On
 * success it returns RESULT_OK with a new_head_url extra. The progress dialog field is shared by
 * the handler and onDestroy.
 */
package com.nn.accelerator.ui.activity.my

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityCropBinding
import com.nn.accelerator.widget.crop.ClipImageLayout
import com.nn.common.base.BaseActivity
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status
import com.nn.common.utils.BitmapZipUtil
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.InjectorUtils
import com.nn.common.utils.ToastUtil
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class CropActivity : BaseActivity<ActivityCropBinding>() {
    override fun dataBinding(): ActivityCropBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_crop)
    }

    private var tempFile: File? = null
    private var progDialog: Dialog? = null
    /**
     * Built by the InjectorUtils factory and scoped to this activity by the viewModels delegate.
     */
    private val loginViewModel: LoginViewModel by viewModels {
        InjectorUtils.provideLoginViewModelFactory(this)
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_selection).setOnClickListener {
            // The dialog is created on the first tap only and reused afterwards, so repeated taps
            // show one dialog.
            if (progDialog == null) {
                progDialog = DialogUtil.showProgressDialog(this, true)
            }
            progDialog?.show()

            var bitmap = findViewById<ClipImageLayout>(R.id.clip_image_layout).clip()
            // Downsamples the clipped bitmap toward a 300 by 300 target before it is saved.
            bitmap = BitmapZipUtil.decodeSampledBitmapFromBitmap(bitmap, 300, 300)
            tempFile = BitmapZipUtil.saveBitmap(this, bitmap)

            // Copying the field into a local val lets the null check smart-cast it for use inside
            // the coroutine.
            val file = tempFile
            if (file == null) {
                progDialog?.dismiss()
                ToastUtil.show(R.string.crop_fail)
            } else {
                // Upload the cropped image and return its URL to the caller
                lifecycleScope.launch {
                    val result = loginViewModel.upload(file)
                    // Every status other than SUCCESS is treated as a failure and shows the
                    // server's retMsg.
                    when (result.status) {
                        Status.SUCCESS -> {
                            progDialog?.dismiss()
                            val intent = Intent()
                            val resp = result.retData
                            intent.putExtra("new_head_url", (resp?.httpUrl + (resp?.filePath)))
                            // The caller reads the new address from the new_head_url extra when it
                            // gets RESULT_OK.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        else -> {
                            progDialog?.dismiss()
                            ToastUtil.show(result.retMsg)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        var bitmap: Bitmap? = null
        // A missing crop_type reads as 0, which is rejected as illegal.
        when (intent.getIntExtra("crop_type", 0)) {
            0 -> {
                ToastUtil.show(R.string.illegal_operation)
                finish()
                return
            }
            1 -> {
                val imageUri: Uri? = intent.data
                // Crop type 1 requires a Uri in the intent data; if it is absent, the non-null
                // assertion throws.
                bitmap = BitmapZipUtil.rotateImage(this, imageUri!!)
            }
            2 -> {
                val filePath = intent.getStringExtra("crop_path")
                // The rotation read from the file is applied after decoding. The use block closes
                // the stream even if decoding throws.
                val filePathDegree: Int = BitmapZipUtil.getBitmapDegree(filePath)
                FileInputStream(filePath).use { fis ->
                    bitmap = BitmapFactory.decodeStream(fis)
                    bitmap = BitmapZipUtil.rotateBitmap(bitmap, filePathDegree)
                }
            }
        }
        // Catches a failed decode in either branch, and also crop_type values other than 0, 1 or
        // 2, which leave bitmap null.
        if (bitmap != null) {
            findViewById<ClipImageLayout>(R.id.clip_image_layout).setImageBitmap(bitmap)
        } else {
            ToastUtil.show(R.string.illegal_operation)
            finish()
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity window.
        progDialog?.dismiss()
        super.onDestroy()
    }
}
