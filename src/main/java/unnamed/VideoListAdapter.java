/*
 * Shows videos through SelectableListAdapter, one row per video with the title, duration and size
 * as VideoItem formats them. setItemSelected and removeVideos pass straight through to the base
 * class.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torlabex.zek.maxplayer.R;

/**
 * One row per video (title, duration, size).
 */
public class VideoListAdapter extends SelectableListAdapter<VideoItem> {

    public VideoListAdapter(Context context, List<VideoItem> videos) {
        super(context, videos);
    }

    public void setItemSelected(int position, boolean isSelected) {
        setSelected(position, isSelected);
    }

    public void removeVideos(List<VideoItem> removed) {
        // Like removeItems, this clears the selection but does not refresh the list, so call
        // notifyDataSetChanged afterwards.
        removeItems(removed);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = row(R.layout.row_video, position, convertView, parent);
        VideoItem video = items.get(position);
        ((TextView) row.findViewById(R.id.row_title)).setText(video.getTitle());
        ((TextView) row.findViewById(R.id.row_duration)).setText(video.getDuration());
        ((TextView) row.findViewById(R.id.row_size)).setText(video.getSize());
        return row;
    }
}
