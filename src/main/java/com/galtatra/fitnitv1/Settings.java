/*
 * Shows the settings screen and, from its two click handlers, starts either the edit-profile
 * screen or the developer screen.
 */
package com.galtatra.fitnitv1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    /**
     * Takes the tapped view, as a layout onClick handler does; the view itself is not used.
     */
    public void openEditProfile(View view) {
        startActivity(new Intent(Settings.this, EditProfile.class));
    }

    public void openDeveloper(View view) {
        startActivity(new Intent(Settings.this, AnshumanSingh.class));
    }
}
