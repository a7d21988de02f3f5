/*
 * Attaches the base context, then runs the Utils init, setup and install steps in that order. It
 * builds a merged Resources object, which later getResources and getAssets calls return in place
 * of the defaults.
 */
package a.z;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import mirror.Utils;

import utils.PreferenceManager;

public class MyApplication extends PreferenceManager {

    private Resources mergeResources;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Utils.init(this);
        Utils.setup();
        Utils.install(this);
        mergeResources = Utils.createMergedResources(this);
    }

    @Override
    public Resources getResources() {
        // While mergeResources is still null, for example when called before attachBaseContext
        // assigns it, the superclass resources are used.
        return mergeResources == null ? super.getResources() : mergeResources;
    }

    @Override
    public AssetManager getAssets() {
    	// Assets are taken from getResources, so they come from the merged Resources once that
    	// exists.
    	return getResources().getAssets();
    }
}
