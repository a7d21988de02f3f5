/*
 * Parses configJson, takes the game.banner array and picks one entry at random. It sends a display
 * tracking request through Dashboard.UrlFetchTask, then loads the entry's close icon and banner
 * image with Universal Image Loader. The tracking URL base comes from the "game.track" system
 * property or a built-in default. Tapping the banner sends a click tracking request, opens the
 * Play Store page for the entry's package name and closes the screen.
 */
package com.welritia.tonkoffline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.freeLine.rummy.R;

import app.game.ui.BannerClickListener;
import app.game.ui.BannerAltClickListener;
import app.game.ui.BannerImageLoadAdapter;
import app.game.ui.BannerLoadListener;

import app.game.GameApp;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one random banner from the JSON in configJson. It finishes at once if there are no
 * banners or the JSON cannot be read.
 */
public class Banner_activity  extends BaseActivity {
	public ImageView bannerImage, bannerCloseImage;
	public DisplayImageOptions displayOptions;
	public ProgressBar progressBar;
	public GameApp gameState = GameApp.getInstance();
	/**
	 * Empty until a banner entry is read; onBannerClick does nothing while it stays empty.
	 */
	public String packageName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.banner_activity);

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// An empty URL or a failed load shows the launcher icon instead.
		builder.showImageForEmptyUri(R.mipmap.ic_launcher);
		builder.showImageOnFail(R.mipmap.ic_launcher);
		displayOptions = builder.build();

		bannerImage = (ImageView) findViewById(R.id.banner_Image);
		bannerCloseImage = (ImageView) findViewById(R.id.imgclose);

		progressBar=(ProgressBar)findViewById(R.id.pbar);

		bannerCloseImage.setOnClickListener(new BannerClickListener(this));
		bannerImage.setOnClickListener(new BannerAltClickListener(this));

		try {
			JSONObject obj=new JSONObject(gameState.configJson);
			if (obj.getJSONObject("game").getJSONArray("banner").length() > 0) {
				// Tracking requests append det=android, game_name=tonk and an action of display or
				// click to the base URL.
				new Dashboard.UrlFetchTask(this).execute(System.getProperty("game.track", "https://www.gamesite.example:3501/offlinetrack") + "?det=android"+"&game_name=tonk&action=display");
				Random r = new Random();
				// nextInt(length) picks an index from 0 to length-1; length was checked above to
				// be greater than 0.
				int index=r.nextInt(obj.getJSONObject("game").getJSONArray("banner").length());
				bannerImage.setVisibility(View.VISIBLE);

				// Each entry needs string fields pn, bcpath and banner; a missing one throws
				// JSONException, which the catch turns into finish.
				packageName = obj.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("pn");

				String closeUrl = obj.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("bcpath");
				String bannerurl = obj.getJSONObject("game").getJSONArray("banner").getJSONObject(index).getString("banner");

				ImageLoader.getInstance().displayImage(closeUrl, bannerCloseImage,displayOptions,new BannerImageLoadAdapter(this));
				ImageLoader.getInstance().displayImage(bannerurl, bannerImage, displayOptions,new BannerLoadListener(this));
			}else {
				finish();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			finish();
		}
	}

	public void onCloseClick(View v){
		finish();
	}

	public void onBannerClick(View v){
		if(!packageName.equals("")){
			gameState.handleEvent("Banner","Click");
			new Dashboard.UrlFetchTask(this).execute(System.getProperty("game.track", "https://www.gamesite.example:3501/offlinetrack") + "?det=android"+"&game_name=tonk&action=click");
			// Builds the Play Store details page for the chosen package name.
			String url = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			finish();
		}
	}

	/**
	 * Sorts ascending in place and stops after the first pass with no swaps; {3, 1, 2} becomes {1,
	 * 2, 3} in the first pass, and the second pass finds nothing to swap and stops.
	 */
	public void bubbleSort(int[] kreten) {

		// sicherheitshalber
		if (kreten == null || kreten.length <= 1) {
			return;
		}

		for (int i = 0; i < kreten.length - 1; i++) {
			boolean isSorted = true;
			for (int k = 0; k < kreten.length - i - 1; k++) {
				if (kreten[k] > kreten[k + 1]) {
					int temp = kreten[k];
					kreten[k] = kreten[k + 1];
					kreten[k + 1] = temp;
					isSorted = false;
				}
			}
			if (isSorted) {
				break;
			}
		}
	}

}
