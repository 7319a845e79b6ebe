/*
 * Binds an Alipay payout account from a name, an SMS verification code and a picture of the
 * receiving QR code. The code button asks MineCodePresenter for a code and starts a countdown on
 * tvCode. The image button opens a single-image picker; onActivityResult takes the result under
 * request code 100, stores the chosen path in photoInfo and imgUrl, and previews it. Confirm
 * checks all three inputs, uploads the image, joins the returned file ids and passes them to
 * BindingAccPresenter with "0" as the third argument. The activity itself receives the bind
 * result.
 */
package com.ixvera.healthymall.wallet.binding;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.healthymall.wallet.R;
import com.ixvera.healthymall.wallet.R2;
import com.ixvera.healthymall.wallet.presenter.BindingAccPresenter;
import com.ixvera.healthymall.wallet.presenter.MineCodePresenter;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class BindingAliPayActivity extends BaseActivity implements CommonBack<BaseResponse> {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.edt_code)
    EditText edtCode;
    @BindView(R2.id.tv_code)
    TextView tvCode;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.iv_addImg)
    ImageView ivAddImg;

    private MineCodePresenter codePresenter;
    private BindingAccPresenter mPresenter;
    /**
     * photoInfo and imgUrl are set together after a valid pick; imgUrl is the local path that
     * confirm uploads.
     */
    private UpdatePhotoInfo photoInfo;
    private String imgUrl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_ali_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定支付宝");
        String phone = AccountManger.getInstance().getUserInfo().getMobile();
        // The phone line is filled only when the view is bound and the stored mobile number is
        // non-empty; the number goes through StringUtils.encryPhone before it is shown.
        if (tvPhone != null && !TextUtils.isEmpty(phone)) {
            tvPhone.setText(StringUtils.encryPhone(phone));
        }
        codePresenter = new MineCodePresenter(mActivity);
        mPresenter = new BindingAccPresenter(mActivity);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @OnClick({R2.id.iv_addImg, R2.id.tv_code, R2.id.tv_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_code) {
            codePresenter.codeRequest(new CommonBack<MyBaseResponse<Boolean>>() {
                @Override
                public void getSucc(MyBaseResponse<Boolean> data) {
                    // A null response shows nothing and starts no countdown.
                    if (data != null) {
                        showToast(data.msg);
                        TimerUtil timer = new TimerUtil(tvCode);
                        timer.timers();
                    }
                }

                @Override
                public void getError(int code, String error) {
                    showToast(error);
                }
            });
        } else if (view.getId() == R.id.iv_addImg) {
            // Opens the picker in single-image mode with the camera, compression on, cropping off
            // and GIFs excluded. Request code 100 must match the check in onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .imageSpanCount(3)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .isGif(false)
                    .minimumCompressSize(100)
                    .isPreviewEggs(true)
                    .isCamera(true)
                    .forResult(100);
        } else if (view.getId() == R.id.tv_confirm) {
            // The name is checked without trimming, so spaces alone pass; the code is trimmed
            // first.
            String name = etName.getText().toString();
            String code = edtCode.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                // The field's hint text is reused as the prompt.
                toast(etName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }

            // Both fields are assigned together, so either one being set means an image was
            // picked.
            if (photoInfo == null && TextUtils.isEmpty(imgUrl)) {
                toast("请选择收款二维码");
                return;
            }
            List<String> files = new ArrayList<>();
            files.add(imgUrl);
            // The upload runs first, and the bind request is sent only from its success callback.
            ImageUploadUtils.getInstance().imageUplad(mActivity, files, new CommonBack<List<ImageBean>>() {
                @Override
                public void getSucc(List<ImageBean> data) {
                    String fileID = "";
                    // The ids are joined with commas, so "a" and "b" give "a,b". An empty result
                    // leaves "". The joined string is sent as a single list element.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            fileID = data.get(i).getFileId();
                        } else {
                            fileID = fileID + "," + data.get(i).getFileId();
                        }
                    }
                    ArrayList<String> images = new ArrayList<>();
                    images.add(fileID);
                    // This screen passes "0" where the WeChat screen passes "1"; the result goes
                    // to this activity's getSucc or getError.
                    mPresenter.getBindingAcc(name, images, "0", code, "", BindingAliPayActivity.this);
                }

                @Override
                public void getError(int errorCode, String error) {
                    // When the upload fails, the error is shown and no bind request is sent.
                    toast(error);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that were not cancelled are handled.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list == null || list.size() == 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                LocalMedia im = list.get(i);
                UpdatePhotoInfo info = new UpdatePhotoInfo();
                // The compressed file is used first. Otherwise the path is the real path on API 30
                // and up; on API 29 it is the Android Q copy path, falling back to the real path;
                // on older versions it is the plain path.
                if (im.isCompressed()) {
                    info.localPath = im.getCompressPath();
                } else {
                    if (Build.VERSION.SDK_INT >= 30) {
                        info.localPath = im.getRealPath();
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        if (!StringUtils.isEmpty(im.getAndroidQToPath())) {
                            info.localPath = im.getAndroidQToPath();
                        } else {
                            info.localPath = im.getRealPath();
                        }
                    } else {
                        info.localPath = im.getPath();
                    }
                }
                // The size is divided by 1024 and truncated, so a file under 1024 bytes gives 0
                // and is rejected below, while 3000 bytes gives 2.
                info.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, info.localPath) / 1024);
                if (info.photoSize == 0) {
                    ToastUtils.show(mActivity, "所选图片已损坏");
                    // Returning here keeps any previously chosen image.
                    return;
                }
                // In single mode the loop runs once; with more items, the last valid one would
                // win.
                photoInfo = info;
                imgUrl = info.localPath;
                ImageLoader.loadNetImage(this, info.localPath, ivAddImg);
            }
        }
    }

    @Override
    public void getSucc(BaseResponse data) {
        if (data != null) {
            toast(data.msg);
            finish();
        }
    }

    @Override
    public void getError(int code, String error) {
        toast(error);
    }
}
