/*
 * Single-instance logger whose error, warning and debug methods, while V1 logging is enabled,
 * point BaseLogger's static endpoint and tag at the default key and then delegate to the base
 * logger. Those static fields are shared, so each call rewrites them.
 */
package com.solretix.core;

public final class SdkLogger extends BaseLogger {
    
    public volatile static SdkLogger instance = null;
    
	public SdkLogger() {
		super();
		// Constructing directly once an instance exists throws, so callers go through getInstance.
		if(instance != null)
			throw new RuntimeException("Use getInstance() method to get the single instance.");
		
		// A static switch on BaseLogger, so it applies beyond this instance.
		BaseLogger.setEnabled(true);
	}
	
	// To ensure thread safety 
    public static SdkLogger getInstance(){
    	
    	// Double-checked locking: the volatile field lets callers skip the lock once the instance
    	// is published.
    	if(instance == null){
    		synchronized (SdkLogger.class) {
    			if(instance ==  null)
    				instance = new SdkLogger();
			}
    	}
    	return instance;
    }

	@Override
	public final void logError(String theMessage, String authUsername, String authPassword) {
		if(BaseLogger.enableV1Logs) {
			LogEndpoints.load();
			BaseLogger.endpoint = LogEndpoints.resolve(EndpointKey.DEFAULT_KEY);
			BaseLogger.logTag = "SdkLoggerV1";
			super.logError(theMessage, authUsername, authPassword);
		}
	}

	@Override
	public final void logWarning(String theMessage, String authUsername, String authPassword) {
		if(BaseLogger.enableV1Logs) {
			LogEndpoints.load();
			BaseLogger.endpoint = LogEndpoints.resolve(EndpointKey.DEFAULT_KEY);
			BaseLogger.logTag = "SdkLoggerV1";
			super.logWarning(theMessage, authUsername, authPassword);
		}
	}

	public final void logDebug(String theMessage, String authUsername) {
		if(BaseLogger.enableV1Logs) {
			LogEndpoints.load();
			BaseLogger.endpoint = LogEndpoints.resolve(EndpointKey.DEFAULT_KEY);
			BaseLogger.logTag = "SdkLoggerV1";
			// Debug messages go out through the warning path with a null password.
			super.logWarning(theMessage, authUsername, null);
		}
	}

	@Override
	public final void clearState() {
		super.clearState();
	}

	@Override
	public final Settings getSettings() {
		return super.getSettings();
	}

	@Override
	public final void setLogTag(String logTag) {
		super.setLogTag(logTag);
	}
}
