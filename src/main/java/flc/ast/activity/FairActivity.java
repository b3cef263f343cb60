/*
 * Lets the user adjust the image whose path a caller stores in the static imgPath before starting
 * this screen, using two seek bars that are switched between tabs. initData decodes the file once
 * into myBitmap, and the seek listeners call back through refreshSeekBar. setSeekBar then either
 * restores the original or runs FairSmoothTask in the background. The static getters and setter
 * let those helper classes read both bitmaps and store the result in editBitmap, which saveImg
 * later writes out through FairSaveTask.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFairBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import imagezoom.DisplayType;

public class FairActivity extends BaseAc<ActivityFairBinding> {

    /**
     * Read only in initData, so it must be set before the activity is created; an empty value
     * leaves the screen with no image and no seek listeners.
     */
    public static String imgPath = "";

    private Bitmap myBitmap = null;
    /**
     * Stays null until a seek change or the background task stores a result, so saving does
     * nothing before the user moves either bar.
     */
    private Bitmap editBitmap = null;

    @Override
    public int onCreate() {
        return R.layout.activity_fair;
    }

    @Override
    public void initData() {
        // Returning here also skips registering the seek listeners, so the bars can move without
        // any processing.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        myBitmap = ImageUtils.getBitmap(imgPath);

        mDataBinding.ivFairImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivFairImg.setScaleEnabled(false);
        mDataBinding.ivFairImg.setImageBitmap(myBitmap);

        // The second argument tells the shared listener class which bar fired; MagnifierActivity
        // reuses the same class with 2.
        mDataBinding.sbFairKind1.setOnSeekBarChangeListener(new FairSeekListener(this, 0));
        mDataBinding.sbFairKind2.setOnSeekBarChangeListener(new FairSeekListener(this, 1));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFairBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.ivFairSave.setOnClickListener(this);
        mDataBinding.llFairKind1.setOnClickListener(this);
        mDataBinding.llFairKind2.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFairSave:
                // Guards against saving before any edit exists.
                if (editBitmap == null) {
                    return;
                }
                saveImg();
                break;
            case R.id.llFairKind1:
                clearView();
                mDataBinding.tvFairKind1.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivFairDot1.setVisibility(View.VISIBLE);
                mDataBinding.sbFairKind1.setVisibility(View.VISIBLE);
                break;
            case R.id.llFairKind2:
                clearView();
                mDataBinding.tvFairKind2.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivFairDot2.setVisibility(View.VISIBLE);
                mDataBinding.sbFairKind2.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.handle_now));
        RxUtil.create(new FairSaveTask(this));
    }

    private void clearView() {
        // #50000000 is black with alpha 0x50 (about 31% opacity), which dims the inactive tab
        // label; the selected tab then switches to opaque black.
        mDataBinding.tvFairKind1.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvFairKind2.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.ivFairDot1.setVisibility(View.GONE);
        mDataBinding.ivFairDot2.setVisibility(View.GONE);
        mDataBinding.sbFairKind1.setVisibility(View.GONE);
        mDataBinding.sbFairKind2.setVisibility(View.GONE);
    }

    private void setSeekBar() {
        int firstProgress = mDataBinding.sbFairKind1.getProgress();
        int secondProgress = mDataBinding.sbFairKind2.getProgress();
        // When both bars are at 0 there is nothing to apply, so the original bitmap becomes the
        // edit result directly, with no dialog and no background work.
        if (firstProgress == 0 && secondProgress == 0) {
            editBitmap = myBitmap;
            mDataBinding.ivFairImg.setImageBitmap(myBitmap);
            return;
        }

        showDialog(getString(R.string.dealing));
        // The progress values are passed second bar first, then first bar, which matches the
        // parameter order FairSmoothTask expects.
        RxUtil.create(new FairSmoothTask(this, secondProgress, firstProgress));
    }

    /**
     * These static bridges give same-package helper classes access to the private method and
     * bitmaps without changing their visibility.
     */
    public static void refreshSeekBar(FairActivity ac) {
        ac.setSeekBar();
    }

    public static Bitmap getMyBitmap(FairActivity ac) {
        return ac.myBitmap;
    }

    public static Bitmap getEditBitmap(FairActivity ac) {
        return ac.editBitmap;
    }

    public static void setEditBitmap(FairActivity ac, Bitmap editBitmap) {
        ac.editBitmap = editBitmap;
    }
}
