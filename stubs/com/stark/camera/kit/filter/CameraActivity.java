/* Stand-in for the stark camera kit's camera screen: no camera here, only its record timer and text. */
package com.stark.camera.kit.filter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import app.runner.TaskRunnable;

public class CameraActivity extends FragmentActivity {
    public ViewDataBinding mDataBinding;
    /** Whole seconds recorded so far. */
    public int mRecordTime;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Adds a second to the record time each second while posted. */
    public final Runnable mUpdateRecordTimeTask = new TaskRunnable(this, 21);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvRecordTime = new TextView(this);
        setContentView(tvRecordTime);
        mDataBinding = new ActivityCkCameraBinding(tvRecordTime, tvRecordTime);
    }
}
