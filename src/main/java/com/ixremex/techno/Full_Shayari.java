package com.ixremex.techno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one item of a category in full, under the category's name.
 */
public class Full_Shayari extends AppCompatActivity {

    TextView textView;
    int sname;
    String staname;
    int position;

    /**
     * The toolbar's up arrow behaves exactly like Back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_shayari);
        textView=findViewById(R.id.full_text);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent=getIntent();
        // The same category index the list screen received, so the item is read from cat_id sname+1.
        sname=intent.getIntExtra("sname",1);
        staname=intent.getStringExtra("statusname");
        position=intent.getIntExtra("position",0);
        getSupportActionBar().setTitle(staname);
        textView.setText(new My_Techno_Database(this).getPoses(sname+1).get(position).getName());
    }
}
