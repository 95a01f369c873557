// Stand-in for BidMachine's io.bidmachine.AdProcessCallback (not served by the registries here),
// which the program's merged callback class passes on. The stand-in SDK processes no ads.
package io.bidmachine;

public interface AdProcessCallback {
}
