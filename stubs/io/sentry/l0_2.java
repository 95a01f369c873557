// Stand-in for a Sentry envelope item source, under the shrunk name the code uses (io.sentry.l0_2): m() produces
// the item's data.
package io.sentry;

import java.io.IOException;

public interface l0_2 {

    Object m() throws IOException;
}
