/*
 * Runs the screen where a buyer disputes an order by picking a reason, writing a description and
 * attaching up to four images. Tapping the reason label asks OrderControversyPresenter for page 1
 * of the reason list, and loadDataComplete shows the list in a popup whose choice is stored in
 * mControversy. The photo grid reports add, delete, preview and reorder taps through its Delegate
 * callbacks, and images picked in the gallery come back through onActivityResult under request
 * code 101. submit needs a chosen reason and either uploads local images first or posts straight
 * away, and submitComplete closes the screen.
 */
package com.ixvera.universityplatform.order.controversy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import com.ixvera.base.utils.ToastUtils
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.GlideEngine
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplatform.order.R
import com.ixvera.universityplatform.order.R2
import com.ixvera.universityplatform.order.bean.Controversy
import com.ixvera.universityplatform.order.dialog.OrderControversyReasonDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup

class OrderControversyActivity : BaseActivity(), OrderControversyPresenter.CallBack, BGASortableNinePhotoLayout.Delegate {

    @JvmField
    @BindView(R2.id.et_content)
    var et_content: EditText? = null
    @JvmField
    @BindView(R2.id.tv_num)
    var tv_num: TextView? = null
    @JvmField
    @BindView(R2.id.tv_reason_value)
    var tv_reason_value: TextView? = null
    @JvmField
    @BindView(R2.id.iv_select)
    var ivSelect: BGASortableNinePhotoLayout? = null

    /**
     * Reason chosen in the popup; submit stops with a toast while this is null.
     */
    private var mControversy: Controversy? = null
    /**
     * Taken from the launching intent's "id" extra; submit reads it with !!, so it must be
     * present.
     */
    private var mOrderId: String? = null


    /**
     * Rebuilt on every submit from the grid's current images.
     */
    private var paths: ArrayList<String>? = null

    /**
     * Created on first use, with this activity passed as both the Activity and the CallBack.
     */
    private val mOrderControversyPresenter: OrderControversyPresenter by lazy {
        OrderControversyPresenter(this, this)
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_controversy
    }

    override fun initViewsAndEvents() {
        mOrderId = intent.getStringExtra("id")
        ivSelect?.setDelegate(this)
        initTitle("申请订单裁决")
        // The counter only updates the label: typing 37 characters shows "37/200", and clearing
        // the field shows "0/200".
        et_content?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val count = et_content?.text?.length
                if (count == 0) {
                    tv_num?.text = "0/200"
                } else {
                    tv_num?.text = "$count/200"
                }
            }
        })

    }

    /**
     * Null data, from a failed request or an empty body, shows nothing; otherwise the popup's
     * selection replaces mControversy and the label, and a reason with a null name blanks the
     * label.
     */
    override fun loadDataComplete(data: ArrayList<Controversy>?) {
        if (data != null) {
            XPopup.Builder(mActivity)
                    .asCustom(OrderControversyReasonDialog(this, data, object : OrderControversyReasonDialog.CallBack {
                        override fun select(controversy: Controversy?) {
                            mControversy = controversy
                            val name = mControversy?.name
                            if (name != null) {
                                tv_reason_value?.text = name
                            } else {
                                tv_reason_value?.text = ""
                            }
                        }
                    })).show()
        }
    }

    /**
     * Called by the presenter only after the server reports success.
     */
    override fun submitComplete() {
        finish()
    }

    /**
     * Only the free slots can be filled: with 1 image already in the grid the gallery allows 4 - 1
     * = 3 more; 101 is the request code onActivityResult checks.
     */
    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, models: ArrayList<UpdatePhotoInfo>) {
        ivSelect?.let {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4 - it.data.size) // 最大图片选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2) // 多选
                    .isCamera(true) // 是否显示拍照按钮
                    .isZoomAnim(true) // 图片列表点击 缩放效果
                    .isEnableCrop(false) // 是否裁剪
                    .isEditorImage(true) // 是否编辑图片
                    .isCompress(true) // 是否压缩
                    .withAspectRatio(1, 1) // 裁剪比例
                    .isGif(false)
                    .minimumCompressSize(100) // 小于100kb的图片不压缩
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验
                    .isCamera(true) // 是否显示拍照按钮
                    .forResult(101)//结果回调onActivityResult code
        }
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: UpdatePhotoInfo, models: ArrayList<UpdatePhotoInfo>) {
        ivSelect?.let {
            it.removeItem(position)
        }
    }

    /**
     * Every grid image is previewed by its local path, and the viewer opens at the tapped
     * position.
     */
    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout, view: View, position: Int, model: UpdatePhotoInfo, models: ArrayList<UpdatePhotoInfo>) {
        val imageInfoList: MutableList<ImageInfo> = ArrayList()

        ivSelect?.let {
            it.data?.let {
                for (info in it) {
                    var temp = ImageInfo()
                    temp.setBigImageUrl(info.localPath)
                    imageInfoList.add(temp)
                }
            }
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfoList as java.io.Serializable)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout, fromPosition: Int, toPosition: Int, models: ArrayList<UpdatePhotoInfo>) {
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show()

    }


    /**
     * Only successful results for request code 101 are handled; parseData turns the returned
     * intent into grid entries, which are appended after the existing ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                var pahtList = ivSelect?.parseData(this, data)
                ivSelect?.addMoreData(pahtList)
            }
        }
    }

    /**
     * Each tap on the reason label reloads page 1 of the reasons and reopens the popup when they
     * arrive.
     */
    @OnClick(R2.id.tv_reason_value, R2.id.tv_submit)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.tv_submit) {
            submit()
        } else if (id == R.id.tv_reason_value) {
            mOrderControversyPresenter.loadData(1)
        }
    }

    private fun submit() {
        if (mControversy == null) {
            ToastUtils.show(this, "请选择申诉原因")
            return
        }
        paths = ArrayList()
        ivSelect?.let {
            it.selectsImageList?.let {
                for (s in it) {
                    // Paths starting with "http" (which also covers "https") are skipped, so only
                    // local files go into paths for upload.
                    if (!(s.startsWith("https") || s.startsWith("http")))
                        paths?.add(s)
                }
            }
        }
        // Trims edge whitespace such as spaces and newlines; spaces between words are kept.
        val buyerDesc = et_content?.text?.toString()?.trim()

        // With local images the presenter uploads them and then submits with their file ids; with
        // none it submits straight away with null fileIds.
        paths!!.let {
            if (it.size > 0) {
                mOrderControversyPresenter.updateImg(it, buyerDesc!!, mOrderId!!, mControversy!!.id)
            } else {
                mOrderControversyPresenter.submit(buyerDesc!!, mOrderId!!, mControversy!!.id.toString(), null)
            }
        }

    }
}
