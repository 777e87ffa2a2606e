// Stand-in for the Google Mobile Ads AdMob mediation adapter (play-services-ads is not served here); only its class name is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
