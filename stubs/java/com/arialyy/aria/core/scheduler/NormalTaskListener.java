/*
 * Stand-in for Aria's NormalTaskListener, the base of the download-listener proxies of the Aria
 * versions the committed proxies were generated for; the served Aria (3.8.16) names the same class
 * AptNormalTaskListener, which this hands on to.
 */
package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
