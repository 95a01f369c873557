package ne;

import javax.inject.Inject;
import javax.inject.Singleton;

import core.AppContext;
import settings.SettingsResponse;

/** The settings answer as the player and episode screens ask for it; kept by AppContext. */
@Singleton
public class SettingsManager {

    private final AppContext appContext;

    @Inject
    public SettingsManager(AppContext appContext) {
        this.appContext = appContext;
    }

    public SettingsResponse getSettings() {
        return appContext.getSettings();
    }
}
