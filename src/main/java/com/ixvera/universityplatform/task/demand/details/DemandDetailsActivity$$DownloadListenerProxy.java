/*
 * Relays three download-task events (running, failure and completion) to one
 * DemandDetailsActivity; any other task event keeps AptNormalTaskListener's behaviour. setListener
 * must run first with that activity, because every event method calls through obj. A failure
 * passes on only the task, so the exception does not reach the activity.
 */
package com.ixvera.universityplatform.task.demand.details;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria's proxy for DemandDetailsActivity's @Download methods (the code Aria's annotation
 * processor writes; no processor runs in this build): forwards download events to the activity.
 */
public final class DemandDetailsActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DemandDetailsActivity obj;

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void setListener(Object obj) {
        // The cast throws ClassCastException for any object that is not a DemandDetailsActivity.
        this.obj = (DemandDetailsActivity) obj;
    }
}
