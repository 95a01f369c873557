/*
 * Picks the API base URL from the configured environment: STAGING gets its own host, every other
 * environment the production host.
 */
package com.solretix.core;

import config.RequestConfig;

public final class ApiUrls {

    public static String getBaseUrl(RequestConfig requestconfig) {
		
		String baseUrl;
        switch (requestconfig.environment) {
        	case STAGING:
        		baseUrl = "https://staging-api.example/V1/";
        		break;
        	default:
        		baseUrl = "https://api.example/V1/";
        }
		
		return baseUrl;
    }
}
