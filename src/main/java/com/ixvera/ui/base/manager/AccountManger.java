/*
 * Keeps the signed-in user's profile and token in one shared instance, backed by SPUtils storage
 * under keys such as user_info and healthymall_user_token. Profile writes go through
 * updateUserInfo, which saves to storage and then refreshes the in-memory copy and the token, so
 * getters read memory and fall back to storage. The class also drives the Tencent IM session:
 * loginTim signs in with a lingDone_-prefixed ID, pushes the nickname and avatar, and posts
 * TimLoginEvent. logout clears memory and storage and signs out of IM. Small per-user flags for
 * certification, notifications and language are stored directly under their own keys.
 */
package com.ixvera.ui.base.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tuicore.TUIUtils;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.bean.LoginInfo;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.dialog.LongRestrictDialog;
import com.ixvera.ui.base.event.TimLoginEvent;
import com.ixvera.ui.base.utils.CommonConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息操作管理类
 */
public class AccountManger {
    /**
     * Cached profile. It is null until loaded from storage, logout sets it back to null, and
     * getters that must not return null replace it with an empty UserInfo.
     */
    private UserInfo mUserInfo;
    private boolean isOpen;
    private boolean isVipClose;
    private boolean isOnlineTeacherClose;

    private String headImg;
    private boolean isCouponClose;

    public static final String KEFU_IM_ID = "kefuchannelimid_767624";

    private static AccountManger instance;

    /**
     * Loads any stored profile at once, so a restarted app sees the last saved user without
     * calling setUserInfo.
     */
    public AccountManger() {
        getSpUserInfo();
    }

    /**
     * Lazy creation with the null check repeated inside the lock, so two threads that both pass
     * the first check do not each build an instance.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }

    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfo info) {
        // A profile can arrive without a token. Keeping the current token stops updateUserInfo
        // from saving a profile whose token is empty.
        if (TextUtils.isEmpty(info.getAccess_token())) {
            info.setAccess_token(getUserToken());
        }
        updateUserInfo(info);
    }

    /**
     * 获取sp里面缓存用户信息
     */
    public void getSpUserInfo() {
        mUserInfo = SPUtils.getInstance().readObject(BaseApplication.mContext, "user_info", UserInfo.class);
    }

    /**
     * 获取用户信息
     */
    public UserInfo getUserInfo() {
        // Falls back to storage and then to an empty UserInfo, so callers never get null. The
        // empty object is not saved until updateUserInfo runs.
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }


    /**
     * The stored preference defaults to zh and its display name defaults to 中文 when they were
     * never set.
     */
    public void setLanguageLike(String like) {
        SPUtils.getInstance().put(BaseApplication.mContext, "language_like", like);
    }

    public String getLanguageLike() {
        String keyword = (String) SPUtils.getInstance().get(BaseApplication.mContext, "language_like", "zh");
        return keyword;
    }

    public void setLanguageLikeName(String language_like_name) {
        SPUtils.getInstance().put(BaseApplication.mContext, "language_like_name", language_like_name);
    }

    public String getLanguageLikeName() {
        String keyword = (String) SPUtils.getInstance().get(BaseApplication.mContext, "language_like_name", "中文");
        return keyword;
    }

    /**
     * 将UserInfo保存在SP中
     */
    public void saveUserInfo() {
        if (mUserInfo != null) {
            updateUserInfo(mUserInfo);
        }
    }

    /**
     * In-memory copy of the token. Null or empty means it must be looked up again.
     */
    private String mToken;

    /**
     * 获取用户缓存Token
     */
    public String getUserToken() {
        // Looks in memory first, then in the dedicated storage key, then in the profile's
        // access_token. For example, if a stored profile holds token abc but the token key is
        // empty, the third step finds abc and writes it to the key, so the next call stops at the
        // second step.
        if (TextUtils.isEmpty(mToken)) {
            mToken = (String) SPUtils.getInstance().get(BaseApplication.mContext, "healthymall_user_token", "");
        }
        if (TextUtils.isEmpty(mToken)) {
            String accessToken = getUserInfo().getAccess_token();
            mToken = accessToken;
            // A null token is not written back, so the field stays null and the whole lookup
            // repeats on the next call.
            if (accessToken != null) {
                setUserToken(mToken);
            }
        }
        return mToken;
    }

