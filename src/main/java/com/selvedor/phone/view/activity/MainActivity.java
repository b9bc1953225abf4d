package com.selvedor.phone.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvedor.base.view.activity.BaseActivity;
import com.selvedor.base.view.adapter.CommonRecyclerAdapter;
import com.selvedor.base.view.fragment.BaseFragment;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.phone.R;
import com.selvedor.phone.databinding.ActivityMainBinding;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.manager.IMManager;
import com.selvedor.phone.manager.SchemeManager;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.phone.manager.VersionUpdateManager;
import com.selvedor.phone.utils.UploadFileUtil;
import com.selvedor.phone.view.activity.company.CompanyCreateActivity;
import com.selvedor.phone.view.activity.company.CompanyStayJoinActivity;
import com.selvedor.phone.view.dialog.CommonTextDialog;
import com.selvedor.phone.view.fragment.ContactsFragment;
import com.selvedor.phone.view.fragment.ConversationFragment;
import com.selvedor.phone.view.fragment.OwnFragment;
import com.selvedor.phone.view.fragment.WorkbenchFragment;
import com.selvedor.phone.viewmodel.CompanyViewModel;
import com.selvedor.tool.manager.IntentManager;
import com.selvedor.tool.utils.PermissionUtil;
import com.selvedor.tool.utils.StringUtil;
import com.selvedor.tool.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Main tabbed screen with the company-switch drawer. It also receives TUICore notifications, but
 * only the total-unread event updates the badge.
 */
public class MainActivity extends BaseActivity<CompanyViewModel, ActivityMainBinding> implements ITUINotification {

    final List<BaseFragment> fragmentList = new ArrayList<>();
    private final List<CompanyBean> dataList = new ArrayList<>();
    private CommonRecyclerAdapter<CompanyBean> adapter;
    /**
     * Last drawer slide offset. A value of exactly 0 or 1 means the drawer was at rest, so the
     * next slide event only records its offset.
     */
    private float offset = 0.0f;

    /**
     * True only while tab index 0 (conversation) is shown. It is static, so it is shared by every
     * instance and outlives this activity.
     */
    public static boolean isConversation = false;

    @Override
    protected CompanyViewModel createViewModel() {
        return new ViewModelProvider(this).get(CompanyViewModel.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    private CommonTextDialog notificationDialog;

    @Override
    protected void initData() {
        TUICore.registerEvent("eventTotalUnreadCount", "unreadCountChanged", this);

        VersionUpdateManager.getInstance().updateVersion(this, false);

        UploadFileUtil.initAuth();

        // Without an IM login, the reLogin result drives the IM login in registerObserve, and the
        // company list is fetched only after that succeeds.
        if (!TUILogin.isUserLogined()) {
            viewModel.reLogin();
        } else {
            SchemeManager.getInstance().setScheme(activity);
            //正常情况更新公司印象
            viewModel.getIncCompanyList();
        }

    }

    @Override
    protected void initView() {

        // A second instance launched onto an existing task closes at once, before any listeners or
        // fragments are set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setFitsSystemWindows(false);

        //侧滑控件
        dataBinding.llDrawer.setOnClickListener(this::onClick);

        //设置列表数据
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonRecyclerAdapter<>(activity, dataList, R.layout.item_company_select, 5);
        dataBinding.recyclerView.setAdapter(adapter);

        //切换公司
        adapter.setOnItemClickListener((position, data) -> {
            // Tapping the current company does nothing and shows no loading, so companyChange runs
            // only for a different company.
            if (StringUtil.equals(data.getCompanyId(), UserCompanyManager.getCompanyId())) {
                return;
            }
            showLoading();
            viewModel.companyChange(data.getCompanyId());
        });

        dataBinding.layoutCompanyCreate.setContext(activity);
        dataBinding.layoutCompanyCreate.setIsDrawer(true);
        dataBinding.layoutCompanyCreate.getRoot().setOnClickListener(this::onClick);

        dataBinding.layoutCompanyStayJoin.setContext(activity);
        dataBinding.layoutCompanyStayJoin.setIsDrawer(true);
        dataBinding.layoutCompanyStayJoin.getRoot().setOnClickListener(this::onClick);

        dataBinding.flConversation.setOnClickListener(this::onClick);
        dataBinding.llContacts.setOnClickListener(this::onClick);
        dataBinding.llWorkbench.setOnClickListener(this::onClick);
        dataBinding.llOwn.setOnClickListener(this::onClick);

        //滑动抽屉
        dataBinding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // The first event after rest only seeds the offset. After that, the status bar
                // text colour changes with direction past the midpoint. For example, going from
                // 0.6 to 0.4 (closing, below 0.5) turns it black, and going from 0.4 to 0.6
                // (opening, above 0.5) turns it white.
                if (offset == 0 || offset == 1) {
                    offset = slideOffset;
                    return;
                }
                if (slideOffset < offset && slideOffset < 0.5) {
                    setStatusBarTxtColorBlack();
                } else if (slideOffset > offset && slideOffset > 0.5) {
                    setStatusBarTxtColorWhite();
                }
                offset = slideOffset;
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                //每次侧滑时更新公司状态
                viewModel.getIncCompanyList();
            }
        });

