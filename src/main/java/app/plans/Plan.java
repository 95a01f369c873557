package app.plans;

import java.io.Serializable;

public class Plan implements Serializable {
}
