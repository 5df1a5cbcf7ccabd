/*
 * Shows a fixed layout. backButtonDeveloper returns to Settings with a slide-in-left,
 * slide-out-right transition.
 */
package com.galtatra.fitnitv1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class AnshumanSingh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anshuman_singh);
    }

    /**
     * Takes a View so it can act as a click handler.
     */
    public void backButtonDeveloper(View view) {

        Intent intent=new Intent(AnshumanSingh.this,Settings.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }
}
