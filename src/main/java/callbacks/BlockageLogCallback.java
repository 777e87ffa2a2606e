/*
 * Observer of the blockage log: each value replaces the fragment's list adapter and its counter
 * text.
 */
package callbacks;

import java.util.List;

import app.adapter.BlockageLogAdapter;

import fr.vallavia.oblevio.ui.fragments.list.BlockageLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the blockage log the view model hands over: one row per blocked call, and their count. */
public final class BlockageLogCallback implements Function1<Object, Unit> {
    public final int kind;
    public final BlockageLogFragment fragment;

    public BlockageLogCallback(int kind, BlockageLogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // A null value is shown as an empty list, with no rows and a counter of 0.
        List<?> blockages = value == null ? java.util.Collections.emptyList() : (List<?>) value;
        // With no binding there are no views to fill, so the value is dropped.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        // A new adapter is built for each value, so every update redraws the whole list.
        fragment.binding.recyclerView.setAdapter(new BlockageLogAdapter(fragment.requireActivity(), blockages, 0));
        fragment.binding.numbersCounterText.setText(String.valueOf(blockages.size()));
        return Unit.INSTANCE;
    }
}
