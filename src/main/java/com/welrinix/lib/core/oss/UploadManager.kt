/*
 * Runs file uploads on five worker threads and reports each task's progress and outcome to the
 * listener registered for it. enqueue records a task and its listener, then a worker calls the
 * blocking upload. Progress, success and failure all pass through notify methods that, under the
 * task's lock, turn a pending cancel request into a cancelled status instead. dispatch then looks
 * up the listener and removes it once the task reaches a final status, so each listener hears of
 * at most one end. The callback map's lock is always taken last, inside the manager's or a task's.
 */
package com.welrinix.lib.core.oss

import java.util.concurrent.Executors

class UploadManager private constructor() {

    /**
     * At most five uploads run at once; further tasks wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(5)

    /**
     * Only ever added to, so its size gives each new task a distinct id, 0, 1, 2 in enqueue order;
     * finished tasks stay in it.
     */
    private val tasks = arrayListOf<UploadTask>()

    /**
     * Maps task id to listener; an entry leaves when its task ends or when cancelAndClear empties
     * the map.
     */
    private val callbacks = hashMapOf<String, UploadTaskListener>()

    /**
     * Only sets a flag; a running upload keeps sending, and the cancel takes effect when its
     * worker starts or at its next progress, success or failure report.
     */
    fun cancelAll() {
        val snapshot = synchronized(this) { tasks.toList() }
        snapshot.forEach {
            synchronized(it) {
                it.cancelRequested = true
            }
        }
    }

    /**
     * Tasks not yet ended are cancelled and their listeners told before the callbacks are cleared;
     * later events for existing tasks are silently dropped.
     */
    fun cancelAndClear() {
        cancelAll()
        synchronized(this) { tasks.toList() }.forEach {
            synchronized(it) {
                if (!it.isCompleted && !it.isFailed && !it.isCancelled) {
                    it.markCancelled()
                    dispatch(it)
                }
            }
        }
        synchronized(callbacks) { callbacks.clear() }
    }

    /**
     * Holding the manager lock keeps reading tasks.size and adding the task together, so two
     * callers cannot get the same id. The listener is stored before the task is submitted, so its
     * first event finds it.
     */
    fun enqueue(path: String, useType: String, callback: UploadTaskListener): UploadTask {
        synchronized(this) {
            val task = UploadTask.create(path, tasks.size.toString())
            tasks.add(task)
            synchronized(callbacks) { callbacks[task.taskId] = callback }
            executor.execute { startUpload(task, useType) }
            return task
        }
    }

    private fun startUpload(task: UploadTask, useType: String) {
        synchronized(task) {
            // A task cancelled while still queued ends here without uploading anything.
            if (task.cancelRequested) {
                task.markCancelled()
                dispatch(task)
                return
            }
        }
        // Percent sent in the previous progress report.
        var l = 0

        try {
            // For c=512 and t=1024, p=50. A report is sent only when p has risen by at least 2
            // since the previous report.
            val url = upload(path = task.path, folder = useType, callback = { _, c, t ->
                val p = (c * 1f / t * 100).toInt()
                if (p - l >= 2) {
                    // Percents below 2 are never reported, and a last step from 99 to 100 is
                    // skipped.
                    notifyProgress(task, p)
                    l = p
                }
            })
            // Reached only after upload returns; notifySuccess decides whether the task ends as
            // completed or as cancelled.
            notifySuccess(task, url)
        } catch (e: Exception) {
            notifyFailure(task, e)
        }
    }

    /**
     * All three notify methods follow one rule under the task lock. A task already cancelled gets
     * no further events, and a pending cancel request turns this event into the single cancelled
     * one.
     */
    private fun notifyProgress(task: UploadTask, progress: Int) {
        synchronized(task) {
            if (task.isCancelled) {
                return
            }
            if (task.cancelRequested) {
                task.markCancelled()
                dispatch(task)
                return
            }
            task.updateProgress(progress)
            dispatch(task)
        }
    }

    private fun notifySuccess(task: UploadTask, url: String) {
        synchronized(task) {
            if (task.isCancelled) {
                return
            }
            if (task.cancelRequested) {
                task.markCancelled()
                dispatch(task)
                return
            }
            task.markCompleted(url)
            dispatch(task)
        }
    }

    private fun notifyFailure(task: UploadTask, e: Exception) {
        synchronized(task) {
            if (task.isCancelled) {
                return
            }
            if (task.cancelRequested) {
                task.markCancelled()
                dispatch(task)
                return
            }
            task.markFailed(e)
            dispatch(task)
        }
    }

    /**
     * Called with the task lock held, so listeners run on the calling thread inside that lock. A
     * final status takes the listener out of the map, so any later event for the task finds none,
     * while a progress event leaves it in place.
     */
    private fun dispatch(task: UploadTask) {
        val listener = synchronized(callbacks) {
            if (task.isCompleted || task.isFailed || task.isCancelled) callbacks.remove(task.taskId) else callbacks[task.taskId]
        }
        listener?.let {
            when {
                task.isProgressing -> {
                    it.onProgress(task)
                }
                task.isCompleted -> {
                    it.onSuccess(task)
                }
                task.isFailed -> {
                    it.onFailure(task)
                }
                task.isCancelled -> {
                    it.onCancelled(task)
                }
            }
        }
    }

    /**
     * The single manager that UploadRepository uses.
     */
    companion object {
        val instance = ManagerHolder.manager
    }

    private object ManagerHolder {
        val manager = UploadManager()
    }

    /**
     * status is 0 before any event, then 1 progressing, 2 completed, 3 failed or 4 cancelled;
     * UploadManager reads and writes these fields under the task's own lock.
     */
    class UploadTask private constructor(val path: String, val taskId: String) {
        var cancelRequested = false

        var url: String? = null

        var progress = 0

        var status = 0

        var error: Exception? = null

        val isCancelled
            get() = status == 4

        val isFailed
            get() = status == 3

        val isProgressing
            get() = status == 1

        val isCompleted
            get() = status == 2

        /**
         * Also sets cancelRequested, so the flag is true for every cancelled task.
         */
        fun markCancelled() {
            status = 4
            cancelRequested = true
        }

        fun markFailed(error: Exception) {
            this.error = error
            status = 3
        }

        fun markCompleted(url: String) {
            this.url = url
            status = 2
        }

        fun updateProgress(progress: Int) {
            this.progress = progress
            status = 1
        }

        override fun toString(): String {
            return "UM(path='$path', id='$taskId', pC=$cancelRequested, url=$url, pss=$progress, status=$status)"
        }

        companion object factory {
            fun create(path: String, id: String): UploadTask = UploadTask(path, id)
        }
    }

    interface UploadTaskListener {

        fun onCancelled(task: UploadTask)

        fun onProgress(task: UploadTask)

        fun onSuccess(task: UploadTask)

        fun onFailure(task: UploadTask)
    }
}
