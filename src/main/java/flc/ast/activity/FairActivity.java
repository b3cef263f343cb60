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
import touchview.DisplayType;

public class FairActivity extends BaseAc<ActivityFairBinding> {

    public static String imgPath = "";

    private Bitmap myBitmap = null;
    private Bitmap editBitmap = null;

    @Override
    public int onCreate() {
        return R.layout.activity_fair;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        myBitmap = ImageUtils.getBitmap(imgPath);

        mDataBinding.ivImage.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivImage.setScaleEnabled(false);
        mDataBinding.ivImage.setImageBitmap(myBitmap);

        mDataBinding.sbBrightness.setOnSeekBarChangeListener(new FairSeekListener(this, 0));
        mDataBinding.sbSmooth.setOnSeekBarChangeListener(new FairSeekListener(this, 1));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ClickDispatcher(this, 4));
        mDataBinding.ivFairSave.setOnClickListener(this);
        mDataBinding.tvLevelBrightness.setOnClickListener(this);
        mDataBinding.tvLevelSmooth.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFairSave:
                if (editBitmap == null) {
                    return;
                }
                saveImg();
                break;
            case R.id.tvLevelBrightness:
                clearView();
                mDataBinding.tvBrightness.setTextColor(Color.parseColor("#000000"));
                mDataBinding.brightnessIndicator.setVisibility(View.VISIBLE);
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.tvLevelSmooth:
                clearView();
                mDataBinding.tvSmooth.setTextColor(Color.parseColor("#000000"));
                mDataBinding.smoothIndicator.setVisibility(View.VISIBLE);
                mDataBinding.sbSmooth.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.handle_now));
        RxUtil.create(new FairSaveTask(this));
    }

    private void clearView() {
        mDataBinding.tvBrightness.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.tvSmooth.setTextColor(Color.parseColor("#50000000"));
        mDataBinding.brightnessIndicator.setVisibility(View.GONE);
        mDataBinding.smoothIndicator.setVisibility(View.GONE);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbSmooth.setVisibility(View.GONE);
    }

    private void setSeekBar() {
        int firstProgress = mDataBinding.sbBrightness.getProgress();
        int secondProgress = mDataBinding.sbSmooth.getProgress();
        if (firstProgress == 0 && secondProgress == 0) {
            mDataBinding.ivImage.setImageBitmap(myBitmap);
            return;
        }

        showDialog(getString(R.string.dealing));
        RxUtil.create(new FairSmoothTask(this, secondProgress, firstProgress));
    }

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
