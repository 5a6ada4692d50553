/*
 * Downloads a URL into a file with OkHttp off the main thread and reports progress and the outcome
 * back on the main thread. download builds a client whose interceptor wraps the response body, so
 * each read posts a progress report. onResponse then copies the body either straight into the
 * target file or, in range mode, into a temp file beside it, which it resumes from its current
 * length and renames into place at the end. Every report goes through downloadMsg, which packs the
 * values into a Message for a main-looper Handler, and handleMsg unpacks them and calls the
 * listener. One shared instance comes from getInstance.
 */
package com.nn.common.net.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvishew.xlog.XLog;
import com.nn.common.utils.Md5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class CustomDownloader {

    /*单例*/
    private static CustomDownloader instance = null;
    //主线程Handler
    private Handler handler;
    //日志标签
    private final String TAG = CustomDownloader.class.getSimpleName();

    //下载的消息
    private final int MSG_DOWNLOADING = 3;

    /**
     * Milliseconds; getBuild applies it to the read, write and connect timeouts alike.
     */
    private int timeout = 18000;//超时时间

    /*******************************接口部分***********************************************/
    public interface DownloadListener {
        /**
         * readLength is the running byte total for this response, contentLength is the length the
         * response reports, and step is the size of the latest read.
         */
        void onProgressChanged(long readLength, long contentLength, long step);

        /**
         * This reports false for a non-http URL, a network failure, a status other than 200 or
         * 206, or an exception while saving.
         */
        void onDownloadFinish(boolean success);
    }

    /***********************************************************************************/

    /*私有构造方法*/
    private CustomDownloader() {
        // Bound to the main looper, so listener callbacks run on the UI thread even though
        // downloadMsg is called from OkHttp worker threads.
        handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                handleMsg(msg);
            }
        };
    }

    /**
     * Lazy singleton; synchronized so two threads can't each create an instance.
     */
    public static synchronized CustomDownloader getInstance() {
        if (instance == null) {
            instance = new CustomDownloader();
        }
        return instance;
    }

    /**
     * This returns a fresh builder on each call, so each download gets its own client carrying its
     * own progress interceptor.
     */
    private OkHttpClient.Builder getBuild() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //可以再此设置超时设置，拦截器等信息
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        return builder;
    }

    /**
     * @param saveFile 下载完存在这个文件里
     * @param useRange 是否使用断点分段下载
     */
    public void download(final String url, final File saveFile, boolean useRange, final DownloadListener listener) {
        XLog.d("CustomDownloader request url (GET): " + url);
        XLog.d("CustomDownloader saveFile: " + saveFile.getAbsolutePath());

        // This is a case-insensitive prefix check, so "https" passes too. Anything else finishes
        // at once as failed, with no request made.
        if (!(url.toLowerCase().startsWith("http"))) {
            downloadMsg(listener, url, 0, 0, 0, true, false);
            return;
        }

        // Wraps the response body so each read from it reports progress; the successful finish is
        // sent once the file has been written.
        Interceptor addProgressResponseInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The real response is fetched first, and then only its body is swapped for the
                // counting wrapper.
                final Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ResponseBody() {
                            private BufferedSource bufferedSource;

                            @Override
                            public MediaType contentType() {
                                return originalResponse.body().contentType();
                            }

                            @Override
                            public long contentLength() {
                                return originalResponse.body().contentLength();
                            }

                            @Override
                            public BufferedSource source() {
                                // The buffered source is built once, so every caller shares one
                                // ForwardingSource and its running total.
                                if (bufferedSource == null) {
                                    bufferedSource = Okio.buffer(source(originalResponse.body().source()));
                                }
                                return bufferedSource;
                            }

                            private Source source(Source source) {
                                return new ForwardingSource(source) {
                                    long totalBytesRead = 0L;

                                    @Override
                                    public long read(Buffer sink, long byteCount) throws IOException {
                                        long bytesRead = super.read(sink, byteCount);
                                        // At end of stream read returns -1; step becomes 0 so the
                                        // total is not reduced, yet one more report with step 0 is
                                        // still posted.
                                        long step = bytesRead != -1 ? bytesRead : 0;
                                        totalBytesRead += step;
                                        // For a 206 reply this is the length of the remaining part
                                        // only, and totalBytesRead counts only this response, so
                                        // resumed progress is relative to what is left. An unknown
                                        // length yields no progress callbacks because of the check
                                        // in handleMsg.
                                        long total = originalResponse.body().contentLength();
                                        downloadMsg(listener, url, totalBytesRead, total, step, false, true);
                                        return bytesRead;
                                    }
                                };
                            }
                        })
                        .build();
            }
        };

        OkHttpClient client = getBuild().addInterceptor(addProgressResponseInterceptor).build();
        // The temp name is the target name plus a string derived from the URL by Md5.getStr32, so
        // different URLs saved under the same name keep separate partial files.
        String tempName = saveFile.getName() + "." + Md5.getStr32(url);
        final File tempFile = new File(saveFile.getParentFile(), tempName);
        Request request;
        // This resumes from the bytes already on disk; a 4096-byte temp file sends "bytes=4096-".
        // Without an existing temp file no Range header is sent, so the server should answer 200.
        if (useRange && tempFile.exists()) {//当文件存在都时候 使用断点续传
            Request.Builder builder = new Request.Builder();
            request = builder.url(url).header("RANGE", "bytes=" + tempFile.length() + "-").get().build();
        } else {
            Request.Builder builder = new Request.Builder();
            request = builder.url(url).removeHeader("RANGE").get().build();
        }
        // enqueue returns immediately; both callbacks run on an OkHttp worker thread, which is why
        // file writing happens here.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e != null) {
                    e.printStackTrace();
                }
                downloadMsg(listener, url, 0, 0, 0, true, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                //记录累计读取到的长度
                long totalReadLength = 0;
                //文件总长度
                long contentLength = response.body().contentLength();

                try {
                    int code = response.code();
                    XLog.d("CustomDownloader download response_code " + code + ", for " + url);
                    // Only a full (200) or partial (206) reply is accepted; any other status
                    // reports failure, and the finally block still closes the body.
                    if (code != 200 && code != 206) {//请求失败
                        downloadMsg(listener, url, 0, 0, 0, true, false);
                        return;
                    }
                    byte[] buf = new byte[5120];
                    //文件输入流
                    InputStream inputStream = response.body().byteStream();

                    saveFile.getParentFile().mkdirs();
                    // Any earlier file at the target path is removed before the new copy is
                    // written or renamed into place.
                    saveFile.delete();

                    // This branch follows the caller's flag, not whether a Range header was sent;
                    // with no temp file yet, a 200 reply lands here and starts the temp file from
                    // zero.
                    if (useRange) {
                        tempFile.getParentFile().mkdirs();
                        if (!tempFile.exists()) {
                            tempFile.createNewFile();
                        }
                        // "rwd" writes file content through to storage on each write.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(tempFile, "rwd");
                        try {
                            // A full (200) answer replaces what was stored before.
                            if (code == 200) {
                                randomAccessFile.setLength(0);
                            }
                            // After a 200 the length is 0 so writing starts at the beginning.
                            // After a 206 it is the old length, so a 4096-byte temp file gets new
                            // bytes from offset 4096.
                            randomAccessFile.seek(tempFile.length());
                            int readLength;
                            while ((readLength = inputStream.read(buf)) != -1) {
                                randomAccessFile.write(buf, 0, readLength);
                            }
                        } finally {
                            randomAccessFile.close();
                        }
                        // A failed rename throws, is caught below and is reported as a failed
                        // download.
                        if (!tempFile.renameTo(saveFile)) {
                            throw new IOException("Cannot rename " + tempFile + " to " + saveFile);
                        }
                    } else {//不使用断点传输
                        //创建需要保存的文件
                        saveFile.createNewFile();
                        //创建文件输出流
                        FileOutputStream outputStream = new FileOutputStream(saveFile);
                        try {
                            int readLength;
                            while ((readLength = inputStream.read(buf)) != -1) {
                                outputStream.write(buf, 0, readLength);
                                // The count is kept only in this branch; in range mode it stays 0,
                                // so a failure report from that branch carries 0.
                                totalReadLength += readLength;
                            }
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                    }
                    inputStream.close();
                    // Success is reported with zero lengths, so handleMsg skips onProgressChanged
                    // and only calls onDownloadFinish(true).
                    downloadMsg(listener, url, 0, 0, 0, true, true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // In direct mode this carries the bytes written so far. When both that count
                    // and the length are positive, the listener gets one last progress call before
                    // onDownloadFinish(false).
                    downloadMsg(listener, url, totalReadLength, contentLength, 0, true, false);
                    return;
                } finally {
                    try {
                        // The body is closed on every path out of the try block, including the
                        // early return for a bad status.
                        response.body().close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /***********************************************************************************/

    /*Handler每收到一个消息都来这里处理 & 在这里更新UI*/
    private void handleMsg(Message msg) {
        // MSG_DOWNLOADING is the only message type posted, so other messages are ignored.
        if (msg.what == MSG_DOWNLOADING) {
            DownloadListener listener = (DownloadListener) msg.obj;
            if (listener == null) {
                return;
            }
            long readLength = msg.getData().getLong("currentLength");
            long totalLength = msg.getData().getLong("contentLength");
            long step = msg.getData().getLong("readLength");
            boolean finished = msg.getData().getBoolean("finished");
            boolean success = msg.getData().getBoolean("success");

            // Progress is passed on only when both values are positive, so unknown lengths (-1)
            // and the zero-filled final reports never call onProgressChanged.
            if (totalLength > 0 && readLength > 0)
                listener.onProgressChanged(readLength, totalLength, step);
            if (finished) {
                XLog.d("CustomDownloader download finished success = " + success);
                listener.onDownloadFinish(success);
            }
        }
    }

    /*发送handler消息*/
    private void downloadMsg(DownloadListener downloadListener, String url, long currentLength, long contentLength, long readLength, boolean finished, boolean success) {
        // A null listener means nothing is posted, but the download itself still runs.
        if (downloadListener == null) {
            return;
        }

        Message msg = handler.obtainMessage();
        msg.obj = downloadListener;
        msg.what = MSG_DOWNLOADING;
        // The Bundle keys do not match the parameter names: "currentLength" holds the running
        // total and "readLength" holds the per-read step, which is exactly how handleMsg reads
        // them back.
        msg.getData().putLong("currentLength", currentLength);
        msg.getData().putLong("contentLength", contentLength);
        msg.getData().putLong("readLength", readLength);
        msg.getData().putBoolean("finished", finished);
        msg.getData().putBoolean("success", success);
        handler.sendMessage(msg);
    }
}
