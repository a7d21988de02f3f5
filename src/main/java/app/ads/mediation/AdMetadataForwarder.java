/*
 * Passes ad metadata along when it changes: the held adapter is read through
 * AbstractAdViewAdapter.b and AbstractAdViewAdapter.a, and the Bundle from the first goes to zzb
 * on the second. A factorial helper shares no state with it.
 */
package app.ads.mediation;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;

public final class AdMetadataForwarder extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataForwarder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onAdMetadataChanged() {
        // When either value is null the change is dropped without any call, so nothing is
        // forwarded until both are present.
        if (AbstractAdViewAdapter.b(this.adapter) != null && AbstractAdViewAdapter.a(this.adapter) != null) {
            Bundle adMetadata = AbstractAdViewAdapter.b(this.adapter).getAdMetadata();
            AbstractAdViewAdapter.a(this.adapter).zzb(adMetadata);
        }
    }
    /**
     * Multiplies 1 through n into a long, so n = 5 gives 120 and n = 0 gives 1; negative n throws,
     * and any n above 20 overflows long and wraps.
     */
    public long factorial(int n) {

        if (n < 0) {
            throw new ArithmeticException("n < 0");
        }
        long result = 1;
        for (int i = 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }

}
