/*
 * List adapter over PuzzleLayout items that registers a single-span provider built with 45 and an
 * AdapterItemProvider given this adapter and 3, plus a public selected position.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SplitAdapter extends StkProviderMultiAdapter<PuzzleLayout> {
    public SplitAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new AdapterItemProvider(this, 3));
    }

    /**
     * Starts at 0, the first item's position; it is a plain field, so assigning it does not by
     * itself refresh the list.
     */
    public int selectedIndex = 0;

}
