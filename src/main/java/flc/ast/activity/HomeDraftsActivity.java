/*
 * Shows the PNG drafts stored in the app's homeDrafts folder as a three-column grid. Tapping an
 * item opens it in LookImgActivity. The choice button switches to an edit mode in which taps
 * toggle each item's selected flag and add or remove its path in listDel. The delete icon opens a
 * confirmation dialog whose buttons also come back through onClickCallback. Confirming runs
 * ClearDraftsCallback in the background, which uses the static bridges at the end of the class to
 * read listDel, reload the grid and leave edit mode.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeDraftsAdapter;
import flc.ast.bean.MyDraftsBean;
import flc.ast.databinding.ActivityHomeDraftsBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class HomeDraftsActivity extends BaseAc<ActivityHomeDraftsBinding> {

    private HomeDraftsAdapter draftsAdapter;
    /**
     * Decides whether item taps select drafts or open them; the adapter's editMode flag is kept in
     * step with it.
     */
    private boolean isEdit = false;
    /**
     * Holds the paths of the selected drafts; each toggle changes this list together with the
     * bean's flag, so a path is present exactly while its item is selected.
     */
    private List<String> listDel = new ArrayList<>();
    /**
     * Set by getData so the choice button cannot enter edit mode on an empty list.
     */
    private boolean isHaveData = false;
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_home_drafts;
    }

    @Override
    public void initData() {
        // getData writes to draftsAdapter, which is only created in initView, so it relies on
        // initView having already run.
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivHomeDraftsBack.setOnClickListener(new ClickDispatcher(this, 5));
        mDataBinding.tvChoice.setOnClickListener(this);
        mDataBinding.ivHomeDraftsDelete.setOnClickListener(this);

        // Three columns per row.
        mDataBinding.rvDrafts.setLayoutManager(new GridLayoutManager(mContext, 3));
        draftsAdapter = new HomeDraftsAdapter();
        mDataBinding.rvDrafts.setAdapter(draftsAdapter);
        draftsAdapter.setOnItemClickListener(this);

        // Builds the dialog once here; the delete icon only shows and dismisses it afterwards.
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvChoice:
                // With no drafts there is nothing to select, so the button does nothing.
                if (!isHaveData) {
                    return;
                }
                // A second tap on the button, now labelled cancel, leaves edit mode and drops all
                // selections.
                if (isEdit) {
                    cancelEdit();
                    return;
                }
                isEdit = true;
                mDataBinding.tvChoice.setText(R.string.cancel);
                mDataBinding.ivHomeDraftsDelete.setVisibility(View.VISIBLE);
                draftsAdapter.editMode = true;
                draftsAdapter.notifyDataSetChanged();
                break;
            case R.id.ivHomeDraftsDelete:
                // The dialog only opens when at least one draft is selected.
                if (listDel.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            // These two ids belong to the dialog's own buttons, whose click listener is also this
            // activity.
            case R.id.ivDeleteClose:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDeleteSure:
                myDeleteDialog.dismiss();
                deleteDrafts();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyDraftsBean draftsBean = draftsAdapter.getItem(position);
        if (isEdit) {
            // Flipping the flag and updating listDel together keeps the two in sync;
            // notifyItemChanged redraws only this cell.
            if (draftsBean.selected) {
                draftsBean.selected = false;
                listDel.remove(draftsBean.getPath());
            } else {
                draftsBean.selected = true;
                listDel.add(draftsBean.getPath());
            }
            draftsAdapter.notifyItemChanged(position);
        } else {
            // Passes the path through the static field that LookImgActivity reads in initData, so
            // it must be set before startActivity.
            LookImgActivity.imgPath = draftsBean.getPath();
            startActivity(LookImgActivity.class);
        }
    }

    private void getData() {
        List<MyDraftsBean> list = new ArrayList<>();
        // Files are listed in the order the directory returns them, with no sorting.
        List<File> listFile = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/homeDrafts");
        // An empty folder shows the no-data view instead of the grid, and the adapter keeps
        // whatever list it had before.
        if (listFile.size() > 0) {
            for (File file : listFile) {
                list.add(new MyDraftsBean(file.getPath()));
            }
            draftsAdapter.setList(list);
            mDataBinding.rvDrafts.setVisibility(View.VISIBLE);
            mDataBinding.llNoData.setVisibility(View.GONE);
            isHaveData = true;
        } else {
            mDataBinding.rvDrafts.setVisibility(View.GONE);
            mDataBinding.llNoData.setVisibility(View.VISIBLE);
            isHaveData = false;
        }
    }

    /**
     * Resets every item's flag as well as listDel, so a later edit session starts with nothing
     * selected.
     */
    private void cancelEdit() {
        listDel.clear();
        for (MyDraftsBean draftsBean : draftsAdapter.getValidData()) {
            draftsBean.selected = false;
        }
        isEdit = false;
        mDataBinding.tvChoice.setText(R.string.choice);
        mDataBinding.ivHomeDraftsDelete.setVisibility(View.GONE);
        draftsAdapter.editMode = false;
        draftsAdapter.notifyDataSetChanged();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.dialog);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog spans 70% of the screen width, e.g. a 1080 px wide screen gives (int)(1080 ×
        // 0.7) = 756 px.
        p.width = (int) (d.widthPixels * 0.7);
        window.setAttributes(p);
        ImageView ivDeleteClose = inflate.findViewById(R.id.ivDeleteClose);
        ImageView ivDeleteSure = inflate.findViewById(R.id.ivDeleteSure);
        ivDeleteClose.setOnClickListener(this);
        ivDeleteSure.setOnClickListener(this);
    }

    /**
     * The progress dialog shown here is expected to be dismissed by the callback when the deletion
     * finishes.
     */
    private void deleteDrafts() {
        showDialog(getString(R.string.deleting));
        RxUtil.create(new ClearDraftsCallback(this));
    }

    /**
     * Returns the raw list, not a copy, so the background callback sees the current selection.
     */
    public static List getListDel(HomeDraftsActivity ac) {
        return ac.listDel;
    }

    public static void callGetData(HomeDraftsActivity ac) {
        ac.getData();
    }

    public static void callCancelEdit(HomeDraftsActivity ac) {
        ac.cancelEdit();
    }
}
