/*
 * Shows the image whose path a caller stores in the static imgPath before starting this screen,
 * loaded with Glide; an empty path leaves the view blank.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLookImgBinding;

public class LookImgActivity extends BaseAc<ActivityLookImgBinding> {

    /**
     * Read once in initData.
     */
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_look_img;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        Glide.with(this)
            .load(imgPath)
            .into(mDataBinding.ivImg);
    }

    @Override
    public void initView() {
        mDataBinding.ivLookImgBack.setOnClickListener(new ClickDispatcher(this, 6));
    }

}
