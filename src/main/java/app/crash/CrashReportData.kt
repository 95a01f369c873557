/*
 * Collects crash report fields in one JSON object, which starts empty or is parsed from stored
 * text. Every put method is synchronized on the instance. The ReportField variants turn the field
 * into its string form and pass it to the key-based puts. Null strings and objects are stored as
 * the text N/A, and a failed put is logged, not thrown.
 */
package app.crash

import org.acra.ReportField
import org.json.JSONException
import org.json.JSONObject

class CrashReportData {

    val content: JSONObject

    constructor() {
        content = JSONObject()
    }

    @Throws(JSONException::class)
    constructor(content: String) {
        // Throws JSONException when the text is not a JSON object, so no half-built report comes
        // out.
        this.content = JSONObject(content)
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    @Synchronized fun putLong(value: Long, key: String) {
        try {
            content.put(key, value)
        } catch (e: JSONException) {
            no.a_2.c.b(no.a_2.b, "Failed to put value into CrashReportData: $value")
        }

    }

    @Synchronized fun putInt(key: String, value: Int) {
        try {
            content.put(key, value)
        } catch (e: JSONException) {
            no.a_2.c.b(no.a_2.b, "Failed to put value into CrashReportData: $value")
        }

    }

    @Synchronized fun putString(key: String, value: String?) {
        // A null still creates the key, e.g. putString("k", null) makes toMap give "k" to "N/A".
        if (value == null) {
            try {
                content.put(key, "N/A")
            } catch (ignored: JSONException) {
            }
            return
        }
        try {
            content.put(key, value)
        } catch (e: JSONException) {
            no.a_2.c.b(no.a_2.b, "Failed to put value into CrashReportData: $value")
        }

    }

    @Synchronized fun putJsonObject(key: String, value: JSONObject?) {
        if (value == null) {
            try {
                content.put(key, "N/A")
            } catch (ignored: JSONException) {
            }
            return
        }
        try {
            content.put(key, value)
        } catch (e: JSONException) {
            no.a_2.c.b(no.a_2.b, "Failed to put value into CrashReportData: $value")
        }

    }

    @Synchronized fun putReportLong(key: ReportField, value: Long) {
        putLong(value, key.toString())
    }

    @Synchronized fun putReportString(key: ReportField, value: String?) {
        putString(key.toString(), value)
    }

    @Synchronized fun putReportJsonObject(key: ReportField, value: JSONObject?) {
        putJsonObject(key.toString(), value)
    }

    fun toMap(): Map<String, Any?> {
        // Builds a new map from the keys present now, so later puts leave it unchanged.
        return content.keys().asSequence().map { Pair(it, content.opt(it)) }.toMap()
    }
}