        // Fragments must be added before changeFragment hides and shows them. changeFragment
        // resets every tab to unselected, so the conversation highlight is set afterwards.
        initFragment();
        changeFragment(0);
        dataBinding.ivConversation.setImageResource(R.mipmap.ic_conversation_selected);
        dataBinding.tvConversation.setTextColor(getColor(R.color.color_1455f5));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt reappears until notifications are enabled. One
        // dialog instance is reused and never shown twice at once.
        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        if (!PermissionUtil.areNotificationsEnabled(activity)) {
            if (notificationDialog == null) {
                notificationDialog = new CommonTextDialog(activity);
                notificationDialog.setTips(R.string.text_request_noification_tips);
                notificationDialog.setOnSureClickListener(data ->
                        PermissionUtil.openNotifications(activity));
            }
            if (!notificationDialog.isShowing()) {
                notificationDialog.show();
            }
        }
    }

    /**
     * All four fragments are added once, in a fixed order. Indices 0 to 3 must match those used in
     * changeFragment and onClick. Switching tabs then only hides and shows them, so fragment state
     * is kept.
     */
    private void initFragment() {
        fragmentList.add(new ConversationFragment());
        fragmentList.add(new ContactsFragment());
        fragmentList.add(new WorkbenchFragment());
        fragmentList.add(new OwnFragment());

        //防止重叠
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        for (Fragment frag : fragmentList) {
            fragmentTransaction.add(R.id.ll_fragment, frag);
        }

        fragmentTransaction.commit();
    }

    /**
     * Resets every tab icon and text to unselected, so the caller must highlight the chosen tab
     * after this call. An index outside 0 to 3 hides all fragments.
     */
    private void changeFragment(int index) {
        if (index == 0) {
            //会话
            isConversation = true;
        } else {
            //其他
            isConversation = false;
        }
        dataBinding.ivConversation.setImageResource(R.mipmap.ic_conversation_unselected);
        dataBinding.tvConversation.setTextColor(getColor(R.color.color_525252));
        dataBinding.ivContacts.setImageResource(R.mipmap.ic_contacts_unselected);
        dataBinding.tvContacts.setTextColor(getColor(R.color.color_525252));
        dataBinding.ivWorkbench.setImageResource(R.mipmap.ic_workbench_unselected);
        dataBinding.tvWorkbench.setTextColor(getColor(R.color.color_525252));
        dataBinding.ivOwn.setImageResource(R.mipmap.ic_own_unselected);
        dataBinding.tvOwn.setTextColor(getColor(R.color.color_525252));

        //防止重叠
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i != index) {
                fragmentTransaction.hide(fragmentList.get(i));
            } else {
                fragmentTransaction.show(fragmentList.get(i));
            }
        }
        fragmentTransaction.commit();
    }

    public void onClick(View view) {
        int viewId = view.getId();
        // The listener does nothing, but having one makes the drawer panel consume taps so they do
        // not fall through.
        if (viewId == R.id.ll_drawer) {
            //不关闭抽屉

        } else if (viewId == R.id.layout_company_create) {
            //创建公司，侧滑关闭
            dataBinding.drawerLayout.closeDrawer(Gravity.LEFT);
            IntentManager.build(CompanyCreateActivity.class).startActivity(activity);

        } else if (viewId == R.id.layout_company_stay_join) {
            //待加入公司，侧滑关闭
            dataBinding.drawerLayout.closeDrawer(Gravity.LEFT);
            IntentManager.build(CompanyStayJoinActivity.class).startActivity(activity);

        } else if (viewId == R.id.fl_conversation) {
            changeFragment(0);
            //更新抽屉锁定状态
            dataBinding.ivConversation.setImageResource(R.mipmap.ic_conversation_selected);
            dataBinding.tvConversation.setTextColor(getColor(R.color.color_1455f5));
            // The drawer can be swiped open only on the conversation tab. Every other tab locks it
            // closed.
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        } else if (viewId == R.id.ll_contacts) {
            changeFragment(1);
            //更新抽屉锁定状态
            dataBinding.ivContacts.setImageResource(R.mipmap.ic_contacts_selected);
            dataBinding.tvContacts.setTextColor(getColor(R.color.color_1455f5));
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (viewId == R.id.ll_workbench) {
            changeFragment(2);
            //更新抽屉锁定状态
            dataBinding.ivWorkbench.setImageResource(R.mipmap.ic_workbench_selected);
            dataBinding.tvWorkbench.setTextColor(getColor(R.color.color_1455f5));
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        } else if (viewId == R.id.ll_own) {
            changeFragment(3);
            //更新抽屉锁定状态
            dataBinding.ivOwn.setImageResource(R.mipmap.ic_own_selected);
            dataBinding.tvOwn.setTextColor(getColor(R.color.color_1455f5));
            dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    protected void registerObserve() {

        //重新登录
        viewModel.getReLoginLiveData().observe(this, data -> {
            UserCompanyManager.setUserCompanyBean(data);
            //更新IM状态
            IMManager.getInstance().login(data.getUserCompanyId(), data.getUserSig(), new IRequestListener<String>() {
                @Override
                public void onSuccess(String data) {
                    //侧滑关闭
                    dataBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                    for (BaseFragment fragment : fragmentList) {
                        fragment.refresh();
                    }
                    SchemeManager.getInstance().setScheme(activity);
                    //正常流程
                    viewModel.getIncCompanyList();
                }

                @Override
                public void onFailure(com.selvedor.netowrk.bean.Error error) {
                    ToastUtil.showToast(activity, error.getMessage());
                    // A failed IM login ends the account session rather than leaving the app
                    // without IM.
                    UserCompanyManager.exitLogin();
                }
            });
        });

        //切换公司操作
        viewModel.getCompanyChangeLiveData().observe(this, data -> {

            //切换成功且更新IM
            String userCompanyId = UserCompanyManager.getUserCompanyId();
            UserCompanyManager.setUserCompanyBean(data);

            //更新IM状态
            IMManager.getInstance().login(data.getUserCompanyId(), data.getUserSig(), new IRequestListener<String>() {
                @Override
                public void onSuccess(String str) {
                    // This dismisses the loading shown by the company item click, on both success
                    // and failure.
                    dismissLoading();
                    //切换公司之后用旧账号注销IM
                    if (!StringUtil.equals(userCompanyId, data.getUserCompanyId())) {
                        viewModel.killIM(userCompanyId);
                    }
                    //侧滑关闭
                    dataBinding.drawerLayout.closeDrawer(Gravity.LEFT);
                    for (BaseFragment fragment : fragmentList) {
                        fragment.refresh();
                    }
                    //刷新公司切换状态
                    viewModel.getIncCompanyList();
                }

                @Override
                public void onFailure(com.selvedor.netowrk.bean.Error error) {
                    dismissLoading();
                    ToastUtil.showToast(activity, error.getMessage());
                    UserCompanyManager.exitLogin();
                }
            });
        });

        //返回数据更新列表数据
        viewModel.getIncCompanyListLiveData().observe(this, data -> {
            //标记当前公司为选中
            data.stream().
                    filter(t -> StringUtil.equals(t.getUserCompanyId(), UserCompanyManager.getUserCompanyBean().getUserCompanyId()))
                    .forEach(bean -> bean.setCheckStatus(1));

            dataList.clear();
            dataList.addAll(data);
            adapter.refreshData();
        });

        // This also dismisses the loading from a failed companyChange request.
        viewModel.getErrorLiveData().observe(this, error -> {
            dismissLoading();
            ToastUtil.showToast(activity, error.getMessage());
        });
    }

    //侧边菜单展开
    public void openDrawer() {
        dataBinding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        if (StringUtil.equals(key, "eventTotalUnreadCount") && StringUtil.equals(subKey, "unreadCountChanged")) {
            // The count arrives boxed in the map and is cast to long. A value of zero or less
            // hides the badge. Counts of 100 and up show "99+": 42 shows "42", 150 shows "99+".
            long totalUnreadCount = (long) param.get("totalUnreadCount");

            if (totalUnreadCount > 0) {
                dataBinding.msgTotalUnread.setVisibility(View.VISIBLE);
            } else {
                dataBinding.msgTotalUnread.setVisibility(View.GONE);
            }

            String unreadCountStr = totalUnreadCount + "";
            if (totalUnreadCount >= 100) {
                unreadCountStr = "99+";
            }

            dataBinding.msgTotalUnread.setText(unreadCountStr);
        }
    }

    /**
     * Back sends the app to the home screen instead of finishing this activity, and returning true
     * consumes the key. Other keys return false without reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //防止点击back键直接杀死应用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不销毁进程后台运行
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            return true;
        }
        return false;
    }
}
