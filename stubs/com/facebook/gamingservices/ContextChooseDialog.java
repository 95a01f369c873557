// Stand-in for the Facebook SDK's com.facebook.gamingservices.ContextChooseDialog (shrunk member b): gaming
// services are not part of this build, so a response changes no dialog.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextChooseDialog {

    public static void b(ContextChooseDialog dialog, GraphResponse response) {
    }
}
