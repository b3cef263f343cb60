/*
 * Shows and toggles the personalized-recommendation setting stored through MoreUiUtil, and opens
 * the user center when the user system is supported. initData sets the switch icon from the stored
 * flag and hides the user-center row if unsupported; tapping the switch flips and saves the flag,
 * then redraws the icon from the new value.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingsBinding;

import jpkx.xyxks.sdea.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * 设置
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initData() {
        // icon_kg1 marks the setting as on and icon_kg0 as off; the tap handler uses the same
        // mapping.
        mDataBinding.ivSettingsSwitch.setImageResource(MoreUiUtil.isPersonalRecommendOpened() ? R.drawable.icon_kg1 : R.drawable.icon_kg0);
        mDataBinding.rlUserCenter.setVisibility(UserSysEventProxy.getInstance().supportUserSys() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.container5);
        mDataBinding.ivSettingsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSettingsSwitch.setOnClickListener(this);
        mDataBinding.rlUserCenter.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSettingsSwitch:
                // The new value is derived from the stored flag rather than from the icon, so the
                // stored setting decides what is shown.
                boolean isRecommend = !MoreUiUtil.isPersonalRecommendOpened();
                MoreUiUtil.setPersonalRecommendOpened(isRecommend);
                mDataBinding.ivSettingsSwitch.setImageResource(isRecommend ? R.drawable.icon_kg1 : R.drawable.icon_kg0);
                break;
            case R.id.rlUserCenter:
                UserSysEventProxy.getInstance().goUserCenter(SettingsActivity.this);
                break;
        }
    }
}
