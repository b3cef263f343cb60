/*
 * Lists saved drafts from the editDrafts folder under PathUtils.getFilesPathExternalFirst() in a
 * three-column grid, and switches to an empty layout when the folder has none. The top image and
 * each tvKind view start SelPictureActivity with their own kind number. A draft cell either opens
 * the draft in LookImgActivity or, through a confirm dialog, starts DeleteDraftsTask with a
 * progress dialog. selPath holds the draft picked for deletion and is exposed through getSelPath,
 * and onResume rebuilds the list.
 */
package flc.ast.fragment;

import task.DeleteDraftsTask;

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

import flc.ast.activity.LookImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.EditDraftsAdapter;
import flc.ast.bean.MyDraftsBean;
import flc.ast.databinding.FragmentEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {

    private Dialog myDeleteDialog;
    private EditDraftsAdapter draftsAdapter;
    /**
     * Stays empty until a draft's delete view is tapped. Cancelling the dialog leaves the last
     * chosen path in place.
     */
    private String selPath = "";

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, 2131820842);
        View inflate = LayoutInflater.from(mContext).inflate(2131492989, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same sizing as the dialog in AlbumFragment: 70 percent of the screen width, so 720 px
        // gives 504.
        params.width = (int) (d.widthPixels * 0.70);
        window.setAttributes(params);
        ImageView ivCancel = inflate.findViewById(2131296777);
        ImageView ivConfirm = inflate.findViewById(2131296778);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    private void deleteDrafts() {
        // Shows a progress dialog, then hands the fragment itself to DeleteDraftsTask; the
        // selected path stays reachable through getSelPath.
        showDialog(getString(2131755196));
        RxUtil.create(new DeleteDraftsTask(this));
    }

    public static String getSelPath(EditFragment fragment) {
        return fragment.selPath;
    }

    private void getData() {
        List<MyDraftsBean> list = new ArrayList<>();
        // Each file in the folder becomes one MyDraftsBean holding its path.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/editDrafts");
        if (files.size() > 0) {
            for (File file : files) {
                list.add(new MyDraftsBean(file.getPath()));
            }
            draftsAdapter.setList(list);
            mDataBinding.rvDrafts.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrafts.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void gotoSelPicture(int kind) {
        // kind is written before the start call, because it is the only value this method passes
        // to SelPictureActivity.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    public static void refreshData(EditFragment fragment) {
        fragment.getData();
    }

    @Override
    public void initData() {
        // Every initData call deletes the contents of the myTemp folder.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/myTemp"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivSelPicture.setOnClickListener(this);
        mDataBinding.tvKind4.setOnClickListener(this);
        mDataBinding.tvKind5.setOnClickListener(this);
        mDataBinding.tvKind6.setOnClickListener(this);
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind3.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.tvKind7.setOnClickListener(this);
        mDataBinding.rvDrafts.setLayoutManager(new GridLayoutManager(mContext, 3));
        draftsAdapter = new EditDraftsAdapter();
        mDataBinding.rvDrafts.setAdapter(draftsAdapter);
        // These two child ids are the ones onItemClickCallback branches on; any other id there
        // does nothing.
        draftsAdapter.addChildClickViewIds(2131296787, 2131296786);
        draftsAdapter.setOnItemClickListener(this);
        draftsAdapter.setOnItemChildClickListener(this);
        deleteDialog();
    }

    @Override
    public int onCreate() {
        return 2131492999;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The top image passes kind 0. Each tvKind view passes the digit in its own field
            // name: the id bound to tvKind1 at slot 6 passes 1.
            case 2131296788:
                gotoSelPicture(0);
                break;
            case 2131298094:
                gotoSelPicture(4);
                break;
            case 2131298095:
                gotoSelPicture(5);
                break;
            case 2131298096:
                gotoSelPicture(6);
                break;
            case 2131298097:
                gotoSelPicture(1);
                break;
            case 2131298098:
                gotoSelPicture(3);
                break;
            case 2131298099:
                gotoSelPicture(2);
                break;
            case 2131298100:
                gotoSelPicture(7);
                break;
            // dialog cancel
            case 2131296777:
                myDeleteDialog.dismiss();
                break;
            // dialog confirm
            case 2131296778:
                // The dialog closes first, then the progress dialog and the task start. selPath
                // still holds the path stored when the cell was tapped.
                myDeleteDialog.dismiss();
                deleteDrafts();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Branches on the tapped view's id rather than the position, so the same cell yields
        // either preview or delete depending on which child was hit.
        switch (view.getId()) {
            case 2131296787:
                // The path reaches LookImgActivity through its static field, which is set before
                // the start call.
                LookImgActivity.imgPath = draftsAdapter.getItem(position).getPath();
                startActivity(LookImgActivity.class);
                break;
            case 2131296786:
                // Stores the path first, so it is in place when the confirm button is pressed.
                selPath = draftsAdapter.getItem(position).getPath();
                myDeleteDialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grid on every resume, picking up drafts added or removed while the fragment
        // was away.
        getData();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
