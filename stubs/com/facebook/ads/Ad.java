// Stand-in for the Facebook Audience Network ad service (not the real SDK): an ad object, as
// handed back to the listeners.
package com.facebook.ads;

public interface Ad {
}
