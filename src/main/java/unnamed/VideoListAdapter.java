package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import torlabex.zek.maxplayer.R;

/**
 * One row per video of the list it is given (title, duration, size); selected rows are marked.
 */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> videos;
    private final Set<Integer> selected = new HashSet<>();

    public VideoListAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItemSelected(int position, boolean isSelected) {
        if (isSelected) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Takes the videos out of the list; the caller tells the list view afterwards.
     */
    public void removeVideos(List<VideoItem> removed) {
        videos.removeAll(removed);
        selected.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
        VideoItem video = videos.get(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(video.getTitle());
        ((TextView) row.findViewById(R.id.row_duration)).setText(video.getDuration());
        ((TextView) row.findViewById(R.id.row_size)).setText(video.getSize());
        row.setBackgroundResource(selected.contains(position) ? R.color.colorSelected : android.R.color.transparent);
        return row;
    }
}
