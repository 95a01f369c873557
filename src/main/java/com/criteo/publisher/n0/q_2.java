/*
 * Reads string and int values from a SharedPreferences store and falls back to the caller's
 * default both when the key is absent and when the stored value has another type, in which case
 * the ClassCastException is wrapped and reported through o_2.a.
 */
package com.criteo.publisher.n0;

import android.content.SharedPreferences;

public class q_2 {

  private final SharedPreferences a;

  public q_2(SharedPreferences preferences) {
    this.a = preferences;
  }

  public String a(String key, String defaultValue) {
    String value = defaultValue;
    try {
      value = a.getString(key, defaultValue);
    } catch (ClassCastException e) {
      o_2.a(new IllegalStateException(androidx.fragment.app.a_2.e("Expected a String type when reading: ", key), e));
    }
    return value;
  }

  public int a(String key, int defaultValue) {
    int value = defaultValue;
    try {
      value = a.getInt(key, defaultValue);
    } catch (ClassCastException e) {
      o_2.a(new IllegalStateException(androidx.fragment.app.a_2.e("Expect an int type when reading ", key), e));
    }
    return value;
  }
}
