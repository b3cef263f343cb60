/* Stand-in for alipay's web pay screen: no pay service here, so the screen answers unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import app.runner.TaskRunnable;

public class H5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        getWindow().getDecorView().post(new TaskRunnable(this, 5));
    }
}
