/*
 * Checks that provider kind 8 renders altimeter tips as numbered entries separated by blank lines,
 * with the subject of each entry in red, and shows the head view only on the first row. The list
 * is measured and laid out by hand under Robolectric so that real view holders exist to inspect.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.camera.kit.height.AltimeterTipItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jpkx.xyxks.sdea.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@RunWith(RobolectricTestRunner.class)
public class MediaItemProviderTest {

    @Test
    public void altimeterTipsNumberTheirEntries() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new MediaItemProvider(8));
        adapter.setList(Arrays.asList(new AltimeterTipItem("Flat", R.drawable.ic_altimeter_tip),
                new AltimeterTipItem("Open", R.drawable.ic_altimeter_tip)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // A fixed 1080 by 4000 size is tall enough for both rows to be laid out, so neither view
        // holder is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        CharSequence two = ((TextView) first.findViewById(R.id.tvAltimeterTipText)).getText();
        String three = ((TextView) second.findViewById(R.id.tvAltimeterTipText)).getText().toString();
        assertEquals("Flat", ((TextView) first.findViewById(R.id.tvAltimeterTipTitle)).getText().toString());
        assertTrue(two.toString().startsWith("1\u3001Keep the phone outdoors, an open sky"));
        assertTrue(two.toString().contains("\n\n2\u3001Keep the phone away from metal, the reading"));
        // The first tip has exactly two entries and no trailing blank line after the last one.
        assertFalse(two.toString().contains("3\u3001") || two.toString().endsWith("\n\n"));
        // The second tip starts with its own text and has at least a third entry, so each item
        // carries its own entries.
        assertTrue(three.startsWith("1\u3001Keep the phone level, hold it still") && three.contains("3\u3001"));
        // Only the entry's subject is red.
        Spanned spanned = (Spanned) two;
        // Takes the first foreground span; the assertion below checks that it covers just the
        // subject word.
        ForegroundColorSpan red = spanned.getSpans(0, two.length(), ForegroundColorSpan.class)[0];
        assertEquals("outdoors", two.subSequence(spanned.getSpanStart(red), spanned.getSpanEnd(red)).toString());
        // Only the first row shows the head view.
        assertEquals(View.VISIBLE, first.findViewById(R.id.vAltimeterTipHead).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.vAltimeterTipHead).getVisibility());
    }
}
