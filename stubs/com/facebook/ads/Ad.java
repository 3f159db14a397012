// Stand-in for Audience Network's com.facebook.ads.Ad: there is no ad network here.
package com.facebook.ads;

public interface Ad {
}
