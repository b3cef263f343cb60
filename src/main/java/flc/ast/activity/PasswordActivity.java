/*
 * Handles a six-digit passcode for the private album, kept in three SharedPreferences keys through
 * SPUtil: isHavePassword, myPassword and myAnswer. Without a saved passcode, the page asks for it
 * twice and then for a security answer in a dialog; only the dialog's confirm stores all three.
 * With a saved passcode, a matching entry sets MyAlbumActivity's static name and folder, opens it
 * and closes this page. The forgot link checks the saved answer and switches back to the set-twice
 * flow. Each input change redraws the six dots, and only the sixth digit triggers a check.
 */
package flc.ast.activity;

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
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasswordBinding;

import stark.common.basic.utils.SPUtil;

public class PasswordActivity extends BaseAc<ActivityPasswordBinding> {

    /**
     * isSetPass picks setting versus unlocking. isAgain marks that the first of the two entries is
     * held in oldPass. isForget makes the dialog confirm check the answer instead of saving it.
     */
    private boolean isSetPass = false, isAgain = false, isForget = false;
    private String oldPass = "";
    private Dialog myPasswordDialog;
    private TextView dialogTitle;
    private EditText dialogAnswer;

    @Override
    public int onCreate() {
        return 2131492939;
    }

    @Override
    public void initData() {
        // The saved flag chooses the mode once at start; the forgot link is shown only when there
        // is a passcode to recover.
        if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
            isSetPass = false;
            mDataBinding.tvTitle.setText(2131755866);
            mDataBinding.tvForget.setVisibility(View.VISIBLE);
        } else {
            isSetPass = true;
            mDataBinding.tvTitle.setText(2131755865);
            mDataBinding.tvForget.setVisibility(View.GONE);
        }

