package managers;

import java.io.Serializable;

public class SettingsProvider implements Serializable {
}