    /**
     * 设置用户Token
     */
    public void setUserToken(String token) {
        mToken = token;
        SPUtils.getInstance().put(BaseApplication.mContext, "healthymall_user_token", token);
    }

    /**
     * 设置用户手机号
     */
    public void setPhone(String phone) {
        // Goes through updateUserInfo so the number is saved to storage, unlike setUserName and
        // setUserId, which change memory only.
        getUserInfo().setMobile(phone);
        updateUserInfo(getUserInfo());
    }

    /**
     * 获取用户手机号
     */
    public String getPhone() {
        return getUserInfo().getMobile();
    }

    /**
     * 获取用户Id
     */
    public String getUserId() {
        if (mUserInfo == null) {
            getSpUserInfo();
        }
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getUserId();
    }

    /**
     * 设置用户ID
     */
    public void setUserId(String id) {
        // Changes only the in-memory profile. Call saveUserInfo afterwards for the change to
        // survive a restart.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setUserId(id);
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        // Unlike getUserInfo, this does not read storage first when the profile is null.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo.getNickName();
    }

    /**
     * 设置用户名
     */
    public void setUserName(String name) {
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setNickName(name);
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo(UserInfo info) {
        // Saves to storage before updating memory, then copies a non-empty token to the token key.
        // An empty token leaves the stored token as it was.
        SPUtils.getInstance().saveObject(BaseApplication.mContext, "user_info", info);
        mUserInfo = info;
        if (!TextUtils.isEmpty(info.getAccess_token())) {
            setUserToken(info.getAccess_token());
        }
    }

    /**
     * 检查是否已经登录，如果没有登录，就弹窗提示去登录
     */
    public boolean checkLogin(Context context) {
        // Here logged in means a profile is held in memory and a token can be found. The cast
        // requires the context to be an AppCompatActivity.
        if (mUserInfo == null || TextUtils.isEmpty(getUserToken())) {
            LongRestrictDialog longRestrictDialog = new LongRestrictDialog((AppCompatActivity) context, "Prompt", "You haven't logged in yet,please login first",
                    "Login", new LongRestrictDialog.setOnclick() {
                @Override
                public void setonclick() {
                    // Tapping Login opens the /login/login route through ARouter. By then this
                    // method has already returned false.
                    ARouter.getInstance().build("/login/login").navigation();
                }
            });


            longRestrictDialog.show();

            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否已经登录
     */
    public boolean isLogin() {
        // Uses only the in-memory user ID and ignores the token, so the result can differ from
        // checkLogin.
        if (mUserInfo == null) {
            return false;
        } else {
            return !TextUtils.isEmpty(mUserInfo.getUserId());
        }
    }

    /**
     * 清除用户数据
     */
    public void clearUserInfo() {
        // Removes only the stored copies. The in-memory profile and token remain until logout sets
        // them to null.
        SPUtils.getInstance().remove(BaseApplication.mContext, "healthymall_user_token");
        SPUtils.getInstance().remove(BaseApplication.mContext, "user_info");
        CommonConfig.setHeaders();
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The fields are set to null so that later getters reload from the now-empty storage
        // instead of returning the old user.
        mToken = null;
        mUserInfo = null;
        clearUserInfo();
        logoutTim();
        CommonConfig.setHeaders();
    }


    /**
     * 获取缓存的登录信息
     */
    public LoginInfo getLoginInfo() {
        // With no foreground activity there is no context to read with, so an empty LoginInfo is
        // returned. Otherwise the key is LoginInfo followed by the user ID.
        if (ActivityUtils.getTopActivity() == null) {
            return new LoginInfo();
        }
        LoginInfo loginInfo = SPUtils.getInstance().readObject(ActivityUtils.getTopActivity(), "LoginInfo" + getUserId(), LoginInfo.class);

        return loginInfo;
    }


    /**
     * 登录tim
     */
    public void loginTim() {
        if (mUserInfo != null) {
            int loginStatus = V2TIMManager.getInstance().getLoginStatus();
            // Skips the call when IM already reports a login, so repeated calls do not sign in
            // twice.
            if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
                // The IM ID is the app user ID with the lingDone_ prefix, and getSelfInfo must use
                // the same prefix to find this account.
                String rbUserId = "lingDone_" + mUserInfo.getUserId();
                String sig = mUserInfo.getSignIm();
                Log.e("api2", rbUserId + " TIM登录  " + loginStatus);
                TUIUtils.login(rbUserId, sig, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("api2", "登录成功");
                        //设置自己的昵称 头像 签名
                        getSelfInfo(mUserInfo.getUserId(), mUserInfo.getNickName(), mUserInfo.getPic(), "牛牛");
                        EventBus.getDefault().post(new TimLoginEvent());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Log.e("api2", errorCode + "    " + errorMsg);
                    }
                });
            }
        }
    }

