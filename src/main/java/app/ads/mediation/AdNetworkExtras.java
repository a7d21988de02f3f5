package app.ads.mediation;

import com.google.android.gms.ads.mediation.NetworkExtras;

/**
 * {@link AdNetworkExtras} marks extras for a particular ad network; it is a {@link NetworkExtras}.
 */
@Deprecated
public interface AdNetworkExtras extends NetworkExtras {

}
