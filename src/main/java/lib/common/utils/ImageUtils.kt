package lib.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.nn.common.utils.BitmapZipUtil
import java.io.File

/**
 * 图片工具：拍照临时文件、旋转角度、缩放、保存，均由 BitmapZipUtil 完成
 */
object ImageUtils {

    fun createTempFile(context: Context): File = BitmapZipUtil.getTempBitmapFile(context)

    fun readRotation(path: String?): Int = BitmapZipUtil.getBitmapDegree(path)

    fun rotate(bitmap: Bitmap?, degree: Int): Bitmap? = BitmapZipUtil.rotateBitmap(bitmap, degree)

    fun scale(bitmap: Bitmap?, width: Int, height: Int): Bitmap? =
        BitmapZipUtil.decodeSampledBitmapFromBitmap(bitmap, width, height)

    fun saveBitmap(context: Context, bitmap: Bitmap?): File = BitmapZipUtil.saveBitmap(context, bitmap)

    fun loadBitmap(context: Context, uri: Uri): Bitmap? = BitmapZipUtil.rotateImage(context, uri)
}
