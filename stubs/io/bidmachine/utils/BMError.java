// Stand-in for BidMachine's io.bidmachine.utils.BMError (not served by the registries here).
package io.bidmachine.utils;

public class BMError {
}
