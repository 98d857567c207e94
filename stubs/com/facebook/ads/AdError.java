// Stand-in for the ad network's SDK (not served by any registry): see README, "Ad stand-in".
package com.facebook.ads;

/**
 * Handed to listeners when a load fails; here only for want of a network.
 */
public class AdError {
}
