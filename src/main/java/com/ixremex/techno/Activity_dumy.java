/*
 * Sets its layout, then immediately starts MainActivity_Techno and finishes itself, so pressing
 * back from the main screen does not return here.
 */
package com.ixremex.techno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Activity_dumy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumy);

        Intent i=new Intent(Activity_dumy.this,MainActivity_Techno.class);
        startActivity(i);
        finish();

    }

}