        mDataBinding.etPassword.addTextChangedListener(new ActivityTextWatcher(this, 1));

    }

    /**
     * Static entry into setPassword for callers outside the class, passing the current input text.
     */
    public static void onPasswordInput(PasswordActivity activity, String psd) {
        activity.setPassword(psd);
    }

    private void setPassword(String psd) {
        // All dots are reset first, then the first n are filled for an input of n characters; a
        // length of 0 or above 6 leaves every dot empty.
        clearView();
        switch (psd.length()) {
            case 1:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                break;
            case 2:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                mDataBinding.ivDot2.setBackgroundResource(2131232247);
                break;
            case 3:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                mDataBinding.ivDot2.setBackgroundResource(2131232247);
                mDataBinding.ivDot3.setBackgroundResource(2131232247);
                break;
            case 4:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                mDataBinding.ivDot2.setBackgroundResource(2131232247);
                mDataBinding.ivDot3.setBackgroundResource(2131232247);
                mDataBinding.ivDot4.setBackgroundResource(2131232247);
                break;
            case 5:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                mDataBinding.ivDot2.setBackgroundResource(2131232247);
                mDataBinding.ivDot3.setBackgroundResource(2131232247);
                mDataBinding.ivDot4.setBackgroundResource(2131232247);
                mDataBinding.ivDot5.setBackgroundResource(2131232247);
                break;
            case 6:
                mDataBinding.ivDot1.setBackgroundResource(2131232247);
                mDataBinding.ivDot2.setBackgroundResource(2131232247);
                mDataBinding.ivDot3.setBackgroundResource(2131232247);
                mDataBinding.ivDot4.setBackgroundResource(2131232247);
                mDataBinding.ivDot5.setBackgroundResource(2131232247);
                mDataBinding.ivDot6.setBackgroundResource(2131232247);

                // Only a complete six-character entry is checked; for example, typing 12345 fills
                // five dots and waits.
                isRight(psd);

                break;
        }
    }

    private void isRight(String newPass) {
        if (isSetPass) {
            // On the second entry, a match keeps oldPass and opens the answer dialog. A mismatch
            // clears the input but keeps isAgain true, so the next entry is compared with the same
            // first one.
            if (isAgain) {
                if (oldPass.equals(newPass)) {
                    clearView();
                    mDataBinding.tvTitle.setText(2131755867);
                    mDataBinding.etPassword.setText("");

                    dialogTitle.setText(2131755203);
                    dialogAnswer.setText("");
                    myPasswordDialog.show();
                } else {
                    clearView();
                    mDataBinding.tvTitle.setText(2131755868);
                    mDataBinding.etPassword.setText("");
                }
            } else {
                // On the first entry, it is kept in oldPass and the page asks for the repeat.
                isAgain = true;
                clearView();
                oldPass = newPass;
                mDataBinding.tvTitle.setText(2131755867);
                mDataBinding.etPassword.setText("");
            }
        } else {
            // Unlock mode compares the entry with the saved passcode. The album statics are set
            // before startActivity because MyAlbumActivity.initData returns early when either is
            // empty.
            if (SPUtil.getString(mContext, "myPassword", "").equals(newPass)) {
                String myPrivacy = PathUtils.getFilesPathExternalFirst() + "/myPrivacy";
                MyAlbumActivity.albumName = getString(2131755998);
                MyAlbumActivity.albumFile = myPrivacy;
                startActivity(MyAlbumActivity.class);
                finish();
            } else {
                clearView();
                mDataBinding.tvTitle.setText(2131755868);
                mDataBinding.etPassword.setText("");
            }
        }
    }

    /**
     * Gives all six dots the empty background; it runs before each redraw and after every checked
     * entry that keeps the page open.
     */
    private void clearView() {
        mDataBinding.ivDot1.setBackgroundResource(2131232246);
        mDataBinding.ivDot2.setBackgroundResource(2131232246);
        mDataBinding.ivDot3.setBackgroundResource(2131232246);
        mDataBinding.ivDot4.setBackgroundResource(2131232246);
        mDataBinding.ivDot5.setBackgroundResource(2131232246);
        mDataBinding.ivDot6.setBackgroundResource(2131232246);
    }

    @Override
    public void initView() {
        mDataBinding.ivPasswordBack.setOnClickListener(new ClickDispatcher(this, 9));
        mDataBinding.tvForget.setOnClickListener(this);

        passwordDialog();
    }

    private void passwordDialog() {
        // Built once from initView and reused by both the set flow and the forgot flow; only its
        // title and answer text change between them.
        myPasswordDialog = new Dialog(mContext, 2131820842);
        View inflate = LayoutInflater.from(mContext).inflate(2131492991, null);
        myPasswordDialog.setContentView(inflate);
        Window dialogWindow = myPasswordDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide screen gives a 972-pixel dialog.
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p); // 设置生效

        dialogTitle = inflate.findViewById(2131298091);
        dialogAnswer = inflate.findViewById(2131296544);
        ImageView ivSure = inflate.findViewById(2131296779);
        ivSure.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131296838: // forgot password
                isForget = true;
                dialogTitle.setText(2131755204);
                dialogAnswer.setText("");
                myPasswordDialog.show();
                break;
            case 2131296779: // dialog confirm
                String answer = dialogAnswer.getText().toString();
                // An empty answer is refused with a toast and the dialog stays open.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(2131755891);
                    return;
                }
                // In the forgot flow, a correct answer clears isForget and isAgain and switches to
                // set mode, so the next two entries define a new passcode; a wrong answer only
                // shows a toast.
                if (isForget) {
                    if (SPUtil.getString(mContext, "myAnswer", "").equals(answer)) {
                        isForget = false;
                        isAgain = false;
                        myPasswordDialog.dismiss();
                        isSetPass = true;
                        mDataBinding.tvTitle.setText(2131755865);
                        mDataBinding.tvForget.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(2131755886);
                    }
                } else {
                    // In the set flow, the passcode confirmed twice and held in oldPass is saved
                    // with the answer, and the page closes.
                    SPUtil.putBoolean(mContext, "isHavePassword", true);
                    SPUtil.putString(mContext, "myPassword", oldPass);
                    SPUtil.putString(mContext, "myAnswer", answer);
                    ToastUtils.showShort(2131756034);
                    finish();
                }
                break;
        }
    }
}
