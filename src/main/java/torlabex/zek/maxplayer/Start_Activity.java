/*
 * Starts the app with a single start button that opens MainActivity, and sends Back to the
 * AdViewExit screen. The nested AdItem holds one promoted app's name, package and icon address. It
 * also keeps a static list of such items, so every screen that calls getAdList reads the same list
 * that setAdList last stored.
 */
package torlabex.zek.maxplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.util.ArrayList;

/**
 * The app's start: its button opens the home screen, and Back opens the exit screen.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new StartClickListener());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back never finishes this activity; it only
        // starts the exit screen.
        startActivity(new Intent(this, AdViewExit.class));
    }

    class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Start_Activity.this is needed because inside the inner listener class a plain this
            // is the listener, not a Context.
            startActivity(new Intent(Start_Activity.this, MainActivity.class));
        }
    }

    /**
     * One promoted app; the list fetched from the ad service is shared by every visit to the exit
     * screen.
     */
    public static class AdItem {
        /**
         * Static, so one list is shared by every caller; it starts empty, not null.
         */
        private static ArrayList<AdItem> adList = new ArrayList<>();
        private String appName;
        private String packageName;
        private String appIcon;

        public static ArrayList<AdItem> getAdList() {
            return adList;
        }

        public static void setAdList(ArrayList<AdItem> list) {
            // A null argument becomes an empty list, so getAdList never returns null.
            adList = list != null ? list : new ArrayList<AdItem>();
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        /** The icon's address. */
        public String getAppIcon() {
            return appIcon;
        }

        public void setAppIcon(String appIcon) {
            this.appIcon = appIcon;
        }
    }
}
