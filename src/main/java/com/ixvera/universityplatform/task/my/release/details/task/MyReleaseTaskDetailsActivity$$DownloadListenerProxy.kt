/*
 * Hands Aria's running, failed and completed download events for a DownloadTask on to the activity
 * set through setListener, dropping the failure's exception.
 */
package com.ixvera.universityplatform.task.my.release.details.task

import com.arialyy.aria.core.scheduler.NormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Forwards Aria download events to the activity.
class `MyReleaseTaskDetailsActivity$$DownloadListenerProxy` :
    NormalTaskListener<DownloadTask>() {
    private lateinit var obj: MyReleaseTaskDetailsActivity;

    public override fun onTaskRunning(task: DownloadTask?) {
        obj.running(task)
    }

    public override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.taskFail(task)
    }

    public override fun onTaskComplete(task: DownloadTask?) {
        obj.taskComplete(task)
    }

    override fun setListener(obj: Any?) {
        // Must run before any event, since obj is lateinit; an argument of any other type throws
        // ClassCastException.
        this.obj = obj as MyReleaseTaskDetailsActivity;
    }
}
