/*
 * Serializable subscription reply placeholder; it declares no fields of its own.
 */
package auth;

import java.io.Serializable;

public class SubscriptionResponse implements Serializable {
}
