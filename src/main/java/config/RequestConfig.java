package config;

/** Which of the API's environments the client talks to; ApiUrls picks the base URL from it. */
public final class RequestConfig {

    public enum Environment {
        PRODUCTION,
        STAGING
    }

    public Environment environment = Environment.PRODUCTION;
}
