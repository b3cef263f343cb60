/*
 * Home page fragment whose tappable views either start the camera screen with one of four kinds or
 * open another activity directly. initView makes this fragment the click listener for six views.
 * onClickCallback maps the tapped view's id to a camera kind (0 to 3) or to a direct launch. The
 * kind reaches CameraActivity only through its static kind field, written just before the launch.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.HomeDraftsActivity;
import flc.ast.activity.MagnifierActivity;
import flc.ast.databinding.FragmentHomeBinding;

import jpkx.xyxks.sdea.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public void initData() {
        
    }

    @Override
    public int getPageType() {
        // Page type reported to the base fragment; MyFragment reports 4.
        return 1;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivHomeFair.setOnClickListener(this);
        mDataBinding.tvHomeKind1.setOnClickListener(this);
        mDataBinding.tvHomeKind2.setOnClickListener(this);
        mDataBinding.tvHomeKind3.setOnClickListener(this);
        mDataBinding.tvHomeKind4.setOnClickListener(this);
        mDataBinding.ivHomeStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // -1 means no camera launch; an id outside the switch keeps it, so the check below does
        // nothing.
        int cameraKind = -1;
        switch (view.getId()) {
            case R.id.ivHomeStart:
                cameraKind = 0;
                break;
            case R.id.ivHomeFair:
                cameraKind = 1;
                break;
            case R.id.tvHomeKind1:
                cameraKind = 2;
                break;
            case R.id.tvHomeKind2:
                cameraKind = 3;
                break;
            case R.id.tvHomeKind3:
                // These two branches return at once, so they never reach the camera launch below.
                startActivity(MagnifierActivity.class);
                return;
            case R.id.tvHomeKind4:
                startActivity(HomeDraftsActivity.class);
                return;
        }
        if (cameraKind >= 0) {
            gotoCamera(cameraKind);
        }
    }

    private void gotoCamera(int cameraKind) {
        // The kind travels through a static field rather than the intent, so it must be set before
        // startActivity; a tap on tvHomeKind2, for example, leaves it at 3.
        CameraActivity.kind = cameraKind;
        startActivity(CameraActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
