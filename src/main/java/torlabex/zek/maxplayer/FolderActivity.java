/*
 * Lists the folders that FolderLoader finds, opens VideoActivity for a tapped folder, and supports
 * a multi-select action mode for deleting folders or showing their details. LoadFoldersTask scans
 * on a worker thread, and its onPostExecute builds the FolderAdapter on the UI thread from the
 * same folders list that the click listener indexes. While the action mode is active,
 * MultiChoiceListener keeps selectedPaths and selectedFolders in step with the checked rows and
 * with the adapter's highlight. Confirming Delete passes a copy of selectedPaths to
 * DeleteFoldersTask, which deletes those paths in the background and then removes them from the
 * adapter.
 */
package torlabex.zek.maxplayer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AdRequest;
import unnamed.FileUtils;
import unnamed.Folder;
import unnamed.FolderAdapter;
import unnamed.FolderLoader;

public class FolderActivity extends AppCompatActivity {
    private ListView listView;
    private FolderAdapter folderAdapter;
    private boolean selectionMode = false;
    /**
     * Starts empty and is replaced on the worker thread by the scan result; it is read by position
     * only after the adapter has been set.
     */
    private List<Folder> folders = new ArrayList<>();
    /**
     * Parallel to selectedFolders: one path is added or removed each time a folder is added or
     * removed there.
     */
    private List<String> selectedPaths;
    private List<Folder> selectedFolders;
    private Handler handler = new Handler();
    private Runnable emptyTask = new EmptyRunnable(this);
    /**
     * Records the position of the last folder tapped.
     */
    int selectedIndex;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_folders);
        selectedFolders = new ArrayList<>();
        selectedPaths = new ArrayList<>();

        adView = this.findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener());
        // The task's onPostExecute runs on the main thread only after onCreate returns, so
        // listView has been assigned by the time it calls setAdapter.
        new LoadFoldersTask().execute();
        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));

        // In modal multiple choice, a long press starts the action mode, and while that mode is
        // active, taps toggle rows instead of reaching ItemClickListener.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new MultiChoiceListener(this));
    }




    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final FolderActivity owner;

        ItemLongClickListener(FolderActivity context) {
            this.owner = context;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        final FolderActivity owner;

        ItemClickListener(FolderActivity context) {
            this.owner = context;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
            // The list position indexes folders directly, because the adapter was built from that
            // same list.
            selectedIndex = index;
            Intent i = new Intent(owner.getApplicationContext(), VideoActivity.class);
            i.putExtra("path", folders.get(index).getPath());
            i.putExtra("name", folders.get(index).getName());
            owner.startActivity(i);
        }
    }

    class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        /**
         * Mirrors the number of checked rows and is shown as the action mode title.
         */
        private int checkedCount = 0;
        final FolderActivity owner;

        MultiChoiceListener(FolderActivity context) {
            this.owner = context;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Resets the count and the selection when a new action mode starts.
            checkedCount = 0;
            selectedPaths.clear();
            selectedFolders.clear();
            owner.getMenuInflater().inflate(R.menu.menu_cab_folders, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because the menu is never changed after it is created.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete: {
                    // Reset as soon as Delete is chosen, before the dialog is answered.
                    checkedCount = 0;
                    LayoutInflater li = LayoutInflater.from(owner);
                    View view = li.inflate(R.layout.dialog_box_delete, null);
                    TextView message=view.findViewById(R.id.message);
                    TextView title_text=view.findViewById(R.id.title_text);
                    title_text.setText(getResources().getString(R.string.delete_folder));
                    message.setText(getResources().getString(R.string.this_will_delete_folder));
                    final Button btn_ok=view.findViewById(R.id.btn_ok);
                    final Button btn_cancel=view.findViewById(R.id.btn_cancel);
                    final Dialog dialog = new Dialog(owner);
                    dialog.setContentView(view);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
                    // The platform title divider is looked up by name and may not exist, hence the
                    // null check.
                    View divider=dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if (divider != null) {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    dialog.show();

                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The delete runs in the background on a copy of selectedPaths;
                            // mode.finish then triggers onDestroyActionMode, which clears the
                            // adapter selection.
                            DeleteFoldersTask deleteFoldersTask = new DeleteFoldersTask(owner);
                            deleteFoldersTask.execute();
                            dialog.dismiss();
                            mode.finish();
                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; the action mode and the selection
                            // stay as they were.
                            dialog.dismiss();
                        }
                    });

                    break;
                }
                case R.id.menu_details: {
                    View detailsView;
                    Button btn_ok_details;
                    // Exactly one selection shows that folder's name, path, video count and size;
                    // any other count, including zero, shows the multi-folder dialog.
                    if (selectedFolders.size() == 1) {
                        LayoutInflater layoutInflater = LayoutInflater.from(owner);
                        detailsView = layoutInflater.inflate(R.layout.dialog_box_details_folder, null);
                        TextView txtfolder = detailsView.findViewById(R.id.folder_path);
                        TextView txtcount = detailsView.findViewById(R.id.total_videos);
                        TextView video_size=detailsView.findViewById(R.id.size);
                        btn_ok_details = detailsView.findViewById(R.id.btn_ok);
                        TextView txtfoldername=detailsView.findViewById(R.id.folder_name);
                        txtfoldername.setText(selectedFolders.get(0).getName());
                        txtfolder.setText(selectedFolders.get(0).getPath());
                        // Locale.US keeps the count in ASCII digits whatever the device locale.
                        txtcount.setText(String.format(Locale.US, "%d", selectedFolders.get(0).getVideoCount()));
                        video_size.setText(FileUtils.formatSize(selectedFolders.get(0).getSize(),false));

                    } else {
                        LayoutInflater inflater = LayoutInflater.from(owner);
                        detailsView = inflater.inflate(R.layout.dialog_box_details_multiple_folder, null);
                        TextView videosize=detailsView.findViewById(R.id.video_size);
                        btn_ok_details = detailsView.findViewById(R.id.btn_ok);
                        TextView  selected=detailsView.findViewById(R.id.total_selected);
                        selected.setText(""+selectedFolders.size());
                        long size=0;
                        // Sizes are summed into a long; for example, folders of 100, 250 and 50
                        // bytes pass 400 to formatSize.
                        for(int i=0;i<selectedFolders.size();i++)
                        {
                            size=size+selectedFolders.get(i).getSize();
                        }
                        videosize.setText(FileUtils.formatSize(size,false));


                    }
                    final Dialog dialog = new Dialog(owner);
                    dialog.setContentView(detailsView);
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    View divider1 = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    // GONE the divider
                    if (divider1 != null) {
                        divider1.setBackgroundColor(Color.TRANSPARENT);
                    }
                    dialog.show();
                    btn_ok_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    break;
                }
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the highlight in the adapter; selectedPaths and selectedFolders are cleared
            // when the next mode starts.
            folderAdapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            // Each change adds or removes the folder in both selection lists and updates the
            // adapter highlight. For example, checking two rows and then unchecking one sets the
            // title to "1 selected".
            if (checked) {
                checkedCount++;
                // folderAdapter is set before any row exists, so a row can only be checked once it
                // is non-null.
                selectedPaths.add(((Folder) folderAdapter.getItem(position)).getPath());
                selectedFolders.add(((Folder) folderAdapter.getItem(position)));
            } else {
                // Removing by path string drops the first equal entry from selectedPaths.
                selectedPaths.remove(((Folder) folderAdapter.getItem(position)).getPath());
                selectedFolders.remove(folderAdapter.getItem(position));
                checkedCount--;
            }
            folderAdapter.setSelected(position, checked);
            mode.setTitle(checkedCount + " " + "selected");
        }
    }

    class EmptyRunnable implements Runnable {
        final FolderActivity owner;

        EmptyRunnable(FolderActivity context) {
            this.owner = context;
        }

        @Override
        public void run() {

        }
    }

    class DeleteFoldersTask extends AsyncTask<Void, Void, Void> {
        final FolderActivity owner;
        // The paths confirmed for delete; a new selection may start while the task runs.
        final List<String> paths;

        private DeleteFoldersTask(FolderActivity context) {
            this.owner = context;
            // The copy is taken on the UI thread when OK is tapped, before mode.finish and before
            // any later onCreateActionMode clears the original list.
            this.paths = new ArrayList<>(context.selectedPaths);
        }

        /**
         * Runs on a worker thread and does only FolderLoader's delete work, touching no views.
         */
        protected Void doInBackground(Void... params) {
            FolderLoader folderLoader = new FolderLoader(owner);
            folderLoader.deleteFolders(paths);
            return null;
        }

        protected void onPostExecute(Void result) {
            // The adapter is changed on the UI thread, right before the list is told.
            owner.folderAdapter.removeFolders(paths);
            owner.folderAdapter.notifyDataSetChanged();
            super.onPostExecute(result);
        }
    }

    class LoadFoldersTask extends AsyncTask<Void, Void, Void> {

        private LoadFoldersTask() {
        }

        /**
         * The field is replaced on the worker thread; the click listener reads it only after
         * onPostExecute has set an adapter over the same list.
         */
        protected Void doInBackground(Void... params) {
            FolderLoader folderLoader = new FolderLoader(FolderActivity.this);
            folderLoader.scanFolders();
            folders = folderLoader.getFolders();
            return null;
        }

        protected void onPostExecute(Void result) {
            // The adapter is created on the UI thread from the list the scan produced, which keeps
            // adapter positions and folders indexes in step.
            folderAdapter = new FolderAdapter(FolderActivity.this, folders);
            listView.setAdapter(folderAdapter);
            super.onPostExecute(result);
        }
    }


}
