/*
 * Main screen: a full-screen list of four fixed category titles shown through C_List_Adapter.
 * Tapping a title opens Techno_ListActivity with the tapped index under "sname" and its title
 * under "statusname". Pressing back shows a confirmation dialog, and only its Yes button calls
 * exit(), which runs the default back handling that closes the screen.
 */
package com.ixremex.techno;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity_Techno extends AppCompatActivity {
    AlertDialog.Builder builder;
    ListView listView;
    private Techno_VideoAdd video;
    /**
     * The order of these titles matters: the list position sent as "sname" becomes a database
     * category id in Techno_ListActivity, which adds one, so index 0 reads category 1.
     */
    String[] jname = {"भोजपुरी SMS", "भोजपुरी शायरी ", "भोजपुरी जोक्स  ", "भोजपुरी कहावत  "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mainactivity_techno);



        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        video = new Techno_VideoAdd(this);
        listView = findViewById(R.id.listView);
        C_List_Adapter adapter = new C_List_Adapter(MainActivity_Techno.this, jname);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), Techno_ListActivity.class);
                intent.putExtra("sname", position);
                intent.putExtra("statusname", jname[position]);

                startActivity(intent);

            }
        });
    }

    @Override
    public void onBackPressed() {

        builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.app_logo);

        builder.setMessage("Are you sure want to exit?...");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {

                exit();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();

    }

    /**
     * Calls the superclass back handling directly, going around the onBackPressed override above
     * so the dialog does not open again.
     */
    public void exit() {

        super.onBackPressed();
    }
}
