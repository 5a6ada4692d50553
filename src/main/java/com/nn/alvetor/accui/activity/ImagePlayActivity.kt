/*
 * Shows a full-screen, looping pager of images given as URL strings, with a "current/total" title.
 * The companion start method puts the list and starting index into intent extras. initData reads
 * them back, clamps the index, wraps each URL in an ImageItem and loads the pager.
 */
package com.nn.alvetor.accui.activity

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.nn.alvetor.databinding.AccActivityImageBinding
import com.nn.common.widget.looppager.ImageItem
import com.nn.common.base.BaseActivity
import com.nn.alvetor.R

class ImagePlayActivity : BaseActivity<AccActivityImageBinding>() {
    companion object {
        /**
         * The extra keys written here must match the ones read in initData. Any position may be
         * passed, because initData clamps it into range.
         */
        fun start(context: Context, list: ArrayList<String>, position: Int) {
            val intent = Intent(context, ImagePlayActivity::class.java).apply {
                putExtra("IMAGE_LIST", list)
                putExtra("IMAGE_POSITION", position)
            }
            context.startActivity(intent)
        }
    }

    fun isImmersiveMode(): Boolean {
        return true
    }

    override fun dataBinding(): AccActivityImageBinding {
        return DataBindingUtil.setContentView(this, R.layout.acc_activity_image)
    }

    override fun initData() {
        super.initData()
        val imageList: ArrayList<String>? = intent.getStringArrayListExtra("IMAGE_LIST")
        var position: Int = intent.getIntExtra("IMAGE_POSITION", 0)
        // A null or empty list closes the screen before clamping, so size - 1 below can never be
        // -1.
        if (imageList.isNullOrEmpty()) {
            finish()
            return
        }
        // Clamp the requested position into the list bounds
        position = if (position >= 0) position else 0
        // With 5 images, a position of 7 becomes 4 (title "5/5") and -2 becomes 0 (title "1/5").
        position = if (position >= imageList.size) imageList.size - 1 else position

        binding.tvTitle.text = (position + 1).toString() + "/" + imageList.size.toString()

        binding.loopPager.setCircleLoop(true)
        binding.loopPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the selected page index from the callback, which shadows the outer
                // position, plus one for a 1-based title.
                binding.tvTitle.text = (position + 1).toString() + "/" + imageList.size.toString()
            }
        })
        val list: ArrayList<ImageItem> = ArrayList()
        imageList.forEach {
            list.add(ImageItem().apply { setImageUrl(it) })
        }
        binding.loopPager.loadPages(list)
        // Runs after loadPages so the start index refers to pages that are already loaded.
        binding.loopPager.setCurrentItem(position)
    }
}
