/* Stand-in for the stark framework's permission helper: asks Android for the permissions and calls back. */
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * StkPermissionHelper.permission(...).reqPermissionDesc(text).callback(cb).request() asks the
 * current activity's Android permission request for them (answered at once when all are held);
 * once all are granted, cb.onGranted() runs. The text shows as a toast while Android asks.
 */
public class StkPermissionHelper {
    /** Reading the device's pictures and videos: READ_MEDIA_IMAGES from API 33, else READ_EXTERNAL_STORAGE. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static WeakReference<ComponentActivity> sActivity = new WeakReference<>(null);
    private static int sRequestCount;

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;
    private ActivityResultLauncher<String[]> mLauncher;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
        for (int i = 0; i < permissions.length; i++) {
            if (ACCESS_IMAGE_VIDEO.equals(permissions[i])) {
                mPermissions[i] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }
    }

    /** The activity that requests ask through: the base activity sets it as it is created and resumed. */
    public static void setActivity(ComponentActivity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions.clone());
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        ComponentActivity activity = sActivity.get();
        boolean held = true;
        for (String permission : mPermissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!held && mDesc != null) {
            Toast.makeText(activity, mDesc, Toast.LENGTH_LONG).show();
        }
        mLauncher = activity.getActivityResultRegistry().register("stk_permission_" + (++sRequestCount),
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        mLauncher.launch(mPermissions);
    }

    private void onResult(Map<String, Boolean> result) {
        mLauncher.unregister();
        if (!result.isEmpty() && !result.containsValue(false)) {
            mCallback.onGranted();
        }
    }
}
