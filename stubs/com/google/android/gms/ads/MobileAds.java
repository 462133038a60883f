// Stand-in for Google Mobile Ads' MobileAds: no ad server is reached here, so there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
