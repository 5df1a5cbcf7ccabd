/*
 * Shows the static about screen by inflating activity_about when it is created; it has no other
 * logic.
 */
package com.galtatra.fitnitv1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
