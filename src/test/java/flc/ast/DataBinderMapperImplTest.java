/*
 * Exercises the generated data-binding mapper. Every layout in its tag table must inflate to a
 * binding whose final View fields are all set. Binding a view under the wrong tag or with no tag
 * must fail, while layouts without a binding must give null.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import jpkx.xyxks.sdea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void bindsEveryLayoutWithAllItsViews() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Maps each layout tag string to its layout id; there must be exactly 20 entries.
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        assertEquals(20, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Inflated with no parent. Getting the binding back from its root shows the root is
            // tied to the same binding object.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            String name = layout.getKey();
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            int views = 0;
            // Public final View fields count as the bound views. Each must be non-null, and a
            // binding needs at least one.
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + " " + field.getName(), field.get(binding));
                    views++;
                }
            }
            assertTrue(name, views > 0);
        }
    }

    @Test
    public void rejectsWrongOrMissingTagsAndAnswersNullForOthers() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View home = LayoutInflater.from(activity).inflate(R.layout.activity_home, null);
        // A home view bound as the settings layout, and an untagged FrameLayout bound as home,
        // both throw. The item_color layout, which has no binding here, gives null.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(home, R.layout.activity_settings));
        assertThrows(RuntimeException.class, () -> DataBindingUtil.bind(new FrameLayout(activity), R.layout.activity_home));
        assertNull(DataBindingUtil.bind(home, R.layout.item_color));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Asking for a binding over an array of views returns null for activity_home, whether the
        // array holds a view or is empty.
        assertNull(mapper.getDataBinder(null, new View[] {home}, R.layout.activity_home));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_home));
        // A known tag gives its layout id. item_color's tag gives 0, which matches bind returning
        // null for it above.
        assertEquals(R.layout.fragment_my, mapper.getLayoutId("layout/fragment_my_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_color_0"));
    }
}
