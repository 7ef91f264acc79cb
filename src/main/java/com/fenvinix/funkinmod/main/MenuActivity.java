/*
 * Activity with no code of its own; all its behavior comes from AppCompatActivity.
 */
package com.fenvinix.funkinmod.main;

import androidx.appcompat.app.AppCompatActivity;

public class MenuActivity extends AppCompatActivity {
}
