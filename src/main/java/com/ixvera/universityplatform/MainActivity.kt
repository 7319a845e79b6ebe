/*
 * Hosts the home, demand, message and mine fragments in the fl_change container, switches between
 * them from the bottom tabs, and handles back-press exit and forced logout. initViewsAndEvents
 * either restores the fragments from the saved bundle or creates new ones, collects them in
 * fragmentList, then selects tab 0. changeTab calls onNavigationItemSelected, which adds the
 * chosen fragment on first use and hides every other listed fragment, then restyles all tab icons
 * and labels. onSaveInstanceState stores added fragments under the companion keys for the next
 * restore. Tab positions are 0, 1, 3 and 4.
 */
package com.ixvera.universityplatform

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.ixvera.base.baseapp.AppManager
import com.ixvera.ui.base.BaseActivity
import com.ixvera.ui.base.event.LogOutEvent
import com.ixvera.ui.base.manager.AccountManger
import com.ixvera.universityplaform.user.MineFragment
import com.ixvera.universityplaform.user.LoginMainActivity
import com.ixvera.universityplaform.user.message.MessageFragment
import com.ixvera.universityplatform.home.home.HomeFragment
import com.ixvera.universityplatform.task.demand.DemandFragment
import com.blankj.utilcode.util.ActivityUtils
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity() {
    /**
     * Null until initViewsAndEvents runs, and a field stays null after a restore whose bundle
     * lacks its key.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mDemandFragment: DemandFragment? = null
    private var mMineFragment: MineFragment? = null
    private var mMessageFragment: MessageFragment? = null

    /**
     * showFragment hides every entry here except its target, so a fragment must be listed to be
     * hidden.
     */
    private val fragmentList = ArrayList<Fragment>()


    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private var exitTime: Long = 0

    override fun initViewsAndEvents() {

        // Fragments are only recreated when the saved state lacks the mine fragment
        bundle?.let {
            // With a non-null bundle each fragment is fetched by its key, and a missing key leaves
            // that field null for addToList to skip. Without a bundle all four are created fresh.
            supportFragmentManager.getFragment(it, USER_HOME_FRAGMENT_KEY)?.run {
                mHomeFragment = this as HomeFragment
            }
            supportFragmentManager.getFragment(it, USER_DEMAND_FRAGMENT_KEY)?.run {
                mDemandFragment = this as DemandFragment
            }
            supportFragmentManager.getFragment(it, USER_MESSAGE_FRAGMENT_KEY)?.run {
                mMessageFragment = this as MessageFragment
            }
            supportFragmentManager.getFragment(it, USER_MINE_FRAGMENT_KEY)?.run {
                mMineFragment = this as MineFragment
            }
        } ?: run {
            mHomeFragment = HomeFragment()
            mDemandFragment = DemandFragment()
            mMessageFragment = MessageFragment()
            mMineFragment = MineFragment()
        }
        // This order fixes the list order; changeTab(0) then shows home.
        addToList(mHomeFragment)
        addToList(mDemandFragment)
        addToList(mMessageFragment)
        addToList(mMineFragment)
        changeTab(0)

    }

    /**
     * Null fragments are skipped, so the list only holds restored or created instances.
     */
    private fun addToList(fragment: Fragment?) {
        fragment?.let { fragmentList.add(fragment) }
    }

    /**
     * The isAdded check means the add transaction runs only the first time a tab is chosen.
     * commitAllowingStateLoss lets it run even after state has been saved, where commit would
     * throw.
     */
    private fun addFragment(fragment: Fragment) {
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_change, fragment)
                .commitAllowingStateLoss()
            fragmentList.add(fragment)
        }


    }

    /**
     * Issues one hide transaction per other listed fragment, then a show. For example, choosing
     * demand with four listed fragments hides three and shows one.
     */
    private fun showFragment(fragment: Fragment) {
        fragmentList
            .filter { it != fragment }
            .forEach {
                supportFragmentManager.beginTransaction()
                    .hide(it)
                    .commitAllowingStateLoss()
            }
        supportFragmentManager.beginTransaction()
            .show(fragment)
            .commitAllowingStateLoss()


    }

    /**
     * Only added fragments are stored, because putFragment throws for a fragment the manager does
     * not hold.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mHomeFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, USER_HOME_FRAGMENT_KEY, it)
            }
        }

        mDemandFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, USER_DEMAND_FRAGMENT_KEY, it)
            }
        }

        mMessageFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, USER_MESSAGE_FRAGMENT_KEY, it)
            }
        }
        mMineFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, USER_MINE_FRAGMENT_KEY, it)
            }
        }


        super.onSaveInstanceState(outState)
    }


    /**
     * Positions 0, 1, 3 and 4 map to fragments; any other position changes nothing, and the result
     * is true in every case.
     */
    private fun onNavigationItemSelected(pos: Int): Boolean {
        when (pos) {
            0 -> {
                mHomeFragment?.run {
                    addFragment(this)
                    showFragment(this)
                }
            }
            1 -> {
                mDemandFragment?.run {
                    addFragment(this)
                    showFragment(this)
                }
            }
            3 -> {
                mMessageFragment?.run {
                    addFragment(this)
                    showFragment(this)
                }
            }
            4 -> {
                mMineFragment?.run {
                    addFragment(this)
                    showFragment(this)
                }
            }
        }
        return true
    }

    companion object {
        private const val USER_HOME_FRAGMENT_KEY = "homeFragment"
        private const val USER_DEMAND_FRAGMENT_KEY = "demandFragment"
        private const val USER_MESSAGE_FRAGMENT_KEY = "messageFragment"
        private const val USER_MINE_FRAGMENT_KEY = "mineFragment"

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the @OnClick handler below to the listed view ids of this activity.
        ButterKnife.bind(this)
    }

    @OnClick(R.id.iv_push, R.id.fl_home, R.id.fl_demand, R.id.fl_message, R.id.fl_mine)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The push button opens the "/home/push/task" route with isServices set to true
            // instead of switching tabs.
            R.id.iv_push -> {
                val bundle = Bundle()
                bundle.putBoolean("isServices", true)
                routeActivity(
                    "/home/push/task", bundle

                )
            }
            R.id.fl_home -> {
                changeTab(0)
            }
            R.id.fl_demand -> {
                changeTab(1)
            }
            R.id.fl_message -> {
                changeTab(3)
            }
            R.id.fl_mine -> {
                changeTab(4)
            }
        }
    }


    /**
     * The fragment is swapped first, then all four icons and labels are reset to unselected before
     * the chosen one is highlighted. For example, changeTab(3) shows the message fragment and
     * highlights only iv_message and tv_message.
     */
    fun changeTab(position: Int) {
        onNavigationItemSelected(position)
        findViewById<AppCompatImageView>(R.id.iv_home).setImageResource(R.drawable.icon_home_unselect)
        findViewById<AppCompatImageView>(R.id.iv_demand)?.setImageResource(R.drawable.icon_demand_unselect)
        findViewById<AppCompatImageView>(R.id.iv_message)?.setImageResource(R.drawable.icon_messge_unselect)
        findViewById<AppCompatImageView>(R.id.iv_mine)?.setImageResource(R.drawable.icon_mine_unselect)
        findViewById<TextView>(R.id.tv_home)?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tv_demand)?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        findViewById<TextView>(R.id.tv_mine)?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        when (position) {
            0 -> {
                findViewById<AppCompatImageView>(R.id.iv_home).setImageResource(R.drawable.icon_home_select)
                findViewById<TextView>(R.id.tv_home).setTextColor(ContextCompat.getColor(this, R.color.color_4EB9B6))
            }
            1 -> {
                findViewById<AppCompatImageView>(R.id.iv_demand).setImageResource(R.drawable.icon_demand_select)
                findViewById<TextView>(R.id.tv_demand).setTextColor(ContextCompat.getColor(this, R.color.color_4EB9B6))
            }
            3 -> {
                findViewById<AppCompatImageView>(R.id.iv_message).setImageResource(R.drawable.icon_message_select)
                findViewById<TextView>(R.id.tv_message).setTextColor(ContextCompat.getColor(this, R.color.color_4EB9B6))
            }
            4 -> {
                findViewById<AppCompatImageView>(R.id.iv_mine).setImageResource(R.drawable.icon_mine_select)
                findViewById<TextView>(R.id.tv_mine).setTextColor(ContextCompat.getColor(this, R.color.color_4EB9B6))


            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // For example, with exitTime 0 a press at 10000 ms gives a gap above 2000, so the
            // toast shows and exitTime becomes 10000. A press at 11500 ms gives a gap of 1500 and
            // finishes all activities.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                toast("再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                AppManager.getAppManager().finishAllActivity()
            }
            // Consuming the back key stops the default handling from also finishing this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_main
    }


    override fun initPUserInfo() {

        super.initPUserInfo()
        // Only when AccountManger reports a login does this read the stored user info and call
        // loginTim.
        if (AccountManger.getInstance().isLogin) {

            AccountManger.getInstance().userInfo

            AccountManger.getInstance().loginTim()

        }

    }

    // 登录过期重新登录
    @Subscribe
    fun onLogOutEvent(event: LogOutEvent) {
        // The login screen is started before finishOtherActivities runs, so it is left as the only
        // open activity.
        AccountManger.getInstance().logout()
        ActivityUtils.startActivity(LoginMainActivity::class.java)
        ActivityUtils.finishOtherActivities(LoginMainActivity::class.java)
    }
}
