package util;

/** The User-Agent the API client sends with its requests. */
public final class UserAgentHelper {

    private UserAgentHelper() {
    }

    /** The platform's own agent string (http.agent), or "okhttp" when the platform sets none. */
    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null && !agent.isEmpty() ? agent : "okhttp";
    }
}
