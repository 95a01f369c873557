/*
 * A serializable type with no fields or behaviour of its own.
 */
package notifications;

import java.io.Serializable;

public class NotificationModel implements Serializable {
}
