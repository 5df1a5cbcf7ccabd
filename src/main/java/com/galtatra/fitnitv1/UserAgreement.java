/*
 * Shows the user agreement on first launch and skips straight to MainActivity afterwards. The
 * "check" key in the "firstTimeCheck" preferences stays empty until nextActivity stores "false",
 * and onCreate uses that value to decide whether to forward.
 */
package com.galtatra.fitnitv1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class UserAgreement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        SharedPreferences firstTimeCheck = getSharedPreferences("firstTimeCheck", Context.MODE_PRIVATE);
        final String check = firstTimeCheck.getString("check", "");

        // The redirect is posted to the current thread's queue with no delay, so it runs after
        // onCreate returns. finish() then removes this screen from the back stack.
        if (check.equals("false")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(UserAgreement.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }, 0);
        }
    }

    public void nextActivity(View view) {
        SharedPreferences firstTimeCheck = getSharedPreferences("firstTimeCheck", Context.MODE_PRIVATE);
        SharedPreferences.Editor firstTime = firstTimeCheck.edit();
        firstTime.putString("check", "false");
        firstTime.apply();

        startActivity(new Intent(UserAgreement.this, MainActivity.class));
    }
}
