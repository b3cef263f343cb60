/*
 * Turns the camera preview into a magnifier with a torch toggle and a zoom seek bar from 0 to 100.
 * The camera permission is requested first. Its grant callback calls callInitCameraView, which
 * binds the camera to this activity's lifecycle only after access is granted.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMagnifierBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class MagnifierActivity extends BaseAc<ActivityMagnifierBinding> {

    /**
     * Tracks the torch state so the icon and the flash mode are always switched together.
     */
    private boolean isFlash = false;

    @Override
    public int onCreate() {
        return R.layout.activity_magnifier;
    }

    @Override
    public void initData() {
        getPermission();

        // The zoom bar starts at 0 and reports through the shared FairSeekListener with index 2.
        mDataBinding.sbZoom.setMax(100);
        mDataBinding.sbZoom.setProgress(0);
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new FairSeekListener(this, 2));
    }

    @Override
    public void initView() {
        mDataBinding.ivMagnifierBack.setOnClickListener(new ClickDispatcher(this, 7));
        mDataBinding.ivMagnifierFlash.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMagnifierFlash:
                isFlash = !isFlash;
                mDataBinding.ivMagnifierFlash.setImageResource(isFlash ? R.drawable.wxtdz_open : R.drawable.wxtdz_close);
                // TORCH keeps the light on continuously instead of firing only on capture.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.give_permission))
            .callback(new MagnifierPermissionCallback(this)).request();
    }

    private void initCameraView() {
        // Binding to the lifecycle lets the camera open and close with the activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The permission has already been handled through StkPermissionHelper, so the camera view
        // must not request it again.
        mDataBinding.cameraView.setRequestPermissions(false);
    }

    public static void callInitCameraView(MagnifierActivity ac) {
        ac.initCameraView();
    }
}
