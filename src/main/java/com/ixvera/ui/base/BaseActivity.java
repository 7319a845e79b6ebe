/*
 * Base activity that sets up shared screen behaviour for its subclasses and gives them helpers to
 * call later. onCreate builds the loading dialog, applies the translucent status bar, pads the
 * title bar and injects router arguments; isStatusBar is read once there, after the superclass
 * setup. Title and dialog helpers look up fixed view ids and do nothing when a view is missing,
 * and dialog buttons call a listener before dismissing the shared dialog. Navigation helpers start
 * screens by class, action or router path. The permission helpers store one listener that
 * onRequestPermissionsResult later calls with the outcome.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.DialogUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.dialog.CommonLoadingDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends QuickActivity {
    /**
     * Tags permission requests made by requestRuntimePermission; onRequestPermissionsResult
     * ignores results carrying any other code. It is static, so a change is seen by every
     * instance.
     */
    public static int REQUEST_CODE = 1;
    /**
     * Holds the listener from the latest requestRuntimePermission call; each call overwrites it,
     * so only the most recent caller hears the result.
     */
    public PermissionListener mListener;
    private CommonLoadingDialog commonLoadingDialog;
    /**
     * Passed to the status bar setup in onCreate; stays true unless initStatusBar(false) runs
     * before that point.
     */
    private boolean isStatusBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so that showLoadingDialog already works for anything the
        // superclass setup runs.
        commonLoadingDialog = new CommonLoadingDialog(this);
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucentStatusBar(this, true, isStatusBar);
        // Only layouts that contain rl_status_bar get top padding for the status bar; the others
        // skip this step.
        RelativeLayout relativeLayout = findViewById(R.id.rl_status_bar);
        if (relativeLayout != null) {
            StatusBarUtils.setTitleBarPadding(this, relativeLayout);
        }
        // Fills the fields marked for router injection from this activity's intent extras.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        commonLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        commonLoadingDialog.dismiss();
    }

    /**
     * Has an effect only if called before onCreate reaches the status bar setup, because the flag
     * is read there once.
     */
    protected void initStatusBar(boolean isStatusBar) {
        this.isStatusBar = isStatusBar;
    }

    /**
     * Sets center_title and makes rl_back finish the activity; each step is skipped when its view
     * is missing from the layout.
     */
    protected void initTitle(String title) {
        TextView txtTitle = findViewById(R.id.center_title);
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
        RelativeLayout rlBack = findViewById(R.id.rl_back);
        if (rlBack != null) {
            rlBack.setOnClickListener(v -> finish());
        }
    }

    /**
     * Shows right_title in a fixed color at 16sp; empty or null text leaves the view as it was,
     * including its visibility.
     */
    protected void initRightTextTitle(String text) {
        TextView txtTitle = findViewById(R.id.right_title);
        if (txtTitle != null && !TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setTextColor(Color.parseColor("#32C6A1"));
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like the one-argument initRightTextTitle but keeps the text color from the layout.
     */
    protected void initRightTextTitle2(String text) {
        TextView txtTitle = findViewById(R.id.right_title);
        if (txtTitle != null && !TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as initRightTextTitle2 except for the larger 18sp size.
     */
    protected void initRightTextTitl2(String text) {
        TextView txtTitle = findViewById(R.id.right_title);
        if (txtTitle != null && !TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * color goes through Color.parseColor, which takes forms such as #RRGGBB and throws
     * IllegalArgumentException for a string it cannot parse.
     */
    protected void initRightTextTitle(String text, String color) {
        TextView txtTitle = findViewById(R.id.right_title);
        if (txtTitle != null && !TextUtils.isEmpty(text)) {
            txtTitle.setText(text);
            txtTitle.setTextColor(Color.parseColor(color));
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches the listener and makes right_title visible even when no text has been set;
     * initRightTextOnClick below does the same.
     */
    protected void setRightTextOnClick(View.OnClickListener onClickListener) {
        TextView txtTitle = findViewById(R.id.right_title);
        if (txtTitle != null){
            txtTitle.setOnClickListener(onClickListener);
            txtTitle.setVisibility(View.VISIBLE);
        }
    }

    protected void initRightTextOnClick(View.OnClickListener clickListener) {
        TextView txtRight = findViewById(R.id.right_title);
        if (txtRight != null) {
            txtRight.setOnClickListener(clickListener);
            txtRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The empty body means setRequestedOrientation calls on this activity, or on subclasses that
     * don't override it, change nothing.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe()
    public void onMainEvent(String event) {

    }

    @Override
    protected void initPUserInfo() {

    }


    /**
     * Pending network requests signed with this activity are cancelled before the superclass
     * teardown runs.
     */
    @Override
    protected void onDestroy() {
        //移除网络请求
        CallServer.getRequestInstance().cancelBySign(mActivity);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Differs from the five-argument overload only in the color resources passed to
     * showTwoBtnDialog, with title_id in the place of gray_98; the message row shows only for
     * non-empty content.
     */
    protected void showTwoDialog(String content, String title, int title_id, String leftTxt, String rightTxt, QuickActivity.IDialogListener dialogListener) {
        showTwoBtnDialog(content, title, leftTxt, rightTxt,
                R.color.black, R.color.main_color,
                0, 0,
                R.color.black, title_id,
                !TextUtils.isEmpty(content),
                dialogListener, null);
    }

    /**
     * Main-color left button and gray right button; the message section appears only when content
     * is non-empty.
     */
    protected void showTwoDialog(String content, String title, String leftTxt, String rightTxt, QuickActivity.IDialogListener dialogListener) {
        showTwoBtnDialog(content, title, leftTxt, rightTxt,
                R.color.main_color, com.ixvera.base.R.color.color_999999,
                0, 0,
                R.color.black, com.ixvera.base.R.color.gray_98,
                !TextUtils.isEmpty(content),
                dialogListener, null);
    }

    /**
     * Uses the dialog_tips layout through showTipsDialog with a dark left button, white right
     * button and black tips and title; the title may be styled text because it is a CharSequence.
     */
    public void showMainDialog(String content, CharSequence title, String leftTxt, String rightTxt, QuickActivity.IDialogListener dialogListener) {
        showTipsDialog(content, title, leftTxt, rightTxt,
                com.ixvera.network.R.color.color_333333,R.color.white,
                R.color.black, R.color.black,
                !TextUtils.isEmpty(content),
                dialogListener,null);
    }

    /**
     * Same call as showTwoDialog but with a gray left button and a main-color right button.
     */
    protected void showTwoRightDialog(String content, String title, String leftTxt, String rightTxt, QuickActivity.IDialogListener dialogListener) {
        showTwoBtnDialog(content, title, leftTxt, rightTxt,
                com.ixvera.base.R.color.color_999999, R.color.main_color,
                0, 0,
                R.color.black, R.color.black,
                !TextUtils.isEmpty(content),
                dialogListener, null);
    }

    /**
     * cancel is passed on to showOneBtnDialog; the message appears only for non-empty content.
     */
    protected void showOneDialog(String content, String title, String leftTxt, boolean cancel, IOneDialogListener dialogListener) {
        showOneBtnDialog(content, title, leftTxt,
                R.color.black, 0,
                R.color.black, com.ixvera.base.R.color.gray_98,
                !TextUtils.isEmpty(content), cancel,
                dialogListener);
    }

    /**
     * Color arguments are color resource ids, and 0 keeps the layout's color. The dialog is
     * created once and kept in twoBtnDialog, so each call rewrites the same views; when showTips
     * is true but tips is empty, the old tips text stays.
     */
    protected void showTipsDialog(String tips, CharSequence title, String leftBt, String rightBt,
                                  int leftBtColor, int rightBtColor,
                                  int tipsColor, int titleColor,
                                  boolean showTips,
                                  final QuickActivity.IDialogListener dialogListener,
                                  final View.OnClickListener onClickListener) {
        if (twoBtnDialog == null) {
            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_tips);
        }
        TextView txtTitle = twoBtnDialog.findViewById(R.id.txt_title);
        TextView txtTips = twoBtnDialog.findViewById(R.id.txt_tips);
        TextView btnLeft = twoBtnDialog.findViewById(R.id.btn_left);
        TextView btnRight = twoBtnDialog.findViewById(R.id.btn_right);
        if (onClickListener != null){
            btnLeft.setOnClickListener(onClickListener);
            btnRight.setOnClickListener(onClickListener);
        }

        if (showTips) {
            if (tipsColor != 0) {
                txtTips.setTextColor(ContextCompat.getColor(mActivity, tipsColor));
            }
            if (!TextUtils.isEmpty(tips)) {

                txtTips.setText(tips);
            }
            txtTips.setVisibility(View.VISIBLE);
        } else {
            txtTips.setVisibility(View.GONE);
        }

        if (titleColor != 0) {
            txtTitle.setTextColor(ContextCompat.getColor(mActivity, titleColor));
        }
        if (leftBtColor != 0) {
            btnLeft.setTextColor(ContextCompat.getColor(mActivity, leftBtColor));
        }
        if (rightBtColor != 0) {
            btnRight.setTextColor(ContextCompat.getColor(mActivity, rightBtColor));
        }

        txtTitle.setText(title);
        btnLeft.setText(leftBt);
        btnRight.setText(rightBt);

        // Each button calls the listener first and then dismisses the dialog; with a null listener
        // it only dismisses.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.leftClick();
                }
                dismissQuickDialog();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.rightClick();
                }
                dismissQuickDialog();
            }
        });
        twoBtnDialog.show();
    }


    /**
     * Shows a custom toast of long duration in this activity's context.
     */
    public void showToast(String text) {
        ToastUtils.showCustom(BaseActivity.this, text, Toast.LENGTH_LONG);
    }

    /**
     * 打开一个新的Activity
     *
     * @param pClass 要打开的Activity
     */
    protected void openActivity(Class<?> pClass) {
        if (!isFinishing()) {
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
        // SINGLE_TOP reuses the target when it is already on top of the task, handing this intent
        // to its onNewIntent instead of creating a copy; nothing starts while this activity is
        // finishing.
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!isFinishing()) {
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
        // requestCode comes back with the result in this activity's onActivityResult.
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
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
        if (!isFinishing()) {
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
        if (!isFinishing()) {
            // Implicit intent: the system resolves pAction to a matching activity, and
            // startActivity throws ActivityNotFoundException if none matches.
            Intent mIntent = new Intent(pAction);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                mIntent.putExtras(pBundle);
            }
            startActivity(mIntent);
        }
    }

    /**
     * 打开一个新的网页界面
     *
     * @param title 标题
     * @param link  链接
     */
    public void openWebActivity(String title, String link) {
        if (!isFinishing()) {
            // Extras go under the keys title and link.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("link", link);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void openWebActivity(TreatyBean treatyBean) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            // The bean travels as a Serializable extra under the key TreatyBean.
            bundle.putSerializable("TreatyBean", treatyBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * ARouter resolves the path to its registered destination and starts it; the overload below
     * attaches bundle extras first.
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * LogisticsCenter.completion fills the postcard's destination class from the route table
     * without navigating, and every open activity of that class is then finished.
     */
    public void routeFinshActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        ActivityUtils.finishActivity((Class<? extends Activity>) postcard.getDestination());
    }

    /**
     * Same lookup, but every activity except those of the destination class is finished, so a path
     * to screen A leaves only instances of A open.
     */
    public void routeFinshOtherActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        ActivityUtils.finishOtherActivities((Class<? extends Activity>) postcard.getDestination());
    }

    /***
     * 停止刷新
     * @param srlRefreshe
     */
    protected void finishRefreshLayout(SmartRefreshLayout srlRefreshe) {
        // Ends both the load-more and refresh states, whichever is running; skipped while this
        // activity is finishing.
        if (!isFinishing()){
            srlRefreshe.finishLoadMore();
            srlRefreshe.finishRefresh();
        }
    }

    //---------------------------------------权限相关设置---------------------

    public interface PermissionListener {
        void onGranted(); //授予权限

        void onDenied(ArrayList<String> deniedPermission); //拒绝权限，同时传入了拒绝的权限名
    }


    /**
     * Only permissions not yet granted are requested. Example: with CAMERA already granted, asking
     * for CAMERA and RECORD_AUDIO requests RECORD_AUDIO alone, and if the user refuses, onDenied
     * receives [RECORD_AUDIO]. An empty permissions array calls onGranted at once.
     */
    public void requestRuntimePermission(AppCompatActivity activity, String[] permissions, PermissionListener listener) {
        ArrayList<String> permisList = new ArrayList<>();
        mListener = listener;
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permisList.add(permissions[i]);
            }
        }
        //需要申请权限的数组
        String[] strings = new String[permisList.size()];
        // Copies the pending names into an array, the form requestPermissions takes.
        for (int i = 0; i < permisList.size(); i++) {
            strings[i] = permisList.get(i);
        }

        if (permisList.isEmpty()) {
            //全部权限被授予
            listener.onGranted();
        } else {
            // The answer arrives later in onRequestPermissionsResult of the activity passed in,
            // tagged with REQUEST_CODE.
            ActivityCompat.requestPermissions(activity, strings, REQUEST_CODE);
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
     * Returns true only when every listed permission is already granted, and also for an empty
     * array; it never prompts the user.
     */
    public boolean checkRuntimePermission(Activity activity, String[] permissions) {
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
