/*
 * Base fragment whose helpers mirror the activity base class: dialogs and toasts, activity
 * launches, router navigation, top-margin adjustment and runtime permissions. Launch helpers go
 * through getActivity(), so they assume the fragment is attached. Permissions are requested
 * through the fragment itself, so the system returns the answer to this fragment's
 * onRequestPermissionsResult, which reports it to the listener saved by the latest request. On
 * destroy, pending network requests tied to the host activity are cancelled, and EventBus is
 * switched on with an empty string handler.
 */
package com.ixvera.ui.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends QuickFragment {
    /**
     * Tags this fragment's permission requests; it is static, so every instance shares it.
     */
    public static int REQUEST_CODE = 1;
    public PermissionListener mListener;

    /**
     * Black left button and main-color right button; the message row shows only for non-empty
     * content.
     */
    protected void showTwoDialog(String content, String title, String leftTxt, String rightTxt, QuickActivity.IDialogListener dialogListener) {
        showTwoBtnDialog(content, title, leftTxt, rightTxt,
                R.color.black, R.color.main_color,
                0, 0,
                R.color.black, com.ixvera.base.R.color.gray_98,
                !TextUtils.isEmpty(content),
                dialogListener, null);
    }

    /**
     * getActivity() supplies the context, so call this only while attached.
     */
    public void showToast(String text) {
        ToastUtils.showCustom(getActivity(), text, Toast.LENGTH_LONG);
    }

    @Override
    protected void initPUserInfo() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are built with the host activity as their sign: those still pending are cancelled.
        CallServer.getRequestInstance().cancelBySign(mActivity);
    }

    @Override
    protected boolean isUseEventBus() {

        return true;
    }

    @Subscribe
    public void onEventMainThread(String data) {

    }

    /**
     * Replaces the view's layout params with full width, wrap-content height and a top margin of
     * status bar height plus 10 pixels, e.g. 72 + 10 = 82 px. These are LinearLayout params, so
     * the view's parent must be a LinearLayout.
     */
    public void addTopMargin(LinearLayout llTop) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + 10;
        llTop.setLayoutParams(layoutParams);
    }

    /**
     * Also builds LinearLayout params, so this RelativeLayout must sit inside a LinearLayout.
     */
    public void addTopMargin(RelativeLayout rlTop) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + 10;
        rlTop.setLayoutParams(layoutParams);
    }

    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * 打开一个新的Activity
     *
     * @param pClass 要打开的Activity
     */
    protected void openActivity(Class<?> pClass) {
        // getActivity() is dereferenced here, so call this only while the fragment is attached.
        if (!getActivity().isFinishing()) {
            openActivity(pClass, null);
        }
    }

    /**
     * 带参数打开一个新的Activity
     *
     * @param pClass  要打开的Activity
     * @param pBundle 参数
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            // SINGLE_TOP reuses the target if it is already on top of the task instead of stacking
            // a copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!getActivity().isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    /**
     * 打开一个新的Activity
     *
     * @param pClass      要打开的Activity
     * @param pBundle     参数
     * @param requestCode 返回码
     */
    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // with requestCode.
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 根据字符串打开新的Activity
     *
     * @param pAction 字符串
     */
    protected void openActivity(String pAction) {
        if (!getActivity().isFinishing()) {
            openActivity(pAction, null);
        }
    }

    /**
     * 根据带参数字符串打开新的Activity
     *
     * @param pAction
     * @param pBundle
     */
    protected void openActivity(String pAction, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            // Implicit intent that the system resolves by its action string.
            Intent mIntent = new Intent(pAction);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                mIntent.putExtras(pBundle);
            }
            startActivity(mIntent);
        }
    }

    public interface PermissionListener {
        void onGranted(); //授予权限

        void onDenied(ArrayList<String> deniedPermission); //拒绝权限，同时传入了拒绝的权限名
    }

    /**
     * Only ungranted permissions are requested; when none remain, onGranted runs at once and no
     * prompt appears. The activity argument is used only for the checks.
     */
    public void requestRuntimePermission(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        ArrayList<String> permisList = new ArrayList<>();
        mListener = listener;
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permisList.add(permissions[i]);
            }
        }
        //需要申请权限的数组
        String[] strings = new String[permisList.size()];
        for (int i = 0; i < permisList.size(); i++) {
            strings[i] = permisList.get(i);
        }

        if (permisList.isEmpty()) {
            //全部权限被授予
            listener.onGranted();
        } else {
            // The fragment's own requestPermissions sends the answer to this fragment rather than
            // to the host activity.
            requestPermissions(strings, REQUEST_CODE);
        }
    }

    //开始判断权限相关信息
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            ArrayList<String> deniedPermissions = new ArrayList<>();
            // An empty grantResults, which the system sends when a request is interrupted, fires
            // neither callback.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
                if (deniedPermissions.isEmpty()) {
                    if (mListener != null) {
                        mListener.onGranted();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onDenied(deniedPermissions);
                    }
                }
            }
        }
    }

    /**
     * True when every listed permission is already granted, and also for an empty array; it never
     * prompts the user.
     */
    public boolean checkRuntimePermission(FragmentActivity activity, String[] permissions) {
        ArrayList<String> permisList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permisList.add(permissions[i]);
            }
        }

        if (permisList.isEmpty()) {
            //全部权限被授予
            return true;
        } else {
            return false;
        }
    }
}
