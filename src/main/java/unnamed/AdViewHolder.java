/*
 * Holds the icon and name views of one promoted app's cell, found once when the holder is built,
 * so binding a row needs no further view lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import torlabex.zek.maxplayer.R;

/**
 * One promoted app's cell: its icon and name.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;

    public AdViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.icon);
        name = itemView.findViewById(R.id.name);
    }
}
