/*
 * Lists folders through SelectableListAdapter, one row per folder with its name and a plural-aware
 * video count. removeFolders matches folders by path and drops them from the list the adapter
 * shares with its caller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torlabex.zek.maxplayer.R;

/**
 * One row per folder (name, video count).
 */
public class FolderAdapter extends SelectableListAdapter<Folder> {

    public FolderAdapter(Context context, List<Folder> folders) {
        super(context, folders);
    }

    /**
     * Takes the folders with these paths out of the list.
     */
    public void removeFolders(List<String> paths) {
        // Matches are gathered first and removed afterwards, because removing from items inside
        // the for-each loop would throw ConcurrentModificationException.
        List<Folder> removed = new ArrayList<>();
        for (Folder folder : items) {
            if (paths.contains(folder.getPath())) {
                removed.add(folder);
            }
        }
        // removeItems clears the selection but does not call notifyDataSetChanged, so the caller
        // must do that after this returns.
        removeItems(removed);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // row() reuses convertView when one is given and sets the selection background before the
        // texts below are filled in.
        View row = row(R.layout.row_folder, position, convertView, parent);
        Folder folder = items.get(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(folder.getName());
        ((TextView) row.findViewById(R.id.row_count)).setText(
                context.getResources().getQuantityString(R.plurals.video_count, folder.getVideoCount(), folder.getVideoCount()));
        return row;
    }
}
