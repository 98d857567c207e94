// Stand-in for the ad network's SDK (not served by any registry): see README, "Ad stand-in".
package com.facebook.ads;

/**
 * Anything the ad network hands to a listener.
 */
public interface Ad {
}
