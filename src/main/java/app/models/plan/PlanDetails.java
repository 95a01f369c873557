/*
 * Adds no fields or methods to UserAuth; it only marks the type Serializable.
 */
package app.models.plan;

import java.io.Serializable;

public class PlanDetails extends app.auth.UserAuth implements Serializable {
}
