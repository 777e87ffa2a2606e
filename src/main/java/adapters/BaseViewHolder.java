/*
 * Base RecyclerView holder; its own itemView field hides the inherited one but holds the same
 * view.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public final View itemView;

    public BaseViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
