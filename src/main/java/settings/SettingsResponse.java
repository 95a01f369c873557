package settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON keys: ad_mob_interstitial_id, ad_network, admob_interstitial_id, api_key, api_token,
 * app_lovin_interstitial_id, applovin_interstitial_unit_id, appnext_placement_id, appodeal_app_key,
 * cast_id, custom_key, display_option, episode_load_mode, facebook_interstitial_id,
 * facebook_reward_id, host_key, interstitial_network, iron_source_placement,
 * iron_source_reward_placement_id, ironsource_app_key, ironsource_interstitial_placement,
 * player_type, quality_selection, quality_selection_enabled, resolver_api_key, resolver_key,
 * resolver_setting, resolver_token, resume_offline, rewarded_ad_network, search_style,
 * unity_banner_placement_id, unity_game_id, unity_interstitial_placement_id, unity_placement_id,
 * unity_reward_placement_id, unity_rewarded_id, user_agent, vungle_placement_id,
 * vungle_reward_placement_id, vungle_rewarded_id, watch_ads_to_unlock.
 */
public class SettingsResponse implements Serializable {

    @SerializedName("api_key")
    public String apiKey;
    @SerializedName("api_token")
    public String apiToken;
    /** The account the settings screen asks the server for. */
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("ad_mob_interstitial_id")
    private String adMobInterstitialId;
    @SerializedName("ad_network")
    private String adNetwork;
    @SerializedName("admob_interstitial_id")
    private String admobInterstitialId;
    @SerializedName("app_lovin_interstitial_id")
    private String appLovinInterstitialId;
    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;
    @SerializedName("appnext_placement_id")
    private String appnextPlacementId;
    @SerializedName("appodeal_app_key")
    private String appodealAppKey;
    @SerializedName("cast_id")
    private String castId;
    @SerializedName("custom_key")
    private String customKey;
    @SerializedName("display_option")
    private int displayOption;
    @SerializedName("episode_load_mode")
    private int episodeLoadMode;
    @SerializedName("facebook_interstitial_id")
    private String facebookInterstitialId;
    @SerializedName("facebook_reward_id")
    private String facebookRewardId;
    @SerializedName("host_key")
    private String hostKey;
    @SerializedName("interstitial_network")
    private String interstitialNetwork;
    @SerializedName("iron_source_placement")
    private String ironSourcePlacement;
    @SerializedName("iron_source_reward_placement_id")
    private String ironSourceRewardPlacementId;
    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;
    @SerializedName("ironsource_interstitial_placement")
    private String ironsourceInterstitialPlacement;
    @SerializedName("player_type")
    private int playerType;
    @SerializedName("quality_selection")
    private int qualitySelection;
    @SerializedName("quality_selection_enabled")
    private int qualitySelectionEnabled;
    @SerializedName("resolver_api_key")
    private String resolverApiKey;
    @SerializedName("resolver_key")
    private String resolverKey;
    @SerializedName("resolver_setting")
    private String resolverSetting;
    @SerializedName("resolver_token")
    private String resolverToken;
    @SerializedName("resume_offline")
    private int resumeOffline;
    @SerializedName("rewarded_ad_network")
    private String rewardedAdNetwork;
    @SerializedName("search_style")
    private int searchStyle;
    @SerializedName("unity_banner_placement_id")
    private String unityBannerPlacementId;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;
    @SerializedName("unity_placement_id")
    private String unityPlacementId;
    @SerializedName("unity_reward_placement_id")
    private String unityRewardPlacementId;
    @SerializedName("unity_rewarded_id")
    private String unityRewardedId;
    @SerializedName("user_agent")
    private String userAgent;
    @SerializedName("vungle_placement_id")
    private String vunglePlacementId;
    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;
    @SerializedName("vungle_rewarded_id")
    private String vungleRewardedId;
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;
    @SerializedName("admob_reward_id")
    private String admobRewardId;
    @SerializedName("applovin_reward_unit_id")
    private String applovinRewardUnitId;
    @SerializedName("stream_source_mode")
    private int streamSourceMode;
    @SerializedName("webview_url")
    private String webViewUrl;
    @SerializedName("webview_ads")
    private int webviewAdsEnabled;

