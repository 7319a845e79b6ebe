/*
 * Shows the guide images in a banner that does not loop, and reveals the start button only on the
 * last page. The banner starts empty and is filled by a single request for page 1. finishGuide is
 * the one exit: both buttons use it, and so do a response without records and a failed request.
 */
package com.ixvera.universityplatform

import android.view.View
import android.widget.TextView
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.updater.SpUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.noHttp.core.ICallback
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.app.BaseRequestApi
import com.ixvera.ui.base.http.MyBaseResponse
import com.ixvera.universityplatform.adapter.BannerImage2Adapter
import com.ixvera.universityplatform.bean.WelComeGuide
import com.ixvera.universityplatform.welcome.WelComeActivity
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * The guide pages of a first start (GET /api/guide/page). Skipping, or starting from the last
 * page, marks the guide as seen ("isStart") and goes on to the welcome screen; so does a guide
 * the server can't give.
 */
class WelComeGuidActivity : BaseActivity() {
    private var banner: Banner<WelComeGuide, BannerImage2Adapter<WelComeGuide>>? = null
    private var tvStart: TextView? = null

    /**
     * Only records is read from the response body. A missing list defaults to null, which the
     * success handler treats like an empty guide.
     */
    private class GuidePage(val records: List<WelComeGuide>? = null)

    override fun getContentViewLayoutID() = R.layout.activity_welcome_guide

    override fun setStatusBarTrans() = true

    override fun initViewsAndEvents() {
        banner = findViewById(R.id.banner)
        tvStart = findViewById(R.id.tv_start)
        // tv_start and tv_skip both lead to finishGuide, so the flag is written whichever way the
        // user leaves.
        tvStart?.setOnClickListener { finishGuide() }
        findViewById<View>(R.id.tv_skip).setOnClickListener { finishGuide() }
        banner?.isAutoLoop(false)
        // The adapter starts with null data, and pages arrive only through setDatas after the
        // request.
        banner?.setAdapter(object : BannerImage2Adapter<WelComeGuide>(null) {
            override fun onBindView(holder: BannerImageHolder, data: WelComeGuide, position: Int, size: Int) {
                // Each page loads its image from apiComFileInfosPageVo.filePath, which may be null
                // when the record has no file info.
                ImageLoader.loadNetImage(mActivity, data.apiComFileInfosPageVo?.filePath, holder.imageView)
            }
        })
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                showStart(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/guide/page"))
            .addParam("current", 1)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<GuidePage>> {
                override fun onSuccess(response: MyBaseResponse<GuidePage>) {
                    val pages = response.data?.records
                    // A false isSucc or a null or empty records list both end the guide. For
                    // example, records = [] goes straight to the welcome screen.
                    if (!response.isSucc() || pages.isNullOrEmpty()) {
                        finishGuide()
                        return
                    }
                    banner?.setDatas(pages)
                    // Sets the button for the first page directly. With one record, position 0
                    // equals count - 1, so tv_start shows at once.
                    showStart(0)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    finishGuide()
                }
            })
    }

    private fun showStart(position: Int) {
        // realCount is the number of guide records. It is 0 when banner is null, which makes count
        // - 1 equal to -1 and keeps the button hidden.
        val count = banner?.realCount ?: 0
        tvStart?.visibility = if (position == count - 1) View.VISIBLE else View.GONE
    }

    private fun finishGuide() {
        // Writes isStart = true before opening the welcome screen. finish takes the guide off the
        // back stack, so back does not return to it.
        SpUtils.getInstance(this).putBoolean("isStart", true)
        openActivity(WelComeActivity::class.java)
        finish()
    }
}
