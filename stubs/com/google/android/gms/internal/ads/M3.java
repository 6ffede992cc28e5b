// Stand-in for the Google Mobile Ads SDK (an ad event); not the SDK's code.
package com.google.android.gms.internal.ads;

public class M3 {
}
