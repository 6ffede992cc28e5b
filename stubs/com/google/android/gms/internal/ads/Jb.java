// Stand-in for the Google Mobile Ads SDK (a native ad); not the SDK's code.
package com.google.android.gms.internal.ads;

import adclient.AdMediaContent;

import nativead.NativeAdHandle;

public class Jb implements NativeAdHandle {
    public Rd a = new Rd();
    public hk c;
    public String body;
    public String headline;
    public String advertiser;
    public String callToAction;
    public AdMediaContent media = new AdMediaContent();
    public String price;
    public Double stars;
    public String store;

    public String a() {
        return body;
    }

    public String b() {
        return headline;
    }

    public String c() {
        return advertiser;
    }

    public String d() {
        return callToAction;
    }

    public AdMediaContent e() {
        return media;
    }

    public String f() {
        return price;
    }

    public Double g() {
        return stars;
    }

    public String h() {
        return store;
    }
}
