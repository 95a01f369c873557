package app.models.plan;

import java.io.Serializable;

public class PlanDetails implements Serializable {
}
