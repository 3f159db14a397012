// Stand-in for Audience Network's com.facebook.ads.AdError: the stand-in ads never fail.
package com.facebook.ads;

public class AdError {
}
