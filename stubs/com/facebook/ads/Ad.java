// Stand-in for Facebook's Audience Network SDK, which no registry here serves: there is no ad network.
package com.facebook.ads;

/**
 * An ad that a listener hears about.
 */
public interface Ad {
}
