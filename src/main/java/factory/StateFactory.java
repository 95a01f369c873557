package factory;

import java.util.HashMap;
import java.util.Map;

import state.AdState;

/** Makes the ad states the states' nextState names; each state class is made once and reused. */
public class StateFactory {

    private final Map<Class<? extends AdState>, AdState> states = new HashMap<>();

    public AdState create(Class<? extends AdState> stateClass) {
        AdState state = states.get(stateClass);
        if (state == null) {
            try {
                state = stateClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + stateClass.getName(), e);
            }
            states.put(stateClass, state);
        }
        return state;
    }
}
