/*
 * Checks that VisibleStateFrameLayout sends its visibility changes to a listener as booleans, and
 * only after the listener has been set.
 */
package com.bytedance.msdk.adapter.baidu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisibleStateFrameLayoutTest {

    @Test
    public void reportsOwnVisibilityOnlyToItsListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        VisibleStateFrameLayout layout = new VisibleStateFrameLayout(parent.getContext());
        parent.addView(layout);
        layout.setVisibility(View.GONE); // no listener yet: nothing to tell
        List<Boolean> seen = new ArrayList<>();
        layout.setVisibilityChanged(seen::add);

        // Four changes give true, false, true, false, so INVISIBLE and GONE both report false.
        layout.setVisibility(View.VISIBLE);
        layout.setVisibility(View.INVISIBLE);
        layout.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
        // Hiding the parent adds no entry; the list holds only the changes made on the layout
        // itself.
        parent.setVisibility(View.INVISIBLE);

        List<Boolean> expected = new ArrayList<>();
        expected.add(true);
        expected.add(false);
        expected.add(true);
        expected.add(false);
        assertEquals(expected, seen);
    }
}
