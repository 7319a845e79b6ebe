/*
 * An empty class with no fields or behaviour.
 */
package com.ixvera.dome.settings.bean;

public class FeedbackRecordBean {
}
