// Stand-in for the Facebook SDK's com.facebook.GraphResponse (the SDK internals the code calls are shrunk and not
// in the served SDK): the answer to a Graph API request; no request is ever sent here.
package com.facebook;

public class GraphResponse {
}
