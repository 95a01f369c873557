package state;

/**
 * What happens during an ad round; the current AdState's nextState turns each into the next state
 * (see ads.AdContext.dispatch).
 */
public enum AdEvent {
    MAKE_AD_CALL,
    AD_RECEIVED,
    EMPTY_AD,
    PRE_ROLL_AD_RECEIVED,
    HAS_PREROLL_AD,
    NO_PREROLL_AD,
    SHOW_ADS,
    NEXT_AD,
    AD_CLICK,
    BACK_TO_PLAYER_FROM_VAST_AD,
    AD_FINISH,
    VPAID_MANIFEST,
    VPAID_FINISH,
    MOVIE_FINISH,
    ERROR
}
