/*
 * Runs as a WorkManager job that takes an image path from the input data under "file" and uploads
 * the file's bytes as a Base64 data URI. Before reading, it shrinks the file on disk when it is
 * larger than the limit. doWork drives the steps in order: existence check, in-place compression
 * by compressBmpFileToTargetSize, read, encode, upload, and then it returns the upload's URL under
 * "image_key". compressBmpFileToTargetSize halves the image through generateScaledBmp, which draws
 * into a fresh bitmap, recycles its source and writes a JPEG into the shared stream that the loop
 * measures.
 */
package com.nn.libminecenter.worker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.nn.common.utils.Logger
import com.nn.libminecenter.manager.FileUploadManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class UploadFileWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val filePath = inputData.getString("file")
        Logger.e("filePath: $filePath")

        val file = File(filePath)

        if (!file.exists()) {
            return Result.failure()
        }

        // Shrink the image to at most 3 MB before uploading
        compressBmpFileToTargetSize(file, 3145728L)
        // This read happens after compression, so it gets the rewritten JPEG, or the original
        // bytes when the file was already within the limit.
        val byteArray = file.readBytes()

        // DEFAULT does not suppress line wrapping, so the encoded string contains line breaks.
        val base64FileString = Base64.encodeToString(byteArray, Base64.DEFAULT)
        Logger.e("base64FileString: $base64FileString")

        val fileUrl = FileUploadManager.upload("data:image/jpg;base64,$base64FileString", "complain")
        Logger.e("fileUrl: $fileUrl")

        // isEmpty also covers a null result, so a null or empty URL both fail the job.
        if (TextUtils.isEmpty(fileUrl)) {
            return Result.failure()
        } else {
            val data: Data = Data.Builder().putString("image_key", fileUrl).build()

            return Result.success(data)
        }
    }

    fun compressBmpFileToTargetSize(file: File, targetSize: Long) {
        Logger.e(String.format("compressBmpFileToTargetSize start file.length():%d", file.length()))

        if (file.length() > targetSize) {
            val option = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, option)
            // The first pass already halves both sides: a 4000x3000 photo is drawn first at
            // 2000x1500 and, if that JPEG is still too big, next at 1000x750.
            var reqWidth = option.outWidth / 2
            var reqHeight = option.outHeight / 2
            val baos = ByteArrayOutputStream()
            var scaledBmp = generateScaledBmp(bitmap, reqWidth, reqHeight, baos, 100)
            var j = 0
            // Keep halving the dimensions until the encoded size fits, at most 11 more passes
            while (baos.size() > targetSize && j <= 10) {
                reqWidth /= 2
                reqHeight /= 2
                j++
                baos.reset()
                // Each pass scales the previous scaled bitmap, which generateScaledBmp then
                // recycles, so only the newest bitmap stays alive.
                scaledBmp = generateScaledBmp(scaledBmp, reqWidth, reqHeight, baos, 100)
            }
            try {
                // Opening the stream truncates the file, and then the last JPEG measured in baos
                // replaces its contents.
                FileOutputStream(file).use { fos ->
                    val data = baos.toByteArray()
                    fos.write(data)
                    fos.flush()
                }
            } catch (e: FileNotFoundException) {
                // Only opening failed, so the file is still whole and is uploaded as it was.
                e.printStackTrace()
            }
        }
        Logger.e(String.format("compressBmpFileToTargetSize end file.length():%d", file.length()))
    }

    private fun generateScaledBmp(
        src: Bitmap,
        reqWidth: Int,
        reqHeight: Int,
        baos: ByteArrayOutputStream,
        quality: Int
    ): Bitmap {
        val scaledBmp = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaledBmp)
        val dst_Rect = Rect(0, 0, scaledBmp.width, scaledBmp.height)
        canvas.drawBitmap(src, null, dst_Rect, null)
        if (!src.isRecycled) {
            src.recycle()
        }
        // Quality is passed as 100 on every call, so the size drops only because there are fewer
        // pixels.
        scaledBmp.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        return scaledBmp
    }
}
