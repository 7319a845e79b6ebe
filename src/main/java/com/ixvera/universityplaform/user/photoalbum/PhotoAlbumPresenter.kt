/*
 * Manages a user's photo album against a server: it loads the album, adds images by file id and
 * deletes entries by id. Each request goes through ProRequest asynchronously and reports back
 * through the CallBack interface. Server messages and errors are shown as toasts on the held
 * Activity. Uploading goes in order: images are sent through ImageUploadUtils first, and only the
 * resulting file ids are then registered with the add request.
 */
package com.ixvera.universityplaform.user.photoalbum

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.ui.base.interfaces.CommonBack
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils
import com.ixvera.ui.base.utils.ossutils.bean.ImageBean
import com.ixvera.universityplaform.user.bean.PhotoAlbum

class PhotoAlbumPresenter(var mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Fetches the album with a GET request; on failure the callback gets null, so implementers
     * must handle a missing album.
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/get/img"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PhotoAlbum>> {
                override fun onSuccess(response: MyBaseResponse<PhotoAlbum>) {
                    mCallBack.loadData(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadData(null)
                }
            })
    }

    fun add(fileId: ArrayList<String>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/upload/img"))
            .addParam("fileId", fileId)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    // The view is only told to refresh on success, but the server's message is
                    // toasted either way.
                    if (response.isSucc) {
                        mCallBack.add()
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    fun delete(id: ArrayList<String>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/api/user/info/del"))
            .addParam("id", id)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc) {
                        // Hands back the same id list that was sent, so the view can drop exactly
                        // those entries without reloading.
                        mCallBack.delete(id)
                    }
                    ToastUtils.show(mActivity, response.msg)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 图片上传
     */
     fun updateImg(image: List<String?>, uploaded: List<String>) {
        ImageUploadUtils.getInstance().imageUplad(mActivity, image, object : CommonBack<List<ImageBean>> {
            override fun getSucc(t: List<ImageBean>?) {
                val result = arrayListOf<String>()
                t?.forEach {
                    result.add(it.fileId)
                }
                // New file ids come first, then the ids passed in as already uploaded; for
                // example, 2 new uploads plus 1 earlier id sends 3 ids.
                result.addAll(uploaded)
                // If both lists are empty, no add request is made.
                if (result.size > 0) {
                    add(result)
                }
            }

            // On upload failure nothing is registered, so earlier ids in uploaded are not sent
            // either.
            override fun getError(code: Int, error: String?) {
                ToastUtils.showCustom(mActivity, error)
            }
        })
    }

    interface CallBack {
        fun loadData(data: PhotoAlbum?)
        fun add()
        fun delete(id: ArrayList<String>)
    }
}
