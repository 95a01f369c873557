package state;

import ads.AdContext;
import factory.StateFactory;

/** One state of the ad round: handle runs on entry, nextState names the state an event leads to. */
public interface AdState {

    void handle(AdContext context);

    /** The state the event leads to, or null when this state ignores it. */
    AdState nextState(AdEvent adEvent, StateFactory factory);
}
