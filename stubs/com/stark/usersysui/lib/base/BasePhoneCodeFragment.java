/* Stand-in for the stark user system's phone-code screen part: the code button and its 60 s wait. */
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.runner.TaskRunnable;
import jpkx.xyxks.sdea.R;

/**
 * No code is sent here (no user service): a tap on the code button only starts the wait
 * before another code may be asked for.
 */
public abstract class BasePhoneCodeFragment extends Fragment {
    private static final int COUNT_DOWN_SECONDS = 60;

    private int mCountDown;
    private TextView mCodeView;
    private final Handler mCountDownHandler = new Handler(Looper.getMainLooper());

    /** Gives the code button; a tap on it starts the wait. */
    protected void setCodeView(TextView codeView) {
        mCodeView = codeView;
        codeView.setText(getString(R.string.get_code, ""));
        codeView.setOnClickListener(v -> startCountDown());
    }

    private void startCountDown() {
        mCountDown = COUNT_DOWN_SECONDS;
        mCodeView.setEnabled(false);
        mCountDownHandler.post(new TaskRunnable(this, 12));
    }

    @Override
    public void onDestroyView() {
        mCountDownHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public static int getCountDown(BasePhoneCodeFragment fragment) {
        return fragment.mCountDown;
    }

    public static void setCountDown(BasePhoneCodeFragment fragment, int countDown) {
        fragment.mCountDown = countDown;
    }

    public static TextView getCodeView(BasePhoneCodeFragment fragment) {
        return fragment.mCodeView;
    }

    public static Handler getCountDownHandler(BasePhoneCodeFragment fragment) {
        return fragment.mCountDownHandler;
    }
}
