/*
 * Shows the image at the static imgPath. When its text button is tapped, it shows a compressing
 * dialog and hands the work to CompressSaveCallback through RxUtil. imgPath has to be set before
 * the activity starts. initData decodes it once into mBitmap, which code outside the class reads
 * through getBitmap.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompressBinding;

import imagezoom.DisplayType;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class CompressActivity extends BaseAc<ActivityCompressBinding> {

    public static String imgPath = "";
    private Bitmap mBitmap = null;

    private void compressImg() {
        showDialog(getString(R.string.compressing));
        RxUtil.create(new CompressSaveCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_compress;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.imageView.setOnClickListener(new ClickDispatcher(this, 1));
        mDataBinding.textView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path no bitmap is decoded, so mBitmap stays null and tapping the button later
        // does nothing.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageTouch.setScaleEnabled(false);
        mDataBinding.imageTouch.setImageBitmap(mBitmap);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.textView) {
            return;
        }
        if (mBitmap != null) {
            compressImg();
        }
    }

    /**
     * Static accessor that lets code outside the class read the private bitmap.
     */
    public static Bitmap getBitmap(CompressActivity activity) {
        return activity.mBitmap;
    }
}
