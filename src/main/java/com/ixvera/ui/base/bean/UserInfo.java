/*
 * Plain holder of the signed-in account's fields, each with a getter and a setter that store and
 * return it unchanged.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * The signed-in account as the login answers it and AccountManger keeps it.
 */
public class UserInfo implements Serializable {
    /**
     * Nothing here checks or derives a value, so every field starts null and a setter keeps
     * whatever it is given, null included.
     */
    private String userId;
    private String access_token;
    private String nickName;
    private String signIm;
    private String pic;
    private String mobile;
    private String apiComFileInfosDegreeTypeImg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignIm() {
        return signIm;
    }

    public void setSignIm(String signIm) {
        this.signIm = signIm;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApiComFileInfosDegreeTypeImg() {
        return apiComFileInfosDegreeTypeImg;
    }

    public void setApiComFileInfosDegreeTypeImg(String apiComFileInfosDegreeTypeImg) {
        this.apiComFileInfosDegreeTypeImg = apiComFileInfosDegreeTypeImg;
    }
}
