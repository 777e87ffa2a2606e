package adapters;

import android.view.View;

import v1.ItemViewHolder;

public abstract class BaseViewHolder extends ItemViewHolder {

    /**
     * Keeps its own reference to the view also handed to the superclass.
     */
    public final View itemView;

    public BaseViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
