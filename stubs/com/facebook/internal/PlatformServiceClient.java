// Stand-in for the Facebook SDK's com.facebook.internal.PlatformServiceClient: the completion listener the code
// implements.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {

    public interface CompletedListener {

        void completed(Bundle result);
    }
}
