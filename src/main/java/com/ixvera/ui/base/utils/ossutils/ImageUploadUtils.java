/*
 * Uploads local image files in one multipart request to the file endpoint and hands the server's
 * records to a CommonBack, through getSucc or getError.
 */
package com.ixvera.ui.base.utils.ossutils;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uploads the app's images to the server's file store.
 */
public class ImageUploadUtils {
    private static final ImageUploadUtils INSTANCE = new ImageUploadUtils();

    public static ImageUploadUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the local files in one request (parts named "file") and answers one ImageBean per
     * file, in order. No paths answer an empty list at once.
     */
    public void imageUplad(Activity activity, List<String> paths, CommonBack<List<ImageBean>> back) {
        if (paths == null || paths.isEmpty()) {
            back.getSucc(new ArrayList<>());
            return;
        }
        // The paths are copied into a new list, so changes the caller makes to its own list
        // afterwards don't alter this request.
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/api/file/upload"))
                .upLoadImages(Collections.singletonMap("file", new ArrayList<>(paths)))
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<List<ImageBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ImageBean>> response) {
                        // Success needs all three: a response, its success flag and non-null data;
                        // an empty data list still counts as success.
                        if (response != null && response.isSucc() && response.data != null) {
                            back.getSucc(response.data);
                        } else {
                            // A null response reports code -1 and a null message; otherwise the
                            // server's code and msg pass through, e.g. a failed flag with code 500
                            // reports 500.
                            back.getError(response == null ? -1 : response.code, response == null ? null : response.msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        back.getError(errorCode, errorMsg);
                    }
                });
    }
}
