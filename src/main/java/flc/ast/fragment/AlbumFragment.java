/*
 * Shows the entries under PathUtils.getFilesPathExternalFirst() plus /myAlbum as a two-column grid
 * whose first cell opens a naming dialog. The grid is rebuilt from disk on every onResume.
 * Confirming a name shows a progress dialog and hands the name to CreateFileTask. Picking any
 * other cell stores its path and name in MyAlbumActivity's static fields before opening that
 * screen. Three image views open picture selection, the password screen and the recycle bin.
 */
package flc.ast.fragment;

import task.CreateFileTask;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.RecycleBinActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.FragmentAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class AlbumFragment extends BaseNoModelFragment<FragmentAlbumBinding> {

    private Dialog myCreateDialog;
    private EditText etDialog;
    private FileAdapter fileAdapter;
    private String myFilePath = PathUtils.getFilesPathExternalFirst() + "/myAlbum";

    private void createDialog() {
        myCreateDialog = new Dialog(mContext, 2131820842);
        View inflate = LayoutInflater.from(mContext).inflate(2131492988, null);
        myCreateDialog.setContentView(inflate);
        Window window = myCreateDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 70 percent of the screen width, truncated to an int: 1080 px gives 756. The
        // height is left unchanged.
        params.width = (int) (d.widthPixels * 0.70);
        window.setAttributes(params);
        ImageView ivCancel = inflate.findViewById(2131296775);
        ImageView ivConfirm = inflate.findViewById(2131296776);
        etDialog = inflate.findViewById(2131296543);
        // Both buttons report to this fragment, and onClickCallback tells them apart by id.
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    private void createFile() {
        String dialogText = etDialog.getText().toString();
        // A blank name shows a toast and leaves the dialog open with its text in place.
        if (TextUtils.isEmpty(dialogText)) {
            ToastUtils.showShort(2131755885);
            return;
        }
        // The naming dialog closes before the progress dialog appears. The entered name goes to
        // CreateFileTask together with the fragment itself.
        myCreateDialog.dismiss();
        showDialog(getString(2131755190));
        RxUtil.create(new CreateFileTask(this, dialogText));
    }

    public static String getMyFilePath(AlbumFragment fragment) {
        return fragment.myFilePath;
    }

    private void getData() {
        // the first entry is the "create album" item
        List<String> list = new ArrayList<>();
        // The empty string only holds position 0; onItemClickCallback never reads it as a path.
        list.add("");
        // Every entry, file or folder, is added by its full path in the order FileUtils returns
        // them.
        List<File> files = FileUtils.listFilesInDir(myFilePath);
        if (files.size() > 0) {
            for (File file : files) {
                list.add(file.getPath());
            }
        }
        fileAdapter.setList(list);
    }

    public static void refreshData(AlbumFragment fragment) {
        fragment.getData();
    }

    @Override
    public void initData() {
        File file = new File(myFilePath);
        if (!file.exists()) {
            // mkdir creates only the final directory, so the parent files path must already exist.
            file.mkdir();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivPassword.setOnClickListener(this);
        mDataBinding.ivAlbumSelPicture.setOnClickListener(this);
        mDataBinding.ivRecycleBin.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        fileAdapter = new FileAdapter();
        mDataBinding.rvAlbum.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
        createDialog();
    }

    @Override
    public int onCreate() {
        return 2131492997;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // These three ids are the ones the binding stores at slots 3, 2 and 4: ivSelPicture,
            // ivPassword and ivRecycleBin.
            case 2131296752:
                SelPictureActivity.kind = 9;
                startActivity(SelPictureActivity.class);
                break;
            case 2131296753:
                startActivity(PasswordActivity.class);
                break;
            case 2131296754:
                startActivity(RecycleBinActivity.class);
                break;
            // dialog confirm
            case 2131296776:
                createFile();
                break;
            // dialog cancel
            case 2131296775:
                myCreateDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the placeholder cell, so it opens the naming dialog with an empty field
        // instead of opening an album.
        if (position == 0) {
            etDialog.setText("");
            myCreateDialog.show();
        } else {
            // Both statics are set before the start call. For a path ending in /myAlbum/Trip, the
            // name is Trip and the file is the full path.
            MyAlbumActivity.albumName = FileUtils.getFileName(fileAdapter.getItem(position));
            MyAlbumActivity.albumFile = fileAdapter.getItem(position);
            startActivity(MyAlbumActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from disk each time the fragment resumes, so an album created or removed
        // elsewhere shows up on return.
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
