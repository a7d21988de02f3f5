/*
 * Shows a list of other apps. onCreate reads the packages and icons lists from the intent and
 * gives them to AppListAdapter, which binds each recycled row with the package name and, through
 * ImageLoader and Glide, the icon of the same index. Taps on a row go to a listener built with the
 * adapter and the row's position, and taps on the close button go to a listener built with the
 * activity.
 */
package com.welritia.tonkoffline;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.freeLine.rummy.R;

import app.game.ui.ImageLoadListener;
import app.game.ui.MarketLinkClickListener;
import app.game.ui.WebActivityClickListener;

import java.util.ArrayList;

/**
 * The more-games list: one row per app of the config's moreGames list, its icon and name; a tap
 * opens the app's store page. Dashboard's more-games control starts it with the parsed lists,
 * "icons" and "packages".
 */
public class WebActivity extends BaseActivity {
    public ListView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        findViewById(R.id.btn_close).setOnClickListener(new WebActivityClickListener(this));
        ArrayList<String> packages = getIntent().getStringArrayListExtra("packages");
        ArrayList<String> icons = getIntent().getStringArrayListExtra("icons");
        appList = findViewById(R.id.app_list);
        // A missing package list becomes an empty one, so getCount returns 0 and no rows show;
        // icons may stay null, since getView checks them row by row.
        appList.setAdapter(new AppListAdapter(packages != null ? packages : new ArrayList<String>(), icons));
    }

    public class AppListAdapter extends BaseAdapter {
        /**
         * Public so that code given only the adapter, such as each row's click listener, can reach
         * the activity.
         */
        public final WebActivity activity = WebActivity.this;
        public final ArrayList<String> packageNames;
        public final ArrayList<String> iconUrls;
        public final ImageLoader imageLoader = new ImageLoader();

        public AppListAdapter(ArrayList<String> packageNames, ArrayList<String> iconUrls) {
            this.packageNames = packageNames;
            this.iconUrls = iconUrls;
        }

        @Override
        public int getCount() {
            return packageNames.size();
        }

        @Override
        public Object getItem(int position) {
            return packageNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Every field below is set again on each call, so a recycled row keeps nothing from
            // its earlier position.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.web_app_item, parent, false);
            }
            ((TextView) view.findViewById(R.id.app_name)).setText(packageNames.get(position));
            // With no icon list, or fewer icons than packages, null is loaded and the row keeps
            // the launcher icon; with 3 packages and 2 icons, the third row does.
            imageLoader.load(iconUrls != null && position < iconUrls.size() ? iconUrls.get(position) : null,
                    (ImageView) view.findViewById(R.id.app_icon));
            // A new listener on each bind carries this row's current position, which a recycled
            // view's old listener would not.
            view.setOnClickListener(new MarketLinkClickListener(this, position));
            return view;
        }
    }

    /** Loads a row's icon; the launcher icon stands in until it comes, or when it fails. */
    public class ImageLoader {
        public void load(String url, ImageView target) {
            Glide.with(WebActivity.this).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                    .listener(new ImageLoadListener(this)).into(target);
        }
    }
}
