package com.nn.common.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩、旋转、保存
 */
object BitmapZipUtil {

    //拍照用的临时文件
    fun getTempBitmapFile(context: Context): File {
        val dir = context.externalCacheDir ?: context.cacheDir
        return File(dir, "temp_${System.currentTimeMillis()}.jpg")
    }

    //读取图片的旋转角度
    fun getBitmapDegree(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }

    //按角度旋转图片
    fun rotateBitmap(bitmap: Bitmap?, degree: Int): Bitmap? {
        if (bitmap == null || degree == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    //缩小到不超过 reqWidth x reqHeight（保持比例）
    fun decodeSampledBitmapFromBitmap(bitmap: Bitmap?, reqWidth: Int, reqHeight: Int): Bitmap? {
        if (bitmap == null) return null
        if (bitmap.width <= reqWidth && bitmap.height <= reqHeight) return bitmap
        val scale = minOf(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
        val w = maxOf(1, (bitmap.width * scale).toInt())
        val h = maxOf(1, (bitmap.height * scale).toInt())
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    //从文件按采样率解码
    fun decodeSampledBitmapFromBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    //保存为 jpg，返回文件
    fun saveBitmap(context: Context, bitmap: Bitmap?): File {
        val file = getTempBitmapFile(context)
        FileOutputStream(file).use { fos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
        }
        return file
    }

    //Uri 转文件路径
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, true)) return uri.path
        var cursor: Cursor? = null
        return try {
            cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            } else null
        } catch (e: Exception) {
            null
        } finally {
            cursor?.close()
        }
    }

    //读取 Uri 对应的图片并按其旋转角度摆正
    fun rotateImage(context: Context, uri: Uri): Bitmap? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        return rotateBitmap(bitmap, getBitmapDegree(getPathFromUri(context, uri)))
    }
}
