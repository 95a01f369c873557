/*
 * An activity with an empty body; all its behaviour comes from AppCompatActivity.
 */
package com.sellevan.ui.player.cast;

public class ExpandedControlsActivity extends androidx.appcompat.app.AppCompatActivity {
}
