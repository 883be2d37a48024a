// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

/**
 * Why an ad failed. The stand-in never fails, so none is made.
 */
public class AdError {
}
