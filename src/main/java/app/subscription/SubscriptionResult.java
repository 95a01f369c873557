/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package app.subscription;

import java.io.Serializable;

public class SubscriptionResult implements Serializable {
}
