/*
 * Shows an exit screen with a banner and a three-column grid of promoted apps, then either closes
 * the app or returns to Start_Activity. The ad list is shared through Start_Activity.AdItem: a
 * non-empty list is shown at once, while an empty one makes LoadAdsTask post to the ad service on
 * a worker thread, parse the JSON into AdItem entries and store them, after which onPostExecute
 * calls showAds on the UI thread. Tapping a grid cell starts TrackClickTask, which posts the click
 * count in the background, and at the same time opens the store page for that package. Yes
 * broadcasts "ACTION_CLOSE" and finishes the task's activities; No brings Start_Activity back.
 */
package torlabex.zek.maxplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.picasso.Picasso;

import unnamed.AdRequest;
import unnamed.AdViewHolder;
import unnamed.AppConfig;
import unnamed.ItemClickSupport;

public class AdViewExit extends Activity implements View.OnClickListener {
    Button yesButton, noButton;
    RecyclerView adRecyclerView;
    /**
     * Holds the "success" field of the last ad-service response; entries are parsed only when it
     * is 1.
     */
    int success = 0;
    /**
     * Set to this in onCreate before initViews, because showAds hands it to the adapter and both
     * network methods read its package name.
     */
    private Context context;
    ArrayList<Start_Activity.AdItem> adList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.adview_layout_exit);
        AdView adView = this.findViewById(R.id.adView);

        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        context=this;
        initViews();
    }

    private void initViews() {
        yesButton=findViewById(R.id.btnyes);
        noButton=findViewById(R.id.btnno);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        // The shared list is read first, so ads fetched earlier are reused and the network is used
        // only when it holds zero entries.
        adList = Start_Activity.AdItem.getAdList();
        if (adList.size() > 0) {
            showAds();
        } else {
            LoadAdsTask loadAdsTask = new LoadAdsTask();
            // A typed Void[0] is passed so the (Void[]) cast in doInBackground succeeds; calling
            // execute() with no arguments would pass an Object[0] and that cast would throw
            // ClassCastException.
            loadAdsTask.execute(new Void[0]);
        }


    }

    /**
     * finishAffinity needs API 16, hence the annotation on the whole handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btnno:
                Intent i=new Intent(context,Start_Activity.class);
                // CLEAR_TOP brings back an existing Start_Activity in the task and finishes the
                // activities above it, including this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                break;
            case R.id.btnyes:
                Intent closeintent = new Intent("ACTION_CLOSE");
                // The broadcast is sent before finishAffinity, so any receivers registered for
                // "ACTION_CLOSE" get it while this activity still exists.
                sendBroadcast(closeintent);
                finishAffinity();
                break;
        }
    }


    private void showAds() {
        // The list is read again because this also runs after fetchAds has stored the newly parsed
        // entries.
        adList = Start_Activity.AdItem.getAdList();
        if (adList.size() > 0) {
            adRecyclerView = findViewById(R.id.ad_exit_recycle_view);
            adRecyclerView.setHasFixedSize(true);
            // Freezing the layout stops later layout passes and scrolling, so the grid keeps the
            // cells it first laid out.
            adRecyclerView.setLayoutFrozen(true);

            // Three columns fill row by row; for example, 7 ads give rows of 3, 3 and 1.
            GridLayoutManager lm = new GridLayoutManager(this, 3);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            adRecyclerView.setLayoutManager(lm);

            AdGridAdapter adGridAdapter = new AdGridAdapter(context, adList);
            adRecyclerView.setAdapter(adGridAdapter);
            ItemClickSupport.addTo(adRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The position indexes the same adList that the adapter binds from, so the
                    // tapped cell maps to the ad it displays.
                    openStore(adList.get(position).getAppName(), adList.get(position).getPackageName());
                }
            });
        } else {
            hideAds();
        }
    }



    private void hideAds() {

    }

    /**
     * Runs only on TrackClickTask's worker thread, since it does blocking network I/O. It posts
     * this app's package, the clicked package and a fixed ad type. The response is only logged,
     * and errors are swallowed, so a failed count never blocks or affects opening the store.
     */
    private void sendDownloadCount(String clickedPackageName) {
        HttpClient client = new DefaultHttpClient();
        HttpPost httppost;
        ArrayList<NameValuePair> parameters = null;

        httppost = new HttpPost(AppConfig.adServiceUrl + "updatedownloadcount.php");

        try {

            parameters = new ArrayList<NameValuePair>();
            parameters.add(new BasicNameValuePair("frompackagename", context.getPackageName()));
            parameters.add(new BasicNameValuePair("clickedpackagename", clickedPackageName));
            parameters.add(new BasicNameValuePair("adtype", "2"));
            httppost.setEntity(new UrlEncodedFormEntity(parameters));

            // Execute HTTP Post Request
            HttpResponse response = client.execute(httppost);

            String responseText = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", responseText + "");
        } catch (ClientProtocolException e) {
            // failures are ignored
        } catch (IOException e) {
            // failures are ignored
        }

    }

    /**
     * The click count is sent in the background first, and then the store opens right away without
     * waiting for it; Uri.encode escapes the package name before it is put into the query.
     */
    private void openStore(String app_name, String packageName) {
        TrackClickTask trackClickTask = new TrackClickTask();
        trackClickTask.execute(new String[]{packageName});
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + Uri.encode(packageName))));
        } catch (android.content.ActivityNotFoundException anfe) {
            // The market scheme throws ActivityNotFoundException when no app handles it, so the
            // same details page is opened as a web URL instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(packageName))));
        }
    }

    /**
     * With an empty body, Back does nothing, so the user must leave through one of the two
     * buttons.
     */
    @Override
    public void onBackPressed() {
        // back is ignored on the exit screen
    }

    /**
     * Binds the given list as it is; getItemCount sets the range of positions, 0 to size-1, that
     * bindItemView receives.
     */
    public class AdGridAdapter extends RecyclerView.Adapter {
        ArrayList<Start_Activity.AdItem> ads = new ArrayList<>();
        Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((AdViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        public AdGridAdapter(Context context, ArrayList<Start_Activity.AdItem> ads) {
            this.ads = ads;
            this.context = context;
        }


        public AdViewHolder createItemView(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adview_listitem_exit, parent, false);

            return new AdViewHolder(itemView);
        }


        public void bindItemView(AdViewHolder holder, int position) {
            Start_Activity.AdItem ad = ads.get(position);

            // Uses the outer activity's context field; Picasso loads the icon URL asynchronously
            // into the holder's image view.
            Picasso.with(AdViewExit.this.context).load(ad.getAppIcon()).into(holder.icon);
            holder.name.setText(ad.getAppName());
            // setTextSize(float) takes scaled pixels, so the label is 12sp.
            holder.name.setTextSize(12);
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }
    }

    /**
     * Runs only on LoadAdsTask's worker thread. It expects a JSON object with an int "success" and
     * a "data" array of objects carrying app_name, app_desc, package_name and app_icon. Any
     * missing key throws JSONException, which stops the loop, but entries added before it stay in
     * the list.
     */
    private void fetchAds() {
        HttpClient client = new DefaultHttpClient();
        HttpPost httppost;
        ArrayList<NameValuePair> parameters;

        httppost = new HttpPost(AppConfig.adServiceUrl + "getalladsnew.php");

        try {

            parameters = new ArrayList<NameValuePair>(3);
            parameters.add(new BasicNameValuePair("packagename", context.getPackageName()));
            httppost.setEntity(new UrlEncodedFormEntity(parameters));

            // Execute HTTP Post Request
            HttpResponse response = client.execute(httppost);

            String responseText = EntityUtils.toString(response.getEntity());

            Log.i("Response : ", responseText + "");

            JSONObject jsonObject = new JSONObject(responseText);
            success = jsonObject.getInt("success");
            if (success == 1) {

                JSONArray jsonArray = jsonObject.getJSONArray("data");


                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject packageDetails = jsonArray.getJSONObject(i);
                    String app_name = packageDetails.getString("app_name");
                    // The description is read and then dropped, so a missing "app_desc" still
                    // aborts parsing at that entry.
                    packageDetails.getString("app_desc");
                    String packageName = packageDetails.getString("package_name");
                    String app_icon = packageDetails.getString("app_icon");

                    Start_Activity.AdItem adDetails = new Start_Activity.AdItem();
                    adDetails.setAppName(app_name);
                    adDetails.setPackageName(packageName);
                    adDetails.setAppIcon(app_icon);
                    adList.add(adDetails);
                    // The list is stored back after every append, so a parse that fails partway
                    // still shares the entries read so far.
                    Start_Activity.AdItem.setAdList(adList);

                }


            }

        } catch (ClientProtocolException e) {
            // failures are ignored
        } catch (IOException e) {
            // failures are ignored
        } catch (JSONException e) {
            // failures are ignored
        }

    }

    class TrackClickTask extends AsyncTask {
        private TrackClickTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] params) {

            return trackClick((String[]) params);

        }

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the UI thread after the post; the result is always null.
            onTrackDone((Void) o);
        }

        protected Void trackClick(String... params) {
            sendDownloadCount(params[0]);
            return null;
        }

        protected void onTrackDone(Void result) {
            super.onPostExecute(result);

        }
    }

    class LoadAdsTask extends AsyncTask {
        private LoadAdsTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Object doInBackground(Object[] params) {

            return loadAds((Void[]) params);

        }


        @Override
        protected void onPostExecute(Object o) {
            onAdsLoaded((Void) o);
        }

        protected Void loadAds(Void... params) {
            fetchAds();
            return null;
        }

        /**
         * Runs on the UI thread after fetchAds; if nothing was parsed, showAds finds an empty list
         * and takes its else branch.
         */
        protected void onAdsLoaded(Void result) {
            super.onPostExecute(result);
            showAds();
        }
    }
}
