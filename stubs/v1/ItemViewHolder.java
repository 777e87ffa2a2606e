// Stand-in for recyclerview's RecyclerView.ViewHolder under the name the import list's holders extend.
package v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
