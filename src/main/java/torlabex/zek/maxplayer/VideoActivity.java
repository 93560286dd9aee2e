/*
 * Lists videos, either all of them or one folder's, loads them off the UI thread and lets the user
 * play, inspect or delete them. onCreate reads the folder extras and starts LoadVideosTask, which
 * fills videoList in the background and then builds videoAdapter on the UI thread. A tap records
 * the position and then either shows the interstitial, whose close listener opens the player, or
 * opens the player at once. Both paths pass the same bundle and may first send the user to the
 * system write-settings screen. A long press enters a multi-select action mode whose callback
 * keeps selectedVideos in step with the checked rows, and delete runs DeleteVideosTask on a
 * snapshot of that list.
 */
package torlabex.zek.maxplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.InterstitialAd;
import unnamed.VideoListAdapter;
import unnamed.AppConfig;
import unnamed.VideoItem;
import unnamed.FileUtils;
import unnamed.VideoStore;

    public class VideoActivity extends AppCompatActivity {
        /**
         * Holds the last intent built by a launch path; each launch overwrites it before starting
         * an activity.
         */
        Intent intent;
        /**
         * Position of the tapped row, written by ItemClickListener before the ad shows so that
         * onAdClosed can read it later.
         */
        int videoIndex;
        /**
         * Gate for AdClosedAction: it starts playback only while this is 0, and each row tap sets
         * it to 0.
         */
        private int launchState;
        /**
         * Set on the delete path so that DeleteVideosTask can close the mode after the list is
         * refreshed; onPause also finishes it when it is set.
         */
        private ActionMode actionMode;
        /**
         * Items checked in the current action mode, added and removed by onItemCheckedStateChanged
         * and cleared when a mode is created.
         */
        private List<VideoItem> selectedVideos = new ArrayList<>();
        /**
         * Replaced as a whole by LoadVideosTask; the same reference goes to the adapter and to
         * every playback bundle.
         */
        private List<VideoItem> videoList = new ArrayList<>();
        /**
         * Both values come from the launching intent's extras; when both are null the screen shows
         * every video instead of one folder.
         */
        private String folderPath;
        private String folderName;
        private ListView listView;
        private VideoListAdapter videoAdapter;
        private InterstitialAd interstitialAd;
        private AdView bannerAd;
        private Handler handler = new Handler();
        /**
         * PlaceholderRunnable's run body is empty, so this runnable does nothing if posted.
         */
        private Runnable emptyRunnable = new PlaceholderRunnable(this);

        /**
         * Requests a new interstitial; it is called once in onCreate and again after every close,
         * so the next tap can show one.
         */
        private void loadAd() {
            interstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
        }
        @Override
        public void onBackPressed() {
            super.onBackPressed();
        }
        @SuppressLint({"NewApi", "WrongConstant"})
        @Override
        public void onActivityResult(int requestCode, final int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            if (!Settings.System.canWrite(this)){
                Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();

            }

        }

        @SuppressLint("WrongViewCast")
        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.fragment_folders);
            interstitialAd = new InterstitialAd(this);
            // The ad unit and close listener are set only when ads are enabled; otherwise no load
            // is requested, and a tap launches directly whenever isLoaded reports false.
            if (AppConfig.adsEnabled) {
                interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                interstitialAd.setAdListener(new VideoActivity.AdClosedAction());
                loadAd();
            }

            // The banner is requested whatever the value of AppConfig.adsEnabled.
            bannerAd = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAd.loadAd(adRequest);
            // A missing extras bundle leaves folderPath and folderName null, which selects the
            // all-videos query in LoadVideosTask.
            Bundle bundle = this.getIntent().getExtras();
            if(bundle != null) {
                this.folderPath = bundle.getString("path");
                this.folderName = bundle.getString("name");
            }
            this.findViewById(R.id.ic_back).setOnClickListener(new BackClickListener());
            this.listView = this.findViewById(R.id.listview);

            if(this.folderName != null) {
                this.setTitle(this.folderName);
            }
            (new LoadVideosTask()).execute(new Void[0]);
            this.listView.setOnItemClickListener(new ItemClickListener());
            // A long press starts the action mode handled by SelectionModeCallback.
            this.listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
            this.listView.setMultiChoiceModeListener(new SelectionModeCallback(this));
        }

        @Override
        public void onPause() {
            // Ending the mode here runs onDestroyActionMode, which clears the adapter's
            // highlights, so no highlighted rows remain once the screen pauses.
            if(this.actionMode != null) {
                this.actionMode.finish();
            }
            super.onPause();
        }

        @Override
        public void onResume() {
            if(this.folderName != null) {
                this.setTitle(this.folderName);
            } else {
                this.setTitle("All Videos");
            }
            super.onResume();
        }

        /**
         * Connects the list's modal multi-select to the activity: it tracks checked rows in
         * selectedVideos, mirrors them in the adapter's highlight state and handles the delete and
         * info menu actions.
         */
        class SelectionModeCallback implements AbsListView.MultiChoiceModeListener {
            final VideoActivity activity;
            /**
             * Running count of checked rows; it equals selectedVideos.size() as long as every
             * check and uncheck passes through onItemCheckedStateChanged.
             */
            private int selectedCount = 0;

            SelectionModeCallback(VideoActivity activity) {
                this.activity = activity;
            }
            @SuppressLint("WrongConstant")
            public boolean onActionItemClicked(final ActionMode mode, MenuItem menuItem) {
                int itemID = menuItem.getItemId();
                if(itemID == R.id.delete) {
                    View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_delete,null);
                    TextView messageText = dialogView.findViewById(R.id.message);
                    TextView titleText = dialogView.findViewById(R.id.title_text);
                    titleText.setText(this.activity.getResources().getString(R.string.delete_video));
                    messageText.setText(this.activity.getResources().getString(R.string.this_will_delete_video));
                    final Button btOk = dialogView.findViewById(R.id.btn_ok);
                    final Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                    final Dialog dialog = new Dialog(this.activity);
                    dialog.setContentView(dialogView);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
                    // getIdentifier looks up the platform title divider by name; when no such view
                    // is found the result is null and the divider step is skipped.
                    View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if(divider != null) {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    dialog.show();
                    // Stored so that refreshAfterDelete can finish this mode once the rows are
                    // gone; cancelling leaves the mode open.
                    this.activity.actionMode = mode;
                    btOk.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            (new DeleteVideosTask()).execute(new Void[0]);
                            dialog.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else if (itemID == R.id.info) {
                    // Exactly one checked video shows its full details; any other count, zero
                    // included, takes the summary branch.
                    if(this.activity.selectedVideos.size() == 1) {
                        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_details_video,null);
                        TextView title = dialogView.findViewById(R.id.video_title);
                        TextView name = dialogView.findViewById(R.id.video_name);
                        TextView path = dialogView.findViewById(R.id.video_path);
                        TextView date = dialogView.findViewById(R.id.video_date_added);
                        TextView mime = dialogView.findViewById(R.id.video_mime);
                        TextView resolution =dialogView.findViewById(R.id.video_resolution);
                        TextView duration = dialogView.findViewById(R.id.video_duration);
                        TextView size = dialogView.findViewById(R.id.video_size);
                        final FloatingActionButton btnOk = dialogView.findViewById(R.id.btn_ok);
                        if (this.activity.selectedVideos.get(0) != null) {
                            title.setText(this.activity.selectedVideos.get(0).getTitle());
                            name.setText(this.activity.selectedVideos.get(0).getName());
                            path.setText(this.activity.selectedVideos.get(0).getPath());
                            date.setText(this.activity.selectedVideos.get(0).getDateAdded());
                            mime.setText(this.activity.selectedVideos.get(0).getMimeType());
                            resolution.setText(this.activity.selectedVideos.get(0).getResolution());
                            duration.setText(this.activity.selectedVideos.get(0).getDuration());
                            size.setText(this.activity.selectedVideos.get(0).getSize());
                        } else {
                            // A null entry produces only a toast with the count, and the empty
                            // details dialog below still opens.
                            Toast.makeText(this.activity, "Size " + this.activity.selectedVideos.size(), Toast.LENGTH_SHORT).show();
                        }

                        final Dialog dialog = new Dialog(this.activity);
                        dialog.setContentView(dialogView);
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
                        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                        if(divider != null) {
                            divider.setBackgroundColor(Color.TRANSPARENT);
                        }
                        dialog.show();
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_box_details_multiple_video,null);
                        TextView size = dialogView.findViewById(R.id.video_size);
                        final FloatingActionButton btnOk = dialogView.findViewById(R.id.btn_ok);
                        TextView totalSelected = dialogView.findViewById(R.id.total_selected);
                        totalSelected.setText("" + this.activity.selectedVideos.size());
                        // Sizes are summed as a long, so totals past the int range stay exact:
                        // 700,000,000 and 1,600,000,000 bytes give 2,300,000,000.
                        long total = 0;
                        for (VideoItem video: this.activity.selectedVideos) {
                            total = total + video.getSizeBytes();
                        }
                        size.setText(FileUtils.formatSize(total, false));

                        final Dialog dialog = new Dialog(this.activity);
                        dialog.setContentView(dialogView);
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
                        View divider = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                        if(divider != null) {
                            divider.setBackgroundColor(Color.TRANSPARENT);
                        }
                        dialog.show();
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
                return false;
            }

            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // The counter and the selection start empty each time the mode opens, because the
                // list clears all checks when a mode ends.
                this.selectedCount = 0;
                this.activity.selectedVideos.clear();
                this.activity.getMenuInflater().inflate(R.menu.menu_cab_videos, menu);
                return true;
            }

            public void onDestroyActionMode(ActionMode mode) {
                // Removes the highlight from every row in the adapter; selectedVideos itself is
                // emptied only when the next mode is created.
                this.activity.videoAdapter.clearSelection();
            }

            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                if(checked) {
                    // The adapter's item at the row position is stored, so the row must still map
                    // to the same item when it is later unchecked.
                    this.activity.selectedVideos.add((VideoItem)this.activity.videoAdapter.getItem(position));
                    ++this.selectedCount;
                }else {
                    // remove(Object) drops the first element equal to the row's item, so each
                    // uncheck undoes exactly one earlier add.
                    this.activity.selectedVideos.remove(this.activity.videoAdapter.getItem(position));
                    --this.selectedCount;
                }

                // Keeps the adapter's highlight state in step with the list's check state; after
                // three checks the title reads 3 selected.
                this.activity.videoAdapter.setItemSelected(position, checked);
                mode.setTitle(this.selectedCount + " selected");
            }

            /**
             * Returning false tells the framework that the menu was not changed here.
             */
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        }

        /**
         * Deletes on AsyncTask's worker thread and updates the list on the UI thread:
         * doInBackground reaches deleteVideos through runDeleteVideos, and onPostExecute reaches
         * refreshAfterDelete through finishDelete.
         */
        class DeleteVideosTask extends AsyncTask<Void, Void, Void> {
            // The videos confirmed for delete; rows can still be checked while the task runs.
            private final List<VideoItem> videos = new ArrayList<>(VideoActivity.this.selectedVideos);

            private DeleteVideosTask() {
            }

            protected Void deleteVideos(Void... params) {
                (new VideoStore(VideoActivity.this)).deleteVideos(this.videos);
                return null;
            }

            protected void refreshAfterDelete(Void result) {
                // The adapter's list is changed here on the UI thread, right before the list is
                // told.
                VideoActivity.this.videoAdapter.removeVideos(this.videos);
                VideoActivity.this.videoAdapter.notifyDataSetChanged();
                // Finishing the mode runs onDestroyActionMode, which clears the highlights;
                // actionMode was set when delete was tapped, before this task started.
                VideoActivity.this.actionMode.finish();
                super.onPostExecute(result);
            }

            protected Void runDeleteVideos(Void... params) {
                return deleteVideos(params);
            }

            protected void finishDelete(Void result) {
                refreshAfterDelete(result);
            }

            protected Void doInBackground(Void... params) {
                return runDeleteVideos(params);
            }

            protected void onPostExecute(Void result) {
                finishDelete(result);
            }
        }

        /**
         * Queries VideoStore on the worker thread, then installs a fresh adapter on the UI thread,
         * using the same wrapper chain as DeleteVideosTask.
         */
        class LoadVideosTask extends AsyncTask<Void, Void, Void> {
            private LoadVideosTask() {
            }

            protected Void loadVideos(Void... params) {
                // All videos are listed only when both extras are absent; a name without a path
                // still takes the folder branch, with a null path.
                if(VideoActivity.this.folderPath == null && VideoActivity.this.folderName == null) {
                    VideoActivity.this.videoList = (new VideoStore(VideoActivity.this)).getAllVideos();
                } else {
                    VideoActivity.this.videoList = (new VideoStore(VideoActivity.this)).getVideosInFolder(VideoActivity.this.folderPath);
                }
                return null;
            }

            protected void showVideos(Void result) {
                // Each load builds a new adapter, which replaces any earlier one that the
                // selection callback used.
                VideoActivity.this.videoAdapter = new VideoListAdapter(VideoActivity.this, VideoActivity.this.videoList);
                VideoActivity.this.listView.setAdapter(VideoActivity.this.videoAdapter);
                super.onPostExecute(result);
            }

            protected Void runLoadVideos(Void... params) {
                return loadVideos(params);
            }

            protected void finishLoad(Void result) {
                showVideos(result);
            }

            protected Void doInBackground(Void... params) {
                return runLoadVideos(params);
            }

            protected void onPostExecute(Void result) {
                finishLoad(result);
            }
        }

        class PlaceholderRunnable implements Runnable {
            final VideoActivity activity;

            PlaceholderRunnable(VideoActivity activity) {
                this.activity = activity;
            }

            public void run() {

            }
        }

        /**
         * Runs when the interstitial is closed: it opens the player for videoIndex through the
         * same permission check as a direct tap, then requests the next ad.
         */
        class AdClosedAction extends AdListener {


            @SuppressLint("WrongConstant")
            @Override
            public void onAdClosed() {
                if (launchState == 0) {
                    // Settings.System.canWrite exists from API 23 (M) on, so older versions skip
                    // the check and start the player at once.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Log.println(Log.ASSERT, "path1", String.valueOf(videoIndex));
                        intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", videoIndex);
                        // The keys video_index and video_list inside the video_info extra must
                        // match what VideoPlayActivity.onCreate reads; the cast needs videoList to
                        // be Serializable, or it throws ClassCastException.
                        bundle.putSerializable("video_list", (Serializable) videoList);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);
                    } else {
                        if (Settings.System.canWrite(VideoActivity.this)) {
                            Log.println(Log.ASSERT, "path2", String.valueOf(videoIndex));
                            intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", videoIndex);
                            bundle.putSerializable("video_list", (Serializable) videoList);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);
                        } else {
                            Log.println(Log.ASSERT, "path3", String.valueOf(videoIndex));
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                            // Without the grant, the system write-settings screen opens for this
                            // package with request code 0, and its result arrives in
                            // onActivityResult; playback does not start by itself afterwards.
                            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            String packageName = getPackageName();
                            intent.setData(Uri.parse("package:" + packageName));
                            startActivityForResult(intent, 0);
                        }
                    }
                }
                // Reloading after every close, whether or not a video launched, keeps an ad ready
                // for the next tap.
                loadAd();
            }
        }

        @SuppressLint("WrongConstant")
        class ItemClickListener implements AdapterView.OnItemClickListener {
            ItemClickListener() {
            }

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Written before the ad shows because the close callback launches from these
                // fields, not from the click arguments.
                videoIndex = position;
                launchState = 0;
                // When an ad shows, nothing else happens here; the player opens later in
                // AdClosedAction.onAdClosed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // The log tags path1, path2 and path3 mark which branch ran, with the row
                        // index as the message.
                        Log.println(Log.ASSERT, "path1", String.valueOf(videoIndex));
                        intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", videoIndex);
                        bundle.putSerializable("video_list", (Serializable) videoList);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);
                    } else {
                        if (Settings.System.canWrite(VideoActivity.this)) {
                            Log.println(Log.ASSERT, "path2", String.valueOf(videoIndex));
                            intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", videoIndex);
                            bundle.putSerializable("video_list", (Serializable) videoList);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);
                        } else {
                            Log.println(Log.ASSERT, "path3", String.valueOf(videoIndex));
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                            intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            String packageName = getPackageName();
                            intent.setData(Uri.parse("package:" + packageName));
                            startActivityForResult(intent, 0);
                        }
                    }
                }

            }
        }


        /**
         * Finishes the activity when the back icon in the layout is tapped.
         */
        class BackClickListener implements View.OnClickListener {
            BackClickListener() {
            }

            public void onClick(View arg0) {
                VideoActivity.this.finish();
            }
        }
    }
