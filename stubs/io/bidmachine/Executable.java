// Stand-in for BidMachine's io.bidmachine.Executable (not served by the registries here).
package io.bidmachine;

public interface Executable<T> {

    void execute(T value);
}
