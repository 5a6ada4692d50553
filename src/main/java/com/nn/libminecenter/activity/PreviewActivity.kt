package com.nn.libminecenter.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityPreviewBinding

/**
 * 图片预览：显示本地文件（或 uri），确定后以 RESULT_OK 返回同一路径
 */
class PreviewActivity : BaseActivity<ActivityPreviewBinding>() {

    private var filePath: String? = null

    override fun dataBinding(): ActivityPreviewBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_preview)

    override fun initListener() {
        binding.actionClose.setOnClickListener { finish() }
        binding.actionOk.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_FILE_PATH, filePath))
            finish()
        }
    }

    override fun initData() {
        filePath = intent.getStringExtra(KEY_FILE_PATH)
        val uri: Uri? = intent.getParcelableExtra(KEY_URI)
        Glide.with(this).load(filePath ?: uri).into(binding.photoView)
    }

    companion object {
        const val REQUEST_CODE = 10002
        const val KEY_FILE_PATH = "file_path"
        private const val KEY_URI = "file_uri"

        fun startActivityForResult(activity: Activity, filePath: String, uri: Uri?) {
            val intent = Intent(activity, PreviewActivity::class.java)
            intent.putExtra(KEY_FILE_PATH, filePath)
            uri?.let { intent.putExtra(KEY_URI, it) }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
