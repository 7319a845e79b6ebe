/*
 * Lets the user pick up to seven tags from a list that TagPresenter loads, and returns the picks
 * to the caller as a ResultTag under the "tagList" extra. Tags passed in under the same extra are
 * stored first, then matched by id when the list arrives, so they show as already selected.
 * mMaxNum holds the current selected count, recomputed from the adapter after each toggle and
 * after loading, and blocks new selections at seven. Submit returns RESULT_OK only when at least
 * one tag is selected, while the clear action always returns an empty list.
 */
package com.ixvera.universityplaform.user.tag

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ixvera.base.utils.ToastUtils
import com.ixvera.ui.base.BaseActivity
import com.ixvera.universityplaform.user.R
import com.ixvera.universityplaform.user.R2
import com.ixvera.universityplaform.user.bean.ResultTag
import com.ixvera.universityplaform.user.bean.Tag
import com.ixvera.universityplaform.user.bean.TagList

class TagActivity : BaseActivity(),TagPresenter.CallBack {

    @BindView(R2.id.rv_content)
    @JvmField
    var rv_content: RecyclerView? = null
    @BindView(R2.id.tv_no_data)
    @JvmField
    var tv_no_data: TextView? = null
    @BindView(R2.id.tv_num)
    @JvmField
    var tv_num: TextView? = null

    /**
     * Tags chosen earlier by the caller; stays null when no "tagList" extra was sent, so nothing
     * is preselected.
     */
    private var mSelectTagList: ArrayList<Tag>?=null
    /**
     * Despite the name, this is the current count of selected tags, not the limit; the limit of 7
     * is written inline.
     */
    private var mMaxNum=0

    private val mTagAdapter: TagAdapter by lazy {
        TagAdapter(rv_content)
    }

    private val mTagPresenter: TagPresenter by lazy {
        TagPresenter(this,this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_tag
    }


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        //获取传递过来的标签
        intent?.getSerializableExtra("tagList")?.let {
            mSelectTagList = (it as ResultTag).data
        }
    }

    override fun initViewsAndEvents() {


        mTagAdapter.setOnItemChildClickListener { adapter, view, position ->
            // 已达上限时只允许取消选中
            if (mMaxNum >= 7 && !(adapter.data[position] as TagList).isSelect) {
                ToastUtils.show(this,"最多选择7个")
                return@setOnItemChildClickListener
            }
            (adapter.data[position] as TagList).isSelect = !(adapter.data[position] as TagList).isSelect
            adapter.notifyItemChanged(position)
            tv_num?.let {
                // The count is rebuilt from the adapter data instead of being incremented, so it
                // is correct after both selecting and deselecting.
                val size: Int = mTagAdapter.data.count{ tag -> tag.isSelect }
                it.text = "已选择 $size / 7 个"
                mMaxNum=size
            }
        }


        mTagPresenter.loadInfo()

    }
    @OnClick(
        R2.id.tv_submit, R2.id.rl_back_2,R2.id.right_title)
    fun onViewClicked(view: View) {
       when(view.id){
           R.id.tv_submit ->{
               val intent = Intent()
               val list = ArrayList<Tag>()
               //获取当前选中的列表
               mTagAdapter.data.forEach{
                   if (it.isSelect){
                       list.add(Tag(it.id,it.tagName))
                   }
               }
               // With nothing selected, no result is set, so the caller gets RESULT_CANCELED
               // rather than an empty list; an empty list comes only from right_title.
               if (list.size>0){
                   intent.putExtra("tagList", ResultTag(list))
                   setResult(RESULT_OK,intent)
               }
               finish()
           }
           R.id.rl_back_2 ->{
               finish()
           }
           //清空
           R.id.right_title ->{
               // Puts the extra on the intent that started this activity and returns that intent,
               // so the caller receives an empty ResultTag.
               intent.putExtra("tagList", ResultTag(ArrayList()))
               setResult(RESULT_OK,intent)
               finish()
           }
       }

    }

    override fun loadInfoComplete(data: ArrayList<TagList>?) {

        // Nested loop over loaded tags and passed-in tags, marking each loaded tag whose id
        // matches one the caller had selected.
        if (data!=null){
        //循环判断是否被选中
        data.forEach{tag->
            mSelectTagList?.forEach{
                if (it.id == tag.id){
                    tag.isSelect=true
                }
            }
        }
        }


        data?.let { mTagAdapter.addNewData(it) }




        val noData: Boolean

        // Visibility follows the adapter's item count, so a null result with an empty adapter
        // shows the no-data text.
        noData = mTagAdapter.itemCount <= 0

        tv_no_data?.visibility = if (noData) View.VISIBLE else View.GONE
        rv_content?.visibility = if (noData) View.GONE else View.VISIBLE
        tv_num?.let {
            // Sets the count from the preselected tags so the seven-tag cap applies before the
            // first tap.
            val size: Int = mTagAdapter.data.count{ tag -> tag.isSelect }
            it.text = "已选择 $size / 7 个"
            mMaxNum=size
        }

    }
}
