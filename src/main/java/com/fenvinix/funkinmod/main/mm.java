package com.fenvinix.funkinmod.main;

import androidx.appcompat.app.AppCompatActivity;

public class mm extends AppCompatActivity {
}
