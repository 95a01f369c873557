package external;

import java.io.Serializable;

public class LanguageItem implements Serializable {
}
