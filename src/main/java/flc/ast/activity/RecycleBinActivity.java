/*
 * Lists the pictures in the myRecycleBin folder under the app's external-first files path in a
 * four-column grid, with an empty-state view when the folder has no files. Edit mode makes taps
 * toggle selection into listDel. Restore acts on the selection at once, while delete first asks
 * through a confirm dialog; both hand the activity to RxUtil callbacks. Those callbacks can reach
 * the selection, leave edit mode and reload through the static bridge methods. Outside edit mode a
 * tap opens the picture in LookImgActivity.
 */
package flc.ast.activity;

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
import flc.ast.adapter.MyAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityRecycleBinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class RecycleBinActivity extends BaseAc<ActivityRecycleBinBinding> {

    private boolean isEdit = false;
    private MyAlbumAdapter albumAdapter;
    private List<String> listDel = new ArrayList<>();
    private Dialog myDeleteDialog;
    /**
     * True only while the last listing found files; the edit button is ignored otherwise.
     */
    private boolean isHaveData = false;

    @Override
    public int onCreate() {
        return 2131492941;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvBack.setOnClickListener(new ClickDispatcher(this, 10));
        mDataBinding.tvEdit1.setOnClickListener(this);
        mDataBinding.tvRestore.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.rvRecycleBin.setLayoutManager(new GridLayoutManager(mContext, 4));
        albumAdapter = new MyAlbumAdapter();
        mDataBinding.rvRecycleBin.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);

        deleteDialog();
    }

    /**
     * These static bridges give code outside the class the selection, edit-mode exit and reload
     * without making these members public.
     */
    public static List<String> getListDel(RecycleBinActivity activity) {
        return activity.listDel;
    }

    public static void exitEditMode(RecycleBinActivity activity) {
        activity.cancelEdit();
    }

    public static void reloadData(RecycleBinActivity activity) {
        activity.getData();
    }

    private void getData() {
        List<MyAlbumBean> list = new ArrayList<>();
        String myRecycleBin = PathUtils.getFilesPathExternalFirst() + "/myRecycleBin";
        // Unlike the album page, no add entry is appended, so every grid item is a real file.
        List<File> filesAll = FileUtils.listFilesInDir(myRecycleBin);
        if (filesAll.size() > 0) {
            for (File file : filesAll) {
                list.add(new MyAlbumBean(file.getPath(), false));
            }
            // Only a non-empty listing replaces the adapter's data. On an empty one the grid is
            // hidden instead, so the adapter may still hold the previous items out of sight.
            albumAdapter.setList(list);
            mDataBinding.rvRecycleBin.setVisibility(View.VISIBLE);
            mDataBinding.rlEdit.setVisibility(View.VISIBLE);
            mDataBinding.tvNothing.setVisibility(View.GONE);
            isHaveData = true;
        } else {
            mDataBinding.rvRecycleBin.setVisibility(View.GONE);
            mDataBinding.rlEdit.setVisibility(View.GONE);
            mDataBinding.tvNothing.setVisibility(View.VISIBLE);
            isHaveData = false;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131298162: // edit button
                // The first tap enters edit mode and shows the bottom bar; a second tap leaves
                // through cancelEdit.
                if (!isHaveData) break;
                if (isEdit) {
                    cancelEdit();
                    return;
                }
                isEdit = true;
                mDataBinding.tvEdit1.setText(2131755218);

                mDataBinding.layoutBottom.setVisibility(View.VISIBLE);
                albumAdapter.editMode = true;
                albumAdapter.notifyDataSetChanged();

                break;
            case 2131298163: // restore button
                // Restore and delete do nothing when nothing is selected; restore skips the
                // confirm dialog.
                if (listDel.size() == 0) break;
                restoreImg();

                break;
            case 2131298161: // delete button
                if (listDel.size() == 0) break;
                myDeleteDialog.show();


                break;
            case 2131296777: // dialog cancel
                myDeleteDialog.dismiss();

                break;
            case 2131296778: // dialog confirm
                myDeleteDialog.dismiss();
                deleteImg();

                break;
        }
    }

    private void deleteDialog() {
        // Built once from initView. Its cancel and confirm views call back into onClickCallback,
        // where they are told apart from the page buttons by view id.
        myDeleteDialog = new Dialog(mContext, 2131820842);
        View inflate = LayoutInflater.from(mContext).inflate(2131492989, null);
        myDeleteDialog.setContentView(inflate);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives a 756-pixel dialog.
        p.width = (int) (d.widthPixels * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setAttributes(p); // 设置生效

        ImageView ivCancel = inflate.findViewById(2131296777);
        ImageView ivConfirm = inflate.findViewById(2131296778);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyAlbumBean bean = albumAdapter.getItem(position);
        // In edit mode a tap flips the selected flag and adds or removes the path in listDel to
        // match, redrawing only that cell.
        if (isEdit) {
            if (bean.selected) {
                bean.selected = false;
                listDel.remove(bean.getPath());
            } else {
                bean.selected = true;
                listDel.add(bean.getPath());
            }
            albumAdapter.notifyItemChanged(position);
            return;
        }
        // open the picture
        LookImgActivity.imgPath = bean.getPath();
        // Outside edit mode the picture path is handed over through LookImgActivity's static
        // field, assigned just before this launch.
        startActivity(LookImgActivity.class);
    }

    private void deleteImg() {
        // The progress dialog opens before the clear callback is handed to RxUtil; it uses a
        // different string resource from restore's.
        showDialog(getString(2131755196));

        RxUtil.create(new RecycleBinClearCallback(this));
    }


    private void restoreImg() {
        showDialog(getString(2131756017));
        RxUtil.create(new RecycleBinCopyCallback(this));
    }

    private void cancelEdit() {
        // The selection and every item's selected flag are cleared together, so a new edit session
        // starts with nothing chosen.
        listDel.clear();
        for (MyAlbumBean bean : albumAdapter.getValidData()) {
            bean.selected = false;
        }

        isEdit = false;
        mDataBinding.tvEdit1.setText(2131755217);

        mDataBinding.layoutBottom.setVisibility(View.GONE);
        albumAdapter.editMode = false;
        albumAdapter.notifyDataSetChanged();
    }
}
