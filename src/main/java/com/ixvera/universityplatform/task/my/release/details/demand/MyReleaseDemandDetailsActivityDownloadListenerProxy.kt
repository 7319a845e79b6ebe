/*
 * Forwards Aria download events to a MyReleaseDemandDetailsActivity: setListener stores the
 * activity, and because obj is lateinit this must happen before any event arrives; the running,
 * failure and completion callbacks then call its running, taskFail and taskComplete methods.
 */
package com.ixvera.universityplatform.task.my.release.details.demand

import com.arialyy.aria.core.scheduler.NormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `MyReleaseDemandDetailsActivity$$DownloadListenerProxy` : NormalTaskListener<DownloadTask>() {
    
    private lateinit var obj: MyReleaseDemandDetailsActivity
    
    override fun onTaskRunning(task: DownloadTask) {
        obj.running(task)
    }
    
    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj.taskFail(task)
    }
    
    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }
    
    override fun setListener(obj: Any) {
        this.obj = obj as MyReleaseDemandDetailsActivity
    }
    
}
