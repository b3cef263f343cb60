/*
 * Shows the image at the static imgUri, sends it for old-photo repair and saves the repaired
 * result. The caller sets imgUri before launch, and the repair request reports through
 * RepairResultListener. editBitmap stays null until setEditBitmap stores a bitmap, and saving
 * works from that field.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRepairBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import imagezoom.DisplayType;

public class RepairActivity extends BaseAc<ActivityRepairBinding> {

    /**
     * Static, so it outlives each launch; an empty value makes initData skip loading.
     */
    public static String imgUri = "";

    private Bitmap editBitmap = null;

    @Override
    public int onCreate() {
        return R.layout.activity_repair;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Kind 11 makes ClickDispatcher finish this activity; the other two buttons are handled by
        // id in onClickCallback.
        mDataBinding.ivRepairBack.setOnClickListener(new ClickDispatcher(this, 11));
        mDataBinding.ivRepair.setOnClickListener(this);
        mDataBinding.ivRepairSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if(TextUtils.isEmpty(imgUri)) return;
        mDataBinding.ivImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        Glide.with(this).load(imgUri).into(mDataBinding.ivImage);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRepair:
                repairImg();
                break;
            case R.id.ivRepairSave:
                // Save is ignored until a repaired bitmap has been stored, so an early tap does
                // nothing.
                if (editBitmap == null) return;
                saveImg();
                break;
        }
    }

    private void repairImg() {
        showDialog(getString(R.string.processing_tips));
        // The listener gets this activity and kind 21; the dialog shown above is not dismissed
        // here.
        ApiManager.visionAiApi().repairOldPhoto(this, Uri.parse(imgUri), new RepairResultListener(this, 21));
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_tips));
        RxUtil.create(new RepairSaveCallback(this));
    }

    /**
     * These static accessors let helper classes in this package read and replace the private
     * bitmap.
     */
    public static Bitmap getEditBitmap(RepairActivity activity) {
        return activity.editBitmap;
    }

    public static void setEditBitmap(RepairActivity activity, Bitmap editBitmap) {
        activity.editBitmap = editBitmap;
    }
}