    public void logoutTim() {
        // Both results are ignored, because logout has already cleared the local session data.
        com.tencent.qcloud.tuicore.TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 获取本人IM资料并设置昵称、头像、签名
     */
    public void getSelfInfo(String userId, String name, String logo, String desc) {
        // Edits the fetched IM profile rather than building a new one, then hands it to
        // setFaceMethod to be written back.
        List<String> userIds = new ArrayList<>();
        userIds.add("lingDone_" + userId);
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserInfos) {
                if (v2TIMUserInfos != null) {
                    // An empty result leaves the IM profile untouched.
                    if (v2TIMUserInfos.size() > 0) {
                        V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserInfos.get(0);
                        v2TIMUserFullInfo.setFaceUrl(logo); //自己的头像Url
                        v2TIMUserFullInfo.setNickname(name); //设置自己的昵称
                        v2TIMUserFullInfo.setSelfSignature(desc);//个性签名
                        setFaceMethod(v2TIMUserFullInfo);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("V2TIMManagergetInstance", code + ", s=" + desc);
            }
        });
    }

    /**
     * 设置本人IM资料
     */
    public void setFaceMethod(V2TIMUserFullInfo v2TIMUserFullInfo) {
        // Writes the edited profile back to IM, and the outcome is only logged.
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("api2", "设置成功");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("api2", code + "设置失败" + desc);
            }
        });
    }

    /**
     * 登录im回调
     */
    public interface LoginImBack {
        void onSucc();

        void onError();
    }

    /**
     * headImg is held only in memory and is not saved with the profile.
     */
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Marks the given user as verified under the same key that getCertificationStatus reads.
     */
    public void setCertificationStatus(String userId) {
        SPUtils.getInstance().saveObject(BaseApplication.mContext, userId + "_certification", "1");
    }

    /**
     * 0未验证 1已验证
     */
    public boolean getCertificationStatus(String userId) {
        // Returns true only when the stored value equals the text 1 inside double quotes. The
        // default 0 gives false.
        Object certification1 = SPUtils.getInstance().get(BaseApplication.mContext, userId + "_certification", "0");
        if (certification1 != null) {
            return certification1.equals("\"1\"");
        }
        return false;
    }


    public void setNotifyStatus(String b) {
        SPUtils.getInstance().put(BaseApplication.mContext, "notify", b);
    }

    /**
     * 消息通知是否打开
     */
    public boolean getNotifyStatus() {
        // Defaults to 1, so notifications count as on until setNotifyStatus stores something else.
        Object notify = SPUtils.getInstance().get(BaseApplication.mContext, "notify", "1");
        if (notify != null) {
            return notify.equals("1");
        }
        return false;
    }

    public void setCertificationImg(String path) {
        // The key includes the current user ID, so each account keeps its own image path.
        SPUtils.getInstance().remove(BaseApplication.mContext, getInstance().getUserId() + "_certification_img");
        SPUtils.getInstance().saveObject(BaseApplication.mContext, getInstance().getUserId() + "_certification_img", path);
    }

    public String getCertificationImg() {
        String path = (String) SPUtils.getInstance().get(BaseApplication.mContext, getInstance().getUserId() + "_certification_img", "");
        return path;
    }

    /**
     * True when the stored image path matches the degree image on the profile. A missing degree
     * image gives false before storage is read.
     */
    public boolean isCertificationImg() {
        if (getInstance().getUserInfo() == null) {
            return false;
        } else {
            if (getInstance().getUserInfo().getApiComFileInfosDegreeTypeImg() == null) {
                return false;
            }
            Object notify = SPUtils.getInstance().readObject(BaseApplication.mContext, getInstance().getUserId() + "_certification_img", String.class);
            if (notify != null) {
                return notify.equals(getInstance().getUserInfo().getApiComFileInfosDegreeTypeImg());
            }
            return false;
        }

    }
}
