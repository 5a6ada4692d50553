/*
 * Runs a subclass's doInBackground on whatever thread runs future, then delivers the result on the
 * main thread. The worker callable sets that thread's priority and calls doInBackground. When
 * future completes, its done hook posts the result to handler, which is bound to the main looper.
 * There handler calls onPostExecute and marks the task FINISHED.
 */
package com.sina.weibo.sdk.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class BackgroundTask<Params, Progress, Result> {
    Params[] params;
    volatile int status = Status2.PENDING;
    /**
     * Passed to Process.setThreadPriority at the start of the worker, so it must be set before
     * future runs.
     */
    int threadPriority = 5;
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            // done() attaches a TaskResult to every message it posts, so this cast holds for both
            // codes.
            TaskResult taskResult = (TaskResult) message.obj;
            switch (message.what) {
                case 1:
                    // Deliver the result to the task carried by the message
                    taskResult.task.onPostExecute(taskResult.data[0]);
                    taskResult.task.status = Status2.FINISHED;
                    // Drops the message's reference to the task and result before the message is
                    // recycled.
                    message.obj = null;
                    return;
                // Code 2, posted on cancellation, lands here and is ignored, so its null payload
                // is never read.
                default:
                    return;
            }
        }
    };
    final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
        @Override
        public final Result call() {
            Process.setThreadPriority(BackgroundTask.this.threadPriority);
            return BackgroundTask.this.doInBackground();
        }
    };
    public final FutureTask<Result> future = new ResultFuture(this.worker);

    class ResultFuture extends FutureTask<Result> {
        ResultFuture(Callable<Result> callable) {
            super(callable);
        }

        @Override
        protected final void done() {
            super.done();
            try {
                // get() does not block here because done() runs only after the future has
                // completed.
                TaskResult<Result> finishedResult = new TaskResult<Result>(BackgroundTask.this, get());
                Message.obtain(BackgroundTask.this.handler, 1, finishedResult).sendToTarget();
            } catch (InterruptedException e) {
            } catch (ExecutionException e2) {
                // An exception from doInBackground is rethrown unchecked on the thread that
                // completed the future.
                throw new RuntimeException(e2.getCause());
            } catch (CancellationException e3) {
                Message.obtain(BackgroundTask.this.handler, 2, new TaskResult(BackgroundTask.this, null)).sendToTarget();
            }
        }
    }

    public static final class Status2 {
        public static final int PENDING = 1;
        public static final int RUNNING = 2;
        public static final int FINISHED = 3;
        private static final int[] VALUES = new int[]{1, 2, 3};

        public static int[] values() {
            // Returns a copy so callers cannot change the shared array.
            return (int[]) VALUES.clone();
        }

        protected Status2() {
        }
    }

    protected abstract Result doInBackground();

    protected void onPostExecute(Result result) {
    }

    abstract class PriorityFuture extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public PriorityFuture(WorkerCallable workerCallable) {
            super(workerCallable);
            // Copied from the callable, where it is 10 unless changed.
            this.priority = workerCallable.priority;
        }
    }

    abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        Params[] arguments;
        int priority;

        private WorkerCallable() {
            this.priority = 10;
        }
    }

    static final class TaskResult<Data> {
        final Data[] data;
        final BackgroundTask task;

        /**
         * Varargs: the success path passes one result, which handler reads back as data[0].
         */
        TaskResult(BackgroundTask backgroundTask, Data... dataArr) {
            this.task = backgroundTask;
            this.data = dataArr;
        }
    }
}
