/*
 * Lets the user apply one of eight AI image effects to the image at the static imgUri and save the
 * result. initData fills a horizontal list whose positions map one-to-one onto the switch in
 * openEffect. Picking an entry moves the selection highlight. Position 0 restores the original;
 * any other position shows a progress dialog and sends the image to the vision AI API with a
 * result listener. editBitmap changes only through setEditBitmap or the reset at position 0, and
 * saving runs only while it is non-null.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.EffectAdapter;
import flc.ast.bean.MyEffectBean;
import flc.ast.databinding.ActivityEffectBinding;

import imagezoom.DisplayType;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.RxUtil;

public class EffectActivity extends BaseAc<ActivityEffectBinding> {
    /**
     * Must be set before the activity starts. An empty value leaves the screen with no image and
     * no effect list.
     */
    public static String imgUri = "";
    private Bitmap editBitmap = null;

    private EffectAdapter effectAdapter;
    /**
     * Index of the highlighted entry. It starts at 0 to match the entry that initData creates
     * already selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_effect;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivEffectBack.setOnClickListener(new ClickDispatcher(this, 3));
        mDataBinding.ivEffectSave.setOnClickListener(this);
        mDataBinding.rvEffectList.setLayoutManager(new LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false));
        effectAdapter = new EffectAdapter();
        mDataBinding.rvEffectList.setAdapter(effectAdapter);
        effectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) {
            return;
        }
        mDataBinding.ivEffectImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivEffectImg.setScaleEnabled(false);
        Glide.with(this).load(imgUri).into(mDataBinding.ivEffectImg);
        List<MyEffectBean> list = new ArrayList();
        // Order matters: index 0 is the original image, and indices 1 to 8 must stay in line with
        // the cases in openEffect.
        list.add(new MyEffectBean(R.drawable.video, true));
        list.add(new MyEffectBean(R.drawable.ic_effect_young, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_old, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_beauty, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_cartoon3d, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_enhance, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_watercolor, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_jzcartoon, false));
        list.add(new MyEffectBean(R.drawable.ic_effect_eye_open, false));
        effectAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivEffectSave) {
            return;
        }
        if (editBitmap != null) {
            saveImg();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old highlight is cleared before the new one is set, so exactly one entry stays
        // selected. Tapping the entry that is already selected clears and then re-sets that same
        // item.
        effectAdapter.getItem(oldPosition).selected = false;
        effectAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        effectAdapter.getItem(position).selected = true;
        effectAdapter.notifyItemChanged(position);
        if (position == 0) {
            // Dropping the edited bitmap disables saving until setEditBitmap stores a new one.
            editBitmap = null;
            Glide.with(this).load(imgUri).into(mDataBinding.ivEffectImg);
            return;
        }
        // The paid-event check is given the TAG_PLAY key and 3 free uses. Both outcomes of the
        // check call openEffect with the same position.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PLAY", 3, isOk -> {
            if (isOk) {
                openEffect(position);
                return;
            }
            openEffect(position);
        });
    }

    private void openEffect(int position) {
        switch (position) {
            case 1:
                // Positions 1 and 2 both use age generation, with target ages 5 and 70.
                setEffect1(5);
                return;
            case 2:
                setEffect1(70);
                return;
            case 3:
                setEffect2();
                return;
            case 4:
                setEffect3();
                return;
            case 5:
                setEffect4();
                return;
            case 6:
                setEffect5(ImgStyleType.watercolor_cartoon);
                return;
            case 7:
                setEffect5(ImgStyleType.jzcartoon);
                return;
            case 8:
                setEffect6();
                return;
            // Position 0 is handled in the click handler, and any other index does nothing.
            default:
                return;
        }
    }

    private void setEffect1(int age) {
        // Each effect shows the same progress dialog before its request. The listener or handler
        // built with this activity receives the API result.
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().ageGeneration(this, Uri.parse(imgUri), age, new EffectResultListener(this, 0));
    }

    private void setEffect2() {
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().facePretty(this, Uri.parse(imgUri), new EffectResultHandler(this, 0));
    }

    private void setEffect3() {
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().f3DGameCartoon(this, Uri.parse(imgUri), new EffectResultListener(this, 1));
    }

    private void setEffect4() {
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().enhancePhoto(this, Uri.parse(imgUri), new EffectResultHandler(this, 1));
    }

    private void setEffect5(ImgStyleType type) {
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().imgStyleConversion(this, Uri.parse(imgUri), type, new EffectResultListener(this, 2));
    }

    private void setEffect6() {
        showDialog(getString(R.string.seg_imgIng));
        ApiManager.visionAiApi().eyeClose2Open(this, Uri.parse(imgUri), new EffectResultHandler(this, 2));
    }

    private void saveImg() {
        // onClickCallback calls this only while editBitmap is non-null. The saving itself runs in
        // EffectSaveTask through RxUtil.
        showDialog(getString(R.string.play_saving));
        RxUtil.create(new EffectSaveTask(this));
    }

    public static Bitmap getEditBitmap(EffectActivity activity) {
        return activity.editBitmap;
    }

    /**
     * Static mutator that lets code outside the class store a new edited image, which makes saving
     * possible again.
     */
    public static void setEditBitmap(EffectActivity activity, Bitmap bitmap) {
        activity.editBitmap = bitmap;
    }
}
