// Stand-in for myTracker's com.my.tracker.campaign.CampaignService (not served by the registries
// here), a service the program's merged runnable stops. The stand-in tracks no campaigns and binds
// to nothing.
package com.my.tracker.campaign;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CampaignService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
