/*
 * Shows a fixed list of permission groups in a RecyclerView and lets the user request any that are
 * not yet granted. Tapping a row checks the row's permission array through the base class. If the
 * permissions are missing, they are requested; if they are already granted, a toast is shown. A
 * denial opens a dialog that can jump to this app's system details screen. onResume uses mAdapter,
 * so initRvAndAdapter must have run first through initViewsAndEvents.
 */
package com.ixvera.dome.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.dome.settings.adapter.PermissionManagerAdapter;
import com.ixvera.dome.settings.bean.PermissionItem;
import com.ixvera.dome.settings.databinding.ActivityPermissionManagerBinding;
import com.ixvera.ui.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagerActivity extends BaseActivity {

    private PermissionManagerAdapter mAdapter;
    private ActivityPermissionManagerBinding binding;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_permission_manager;
    }


    @Override
    protected View getBindingContentView() {
        // binding is assigned here and read later by initRvAndAdapter through binding.rv, so it
        // must be set before that method runs.
        binding = ActivityPermissionManagerBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("权限设置");
        initRvAndAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws every row when the activity returns, for example from the system settings screen
        // opened by showPermissionDialog, so the rows reflect grants the user may have changed
        // there.
        mAdapter.notifyDataSetChanged();
    }

    private void initRvAndAdapter() {
        mAdapter = new PermissionManagerAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        // The list is filled once from getData, so adapter positions follow its order: 0 location,
        // 1 camera, 2 storage.
        mAdapter.addNewData(getData());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PermissionItem item = mAdapter.getItem(position);
                // The whole permission array is checked together; for the location row both coarse
                // and fine location are passed in one call.
                if (!checkRuntimePermission(PermissionManagerActivity.this, item.getPermissionGroup())) {
                    performRequestPermission(item);
                } else {
                    ToastUtils.show(PermissionManagerActivity.this, "权限已开启");
                }
            }
        });
    }

    private void performRequestPermission(final PermissionItem item) {
        requestRuntimePermission(this, item.getPermissionGroup(), new PermissionListener() {
            @Override
            public void onGranted() {
                Log.i("TTT", "onGranted " + item.getName());
                // Refreshes the list so the newly granted row is redrawn.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDenied(ArrayList<String> deniedPermissions) {
                Log.i("TTT", "onDenied " + item.getName());
                // Any denial leads to the same dialog, whichever permissions of the group were
                // refused.
                showPermissionDialog(PermissionManagerActivity.this);
            }
        });
    }

    private static void showPermissionDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setMessage("请至系统权限中心去打开权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is cancelled before leaving, so it is not still showing when
                        // the user comes back.
                        dialog.cancel();
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        // This action string with a "package:" URI opens the system application
                        // details page for this package, where permissions can be switched on by
                        // hand.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).create().show();
    }

    /**
     * Builds a new list on each call; the item order here decides each row's position in the
     * adapter.
     */
    private List<PermissionItem> getData() {

        List<PermissionItem> list = new ArrayList<>();
        PermissionItem item1 = new PermissionItem();
        item1.setName("位置信息");
        item1.setDescription("根据您的位置为您推荐周边的服务");
        // The location item carries two permissions, so checking and requesting it covers both
        // coarse and fine access at once.
        item1.setPermissionGroup(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        list.add(item1);

        PermissionItem item2 = new PermissionItem();
        item2.setName("相机权限");
        item2.setDescription("实现拍照、录视频");
        item2.setPermissionGroup(new String[]{Manifest.permission.CAMERA});
        list.add(item2);

        PermissionItem item3 = new PermissionItem();
        item3.setName("存储权限");
        item3.setDescription("用于图片或视频的上传");
        item3.setPermissionGroup(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        list.add(item3);

        return list;
    }
}