    public String getAdMobInterstitialId() {
        return adMobInterstitialId;
    }

    public String getAdmobRewardId() {
        return admobRewardId;
    }

    public String getApplovinRewardUnitId() {
        return applovinRewardUnitId;
    }

    public int getStreamSourceMode() {
        return streamSourceMode;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebviewAdsUrl() {
        return webViewUrl;
    }

    public int getWebviewAdsEnabled() {
        return webviewAdsEnabled;
    }

    /** The same setting as getWebviewAdsEnabled (1: a web page counts down before an episode plays). */
    public int getWebviewLoading() {
        return webviewAdsEnabled;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAppLovinInterstitialId() {
        return appLovinInterstitialId;
    }

    public String getApplovinInterstitialUnitId() {
        return applovinInterstitialUnitId;
    }

    public String getAppnextPlacementId() {
        return appnextPlacementId;
    }

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    public String getCastId() {
        return castId;
    }

    public String getCustomKey() {
        return customKey;
    }

    public int getDisplayOption() {
        return displayOption;
    }

    public int getEpisodeLoadMode() {
        return episodeLoadMode;
    }

    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    public String getFacebookRewardId() {
        return facebookRewardId;
    }

    public String getHostKey() {
        return hostKey;
    }

    public String getInterstitialNetwork() {
        return interstitialNetwork;
    }

    public String getIronSourcePlacement() {
        return ironSourcePlacement;
    }

    public String getIronSourceRewardPlacementId() {
        return ironSourceRewardPlacementId;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public String getIronSourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    public int getPlayerType() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getPlayerMode() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int playerType() {
        return playerType;
    }

    public int getExternalPlayersMode() {
        return playerType;
    }

    /** The same setting as getExternalPlayersMode (1: the user picks a player from a sheet). */
    public int getExternalPlayerMode() {
        return playerType;
    }

    public int getQualitySelection() {
        return qualitySelection;
    }

    public int getQualitySelectionEnabled() {
        return qualitySelectionEnabled;
    }

    public String getResolverApiKey() {
        return resolverApiKey;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    public String getResolverSetting() {
        return resolverSetting;
    }

    public String getResolverToken() {
        return resolverToken;
    }

    /** The token the program's requests carry (api_token). */
    public String getRequestToken() {
        return apiToken;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public String getRewardedAdNetwork() {
        return rewardedAdNetwork;
    }

    public int getSearchStyle() {
        return searchStyle;
    }

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    public String getUnityRewardPlacementId() {
        return unityRewardPlacementId;
    }

    public String getUnityRewardedId() {
        return unityRewardedId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getVunglePlacementId() {
        return vunglePlacementId;
    }

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getVungleRewardedId() {
        return vungleRewardedId;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /** The same setting as getWatchAdsToUnlock (1: a free item plays after a rewarded ad). */
    public int getWatchAdsEnabled() {
        return watchAdsToUnlock;
    }

    /** The same setting as getWatchAdsToUnlock (1: a free item plays after a rewarded ad). */
    public int getRewardedAdsToUnlock() {
        return watchAdsToUnlock;
    }

    /** The same setting as getWatchAdsToUnlock (1: a free item plays after a rewarded ad). */
    public int getAdsEnabled() {
        return watchAdsToUnlock;
    }

    /** The same setting as getWebviewAdsEnabled (1: a web page is shown before playback). */
    public int getWebViewAds() {
        return webviewAdsEnabled;
    }

    /** The same setting as getWebviewAdsEnabled (1: a web page counts down before a title plays). */
    public int getPlayMode() {
        return webviewAdsEnabled;
    }

    /** The same setting as getWatchAdsToUnlock (1: a free title plays after a rewarded ad). */
    public int getAdMode() {
        return watchAdsToUnlock;
    }

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    public void setUnityBannerPlacementId(String unityBannerPlacementId) {
        this.unityBannerPlacementId = unityBannerPlacementId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public void setUnityInterstitialPlacementId(String unityInterstitialPlacementId) {
        this.unityInterstitialPlacementId = unityInterstitialPlacementId;
    }

    public void setUnityRewardPlacementId(String unityRewardPlacementId) {
        this.unityRewardPlacementId = unityRewardPlacementId;
    }

    @SerializedName("external_url")
    private String externalUrl;

    public String getExternalUrl() {
        return externalUrl;
    }

    @SerializedName("support_url")
    private String supportUrl;

    public String getSupportUrl() {
        return supportUrl;
    }

    @SerializedName("terms_url")
    private String termsUrl;

    public String getTermsUrl() {
        return termsUrl;
    }

    @SerializedName("contact_url")
    private String contactUrl;

    public String getContactUrl() {
        return contactUrl;
    }

    @SerializedName("help_url")
    private String helpUrl;

    public String getHelpUrl() {
        return helpUrl;
    }

    @SerializedName("profile_type")
    private int profileType;

    public int getProfileType() {
        return profileType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getPlayerChooser() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getDefaultPlayer() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getShowPlayerChooser() {
        return playerType;
    }

    public String getAccountId() {
        return accountId;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getPlayerChoiceMode() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getPlayerChoice() {
        return playerType;
    }

    /** The same setting as getQualitySelection (1: the user picks the server from a dialog). */
    public int getQualityDialog() {
        return qualitySelection;
    }

    /** The same setting as getUnityPlacementId. */
    public String getUnityAdUnitId() {
        return unityPlacementId;
    }

    /** The same setting as getWebviewAdsEnabled (1: a web page is shown before playback). */
    public int getEnableWebview() {
        return webviewAdsEnabled;
    }

    public String getApiKey() {
        return apiKey;
    }

    /** The same setting as getUserAgent. */
    public String getCustomUserAgent() {
        return userAgent;
    }

    /** The same setting as getIronSourceRewardPlacementId. */
    public String getIronSourceRewardPlacementName() {
        return ironSourceRewardPlacementId;
    }

    public String getIronsourceRewardPlacementName() {
        return ironSourceRewardPlacementId;
    }

    /** The language whose streams a row asks for (all languages when unset). */
    @SerializedName("language")
    public String language;

    @SerializedName("server_watchlist")
    private int serverWatchlist;

    /** 1: the watchlist is kept on the server for a signed-in user, otherwise on the device. */
    public int getServerWatchlist() {
        return serverWatchlist;
    }

    @SerializedName("vpn")
    private int vpn;

    /** 1: playback is refused while a VPN is connected. */
    public int getVpn() {
        return vpn;
    }

    @SerializedName("enable_download")
    private int downloadEnabled;
    @SerializedName("enable_comments")
    private int enableComments;

    /** 1: an episode's stream may be saved to the device's downloads. */
    public int getDownloadEnabled() {
        return downloadEnabled;
    }

    /** The same setting as getDownloadEnabled. */
    public int getEnableDownload() {
        return downloadEnabled;
    }

    @SerializedName("external_downloaders")
    private int externalDownloaders;

    /** 1: a download link may go to an outside download manager, chosen from a sheet. */
    public int getExternalDownloaders() {
        return externalDownloaders;
    }

    @SerializedName("favoriteonline")
    private int favoritesOnline;

    /** 1: a signed-in user's favourites are kept on the server, otherwise on the device. */
    public int getFavoritesOnline() {
        return favoritesOnline;
    }

    /** The same setting as getFavoritesOnline. */
    public int getFavoriteOnline() {
        return favoritesOnline;
    }

    /** The same setting as getResumeOffline (1: resume points are read from the device). */
    public int getHistoryMode() {
        return resumeOffline;
    }

    /** The same setting as getRewardedAdNetwork. */
    public String getRewardedNetwork() {
        return rewardedAdNetwork;
    }

    /** The same setting as getRewardedAdNetwork: the network whose rewarded ads unlock an item. */
    public String getDefaultRewardedNetwork() {
        return rewardedAdNetwork;
    }

    /** The same setting as getIronSourceRewardPlacementId. */
    public String getIronsourcePlacementName() {
        return ironSourceRewardPlacementId;
    }

    /** The same setting as getFacebookRewardId. */
    public String getFacebookPlacementId() {
        return facebookRewardId;
    }

    /** The same setting as getFacebookRewardId (the ad a rewarded unlock shows). */
    public String getFacebookAdUnitId() {
        return facebookRewardId;
    }

    /** The same setting as getIronsourceInterstitialPlacement. */
    public String getIronsourceInterstitialId() {
        return ironsourceInterstitialPlacement;
    }

    /** The same setting as getUnityInterstitialPlacementId. */
    public String getUnityInterstitialId() {
        return unityInterstitialPlacementId;
    }

    /** The same setting as getApplovinInterstitialUnitId (the unit of the episode list's MAX interstitial). */
    public String getApplovinUnitId() {
        return applovinInterstitialUnitId;
    }

    /** The same setting as getAppnextPlacementId. */
    public String getAppNextPlacementId() {
        return appnextPlacementId;
    }

    /** The same setting as getAdmobInterstitialId. */
    public String getAdmobUnitId() {
        return admobInterstitialId;
    }

    /** The same setting as getFacebookInterstitialId. */
    public String getFacebookUnitId() {
        return facebookInterstitialId;
    }

    /** The same setting as getIronSourceRewardPlacementId. */
    public String getIronsourceRewardPlacement() {
        return ironSourceRewardPlacementId;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getShowPlayerDialog() {
        return playerType;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getStreamPlayerChoice() {
        return playerType;
    }

    /** The same setting as getResolverKey: the key the link extractor is called with. */
    public String getExtractorKey() {
        return resolverKey;
    }

    /** Where a movie's related titles come from: "IMDB" asks for them by its TMDB id, anything else uses those it carries. */
    @SerializedName("source")
    private String source;
    /** The key sent with a request for related titles by TMDB id. */
    @SerializedName("tmdb_api_key")
    private String tmdbKey;

    public String getSource() {
        return source;
    }

    public String getTmdbKey() {
        return tmdbKey;
    }

    /** The AdMob banner unit of the details screens, and the AppLovin MAX and AdMob native units of their ad box. */
    @SerializedName("admob_banner_unit_id")
    private String admobBannerId;
    @SerializedName("applovin_native_unit_id")
    private String applovinNativeUnitId;
    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getApplovinNativeUnitId() {
        return applovinNativeUnitId;
    }

    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    /** 1: the comments of a title or an episode are shown and may be posted. */
    public int getEnableComments() {
        return enableComments;
    }

    /** The same setting as getEnableComments (nonzero: the comments entry of a menu is shown). */
    public int getCommentCount() {
        return enableComments;
    }

    /** The same setting as getPlayerType (1: the user picks a player from a sheet). */
    public int getPlayerChoiceEnabled() {
        return playerType;
    }

    /** The app version the about dialog shows; null or empty: the installed version is shown. */
    @SerializedName("app_version")
    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    /** 1: the suggestion form of the home menu is for signed-in users only. */
    @SerializedName("suggestion_mode")
    private int suggestionMode;

    public int getSuggestionMode() {
        return suggestionMode;
    }

    /** The privacy notice the home menu's privacy entry shows. */
    @SerializedName("privacy_text")
    private String privacyText;

    public String getPrivacyText() {
        return privacyText;
    }

    /** 1: the main screen has an animes tab. */
    @SerializedName("anime_mode")
    private int animeMode;

    public Integer getAnimeMode() {
        return animeMode;
    }

    /** 1: the main screen has a streaming tab. */
    @SerializedName("streaming_mode")
    private int streamingMode;

    public int getStreamingMode() {
        return streamingMode;
    }
}
