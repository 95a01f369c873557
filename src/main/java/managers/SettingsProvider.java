package managers;

import java.io.Serializable;

import javax.inject.Inject;

import core.AppContext;
import settings.SettingsResponse;

/** Hands the app's settings answer (kept by AppContext) to the lists that read it. */
public class SettingsProvider implements Serializable {

    private final transient AppContext appContext;

    @Inject
    public SettingsProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    public SettingsResponse getSettings() {
        return appContext.getSettings();
    }
}
