/*
 * Plain public text fields with no logic; gold is kept as text, not as a number.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * The JSON of an invitation or gold-collecting custom message: businessID tells which, result the
 * outcome once known.
 */
public class CircleActiveBean {
    public String businessID;
    public String result;
    public String gold;
    public String invite;
}
