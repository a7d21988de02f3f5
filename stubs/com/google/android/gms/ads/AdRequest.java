package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK (old API; an ad service on hosts these machines lack): an ad request. */
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
