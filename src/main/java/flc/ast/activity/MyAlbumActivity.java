/*
 * Shows the pictures of one album folder in a four-column grid, followed by one empty item that
 * opens the picture picker. The folder and title come from the static albumFile and albumName.
 * Normal taps open a picture or the picker. Edit mode turns taps into selection toggles that
 * collect paths in listDel, which are deleted after a confirm dialog. Picked pictures come back
 * through onActivityResult and are handed, with the activity, to RxUtil callbacks. Those callbacks
 * can reach the selection, leave edit mode and reload through the static bridge methods.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyAlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MyAlbumActivity extends BaseAc<ActivityMyAlbumBinding> {

    /**
     * True while taps select pictures instead of opening them; the edit branch and cancelEdit keep
     * it in step with albumAdapter.editMode.
     */
    private boolean isEdit = false;
    private MyAlbumAdapter albumAdapter;
    /**
     * Paths chosen in edit mode; each tap adds or removes one, and cancelEdit empties it.
     */
    private List<String> listDel = new ArrayList<>();
    private Dialog myDeleteDialog;
    /**
     * True only when the folder listing returned at least one file; while it is false the edit
     * button does nothing, so an album holding just the add item can't enter edit mode.
     */
    private boolean isHaveData = false;

    /**
     * Set before this activity starts; PasswordActivity, for instance, points them at the
     * myPrivacy folder under the app's external-first files path. Being static, they keep their
     * last values for later launches.
     */
    public static String albumName = "";
    public static String albumFile = "";

    @Override
    public int onCreate() {
        return 2131492938;
    }

    @Override
    public void initData() {
        // If either value is missing there is no folder to show, so neither the title nor the grid
        // is filled.
        if (TextUtils.isEmpty(albumName) || TextUtils.isEmpty(albumFile)) {
            return;
        }
        mDataBinding.tvMyAlbumName.setText(albumName);
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMyAlbumBack.setOnClickListener(new ClickDispatcher(this, 8));
        mDataBinding.tvMyAlbumEdit.setOnClickListener(this);
        mDataBinding.tvMyAlbumDelete.setOnClickListener(this);
        mDataBinding.rvMyAlbum.setLayoutManager(new GridLayoutManager(mContext, 4));
        albumAdapter = new MyAlbumAdapter();
        mDataBinding.rvMyAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);

        deleteDialog();
    }

    /**
     * These static bridges let code outside the class read the selection, leave edit mode and
     * reload the grid without widening the private members.
     */
    public static List<String> getListDel(MyAlbumActivity activity) {
        return activity.listDel;
    }

    public static void exitEditMode(MyAlbumActivity activity) {
        activity.cancelEdit();
    }

    public static void reloadData(MyAlbumActivity activity) {
        activity.getData();
    }

    private void getData() {
        List<MyAlbumBean> list = new ArrayList<>();

        // For example, a folder with three files yields four items: three pictures with selected
        // false, then the empty add entry.
        List<File> filesAll = FileUtils.listFilesInDir(albumFile);
        if (filesAll.size() > 0) {
            for (File file : filesAll) {
                list.add(new MyAlbumBean(file.getPath(), false));
            }
            isHaveData = true;
        } else {
            isHaveData = false;
        }
        // trailing empty item acts as the "add picture" entry
        list.add(new MyAlbumBean("", false));
        albumAdapter.setList(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the trailing empty item launches SelPictureActivity,
        // so only that picker's result is handled here.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // paths of the selected pictures
            List<String> listPath = (List<String>) data.getSerializableExtra("LIST_PATH");
            // If nothing was picked, this returns before the progress dialog is shown, so no
            // dialog is left open.
            if (null == listPath || listPath.size() == 0) return;
            showDialog(getString(2131755035));

            // The path list and the activity go together to the save callback, which RxUtil runs.
            RxUtil.create(new AlbumSaveCallback(this, listPath));
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131298140: // edit button
                // With an empty folder the button is ignored; a second tap while editing leaves
                // edit mode through cancelEdit.
                if (!isHaveData) break;
                if (isEdit) {
                    cancelEdit();
                    return;
                }
                isEdit = true;
                mDataBinding.tvMyAlbumEdit.setText(2131755218);

                mDataBinding.tvMyAlbumDelete.setVisibility(View.VISIBLE);
                // The adapter's flag is switched in step and the whole grid is redrawn, so every
                // cell shows its selection state.
                albumAdapter.editMode = true;
                albumAdapter.notifyDataSetChanged();

                break;
            case 2131298139: // delete bar
                // With nothing selected, the confirm dialog never opens, so deleteImg only runs
                // with at least one path.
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
        // Built once from initView. Its cancel and confirm views send clicks to this activity, so
        // they are handled in onClickCallback next to the page buttons and told apart by view id.
        myDeleteDialog = new Dialog(mContext, 2131820842);
        View inflate = LayoutInflater.from(mContext).inflate(2131492989, null);
        myDeleteDialog.setContentView(inflate);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives a 756-pixel dialog; the cast drops any
        // fraction.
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
        // In edit mode a tap flips the item's selected flag and keeps listDel matching it,
        // redrawing only that cell.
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
        // An empty path marks the trailing add item. The picker's kind and the viewer's imgPath
        // are both static fields, set before their activity starts.
        if (TextUtils.isEmpty(bean.getPath())) {
            SelPictureActivity.kind = 8;
            startActivityForResult(new Intent(MyAlbumActivity.this, SelPictureActivity.class), 1001);
        } else {
            // open the picture
            LookImgActivity.imgPath = bean.getPath();
            startActivity(LookImgActivity.class);
        }
    }

    private void deleteImg() {
        showDialog(getString(2131755196));
        // The progress dialog opens before the clear callback is handed to RxUtil with this
        // activity.
        RxUtil.create(new ClearAlbumCallback(this));
    }

    private void cancelEdit() {
        // The selection and every item's flag are cleared together, so re-entering edit mode
        // starts with nothing chosen.
        listDel.clear();
        for (MyAlbumBean bean : albumAdapter.getValidData()) {
            bean.selected = false;
        }

        isEdit = false;
        mDataBinding.tvMyAlbumEdit.setText(2131755217);

        mDataBinding.tvMyAlbumDelete.setVisibility(View.GONE);
        albumAdapter.editMode = false;
        albumAdapter.notifyDataSetChanged();
    }
}
