/*
 * Drives the magnifier's zoom bar and flash button against the camera view, after granting camera
 * permission.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.databinding.ActivityMagnifierBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    @Test
    public void zoomAndFlash() {
        // Permission is granted before the activity is built, so setup finds the camera already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityMagnifierBinding b = Robolectric.buildActivity(MagnifierActivity.class).setup().get().mDataBinding;

        b.sbZoom.setProgress(50);
        // Progress 50 maps to a zoom of 0.5 on the camera view.
        assertEquals(0.5f, b.cameraView.getZoom(), 0.001f);
        // The label shows 1 plus the zoom, so 0.5 reads as "1.5x". Formatting through
        // String.format keeps the decimal separator the same as the default locale's.
        assertEquals(String.format("%.1f", 1.5f) + "x", b.tvZoom.getText().toString());

        // Each click toggles between TORCH and OFF, so two clicks return the flash to OFF.
        b.ivMagnifierFlash.performClick();
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        b.ivMagnifierFlash.performClick();
        assertEquals(Flash.OFF, b.cameraView.getFlash());
    }
}
