/*
 * Relays Aria download events to one TaskDetailsActivity: setListener stores the activity, then
 * completion, failure and running callbacks call its taskComplete, taskFail and running.
 * setListener must run before any callback, since each one calls through the stored activity.
 */
package com.ixvera.universityplatform.home.task;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

// Forwards Aria download callbacks to TaskDetailsActivity
public final class TaskDetailsActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private TaskDetailsActivity obj;

    @Override
    public void onTaskComplete(final DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskFail(final DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskRunning(final DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void setListener(final Object obj) {
        this.obj = (TaskDetailsActivity) obj;
    }
}
