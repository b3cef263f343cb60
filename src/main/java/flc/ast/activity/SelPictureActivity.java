/*
 * Lets the user pick images from the device album and routes them according to the static kind,
 * which a caller sets before opening this screen. After initView builds a three-column grid and
 * its adapter, initData turns on multi-select mode for kinds 5 and 8 and requests media
 * permission. Only once that is granted does getData load the album on a background thread and
 * fill the grid or show the empty view. In multi-select mode taps toggle items into listSel,
 * capped at nine, and the right-hand button forwards them; for other kinds a single tap opens the
 * matching tool screen, passing the path or URI through that screen's static fields.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import media.AlbumLoader;

import jpkx.xyxks.sdea.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Static, so it must be assigned before the activity starts and stays set for later openings;
     * kinds 5 and 8 select several images, the others open a tool on one tap.
     */
    public static int kind;
    private SelPictureAdapter pictureAdapter;
    /**
     * Paths of checked items in tap order, kept in step with each item's checked flag; nothing
     * here ever clears it.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initData() {
        // Reads pictureAdapter, so it depends on initView having already created the adapter.
        mDataBinding.tvSelPictureRight.setVisibility(kind == 5 || kind == 8 ? View.VISIBLE : View.GONE);
        pictureAdapter.editMode = kind == 5 || kind == 8;
        getPermission();
    }

    private void getData() {
        // RxUtil runs doBackground off the main thread and delivers the emitted list to accept,
        // where the views are updated.
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                List imgList = new ArrayList<>();
                List images = AlbumLoader.load(mContext, 1);
                if (images.size() > 0) {
                    imgList.addAll(images);
                }
                emitter.onNext(imgList);
            }

            @Override
            public void accept(List files) {
                if (files.size() > 0) {
                    pictureAdapter.setList(files);
                    mDataBinding.rvSelPictureList.setVisibility(View.VISIBLE);
                    mDataBinding.selPictureNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvSelPictureList.setVisibility(View.GONE);
                    mDataBinding.selPictureNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Data is loaded only from onGranted; if the permission is refused, nothing is loaded.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }
            })
            .request();
    }

    private void gotoEdit(String path) {
        // Values are handed over through static fields, so they must be set before startActivity.
        EditPictureActivity.kind = kind;
        EditPictureActivity.imgPath = path;
        startActivity(EditPictureActivity.class);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelPictureRight.setOnClickListener(this);
        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelPictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelPictureRight:
                if (kind == 5) {
                    // Kind 5 needs at least two images; the tap handler already caps the count at
                    // nine.
                    if (listSel.size() >= 2) {
                        // The same list object is handed over rather than a copy, so later changes
                        // to listSel are visible there.
                        SplitActivity.listPath = listSel;
                        startActivity(SplitActivity.class);
                    } else {
                        ToastUtils.showShort(R.string.please_sel_2_9_img);
                    }
                } else if (kind == 8) {
                    if (listSel.size() != 0) {
                        Intent resultIntent = new Intent();
                        // ArrayList is Serializable, so the cast holds, and the caller reads the
                        // paths back under LIST_PATH.
                        resultIntent.putExtra("LIST_PATH", (Serializable) listSel);
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        ToastUtils.showShort(R.string.please_sel_img);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
        String path = pictureAdapter.getItem(position).getPath();
        String uri = pictureAdapter.getItem(position).getUri();
        if (kind == 5 || kind == 8) {//多选模式
            if (pictureAdapter.getItem(position).isChecked()) {
                pictureAdapter.getItem(position).setChecked(false);
                listSel.remove(pictureAdapter.getItem(position).getPath());
            } else {
                // A tenth pick is ignored silently; unchecking still works because that branch is
                // tested first.
                if (listSel.size() == 9) {
                    return;
                }
                pictureAdapter.getItem(position).setChecked(true);
                listSel.add(pictureAdapter.getItem(position).getPath());
            }
            // Redraws only this cell so its new checked state shows.
            pictureAdapter.notifyItemChanged(position);
        } else if (kind == 0 || kind == 1 || kind == 2 || kind == 3) {
            gotoEdit(path);
        } else if (kind == 4) {
            FairActivity.imgPath = path;
            startActivity(FairActivity.class);
        } else if (kind == 6) {
            EffectActivity.imgUri = uri;
            startActivity(EffectActivity.class);
        } else if (kind == 7) {
            RepairActivity.imgUri = uri;
            startActivity(RepairActivity.class);
        } else if (kind == 9) {
            CompressActivity.imgPath = path;
            startActivity(CompressActivity.class);
        }
    }

    /**
     * Lets outside code reload the album; this path skips the permission request.
     */
    public static void callGetData(SelPictureActivity activity) {
        activity.getData();
    }
}
