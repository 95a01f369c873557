// Stand-in for Appodeal's com.appodeal.ads.services.firebase.FirebaseService (not served by the
// registries here): the first commit's d_2 hands it the Firebase app instance id it received.
package com.appodeal.ads.services.firebase;

public class FirebaseService {

    private String appInstanceId;

    public static void a(FirebaseService service, String appInstanceId) {
        service.appInstanceId = appInstanceId;
    }
}
