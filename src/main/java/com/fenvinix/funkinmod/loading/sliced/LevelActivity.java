/*
 * Activity with no code of its own; all its behavior comes from AppCompatActivity.
 */
package com.fenvinix.funkinmod.loading.sliced;

import androidx.appcompat.app.AppCompatActivity;

public class LevelActivity extends AppCompatActivity {
}
