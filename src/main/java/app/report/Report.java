package app.report;

import java.io.Serializable;

public class Report implements Serializable {
}
