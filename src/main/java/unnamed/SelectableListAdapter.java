package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import torlabex.zek.maxplayer.R;

/**
 * A list adapter over the list it is given (not a copy), whose selected rows are marked.
 */
abstract class SelectableListAdapter<T> extends BaseAdapter {
    final Context context;
    final List<T> items;
    /**
     * The selection is kept by position, so it goes stale when items move. removeItems clears it
     * for that reason.
     */
    private final Set<Integer> selected = new HashSet<>();

    SelectableListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which stay valid only until the list changes.
        return position;
    }

    public void setSelected(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            // Set has only remove(Object), so the int is boxed and the value itself is removed.
            selected.remove(position);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes the items out of the list; the caller tells the list view afterwards.
     */
    void removeItems(List<T> removed) {
        // This removes every item equal to one in removed. For Folder and VideoItem, which keep
        // Object.equals, that means the same objects.
        items.removeAll(removed);
        selected.clear();
    }

    /**
     * The row for the position, inflated from the layout when there is none to reuse, marked when
     * selected.
     */
    View row(int layout, int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        // A reused row must get its background set both ways, or it would keep another row's mark.
        row.setBackgroundResource(selected.contains(position) ? R.color.colorSelected : android.R.color.transparent);
        return row;
    }
}
