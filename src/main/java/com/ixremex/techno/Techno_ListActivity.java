/*
 * Shows the texts of one category chosen on the main screen. onCreate reads the category index and
 * title from the intent, sets the title, and starts Task, which queries My_Techno_Database off the
 * main thread. onPostExecute then calls showItems on the main thread to copy the names into an
 * array and install C_List_Adapter1. Tapping a row opens Full_Shayari with the category index, the
 * title and the tapped position.
 */
package com.ixremex.techno;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class Techno_ListActivity extends AppCompatActivity {

    ArrayList<Categories_Class> posesArrayList;
    String[] array;
    private My_Techno_Database myDatabase;
    ListView listView;
    private List<Object> mListItems;
    int sname;
    String staname;
    int count;

    /**
     * Makes the toolbar's up arrow behave like the back key, which finishes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.techno_listactivity);
        listView=findViewById(R.id.listView);
        mListItems = new ArrayList<>();
        myDatabase = new My_Techno_Database(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        count=1;
        Intent intent=getIntent();
        // Defaults to 1 if the extra is missing. The database is then queried with category id 2,
        // because Task adds one.
        sname=intent.getIntExtra("sname",1);
        staname=intent.getStringExtra("statusname");
        getSupportActionBar().setTitle( staname);
        new Task().execute();



        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent(getApplicationContext(),Full_Shayari.class);
                intent.putExtra("sname",sname);
                intent.putExtra("statusname",staname);
                intent.putExtra("position",position);
                startActivity(intent);

            }
        });
    }


    private class Task extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread. The +1 maps the zero-based list position to the one-based
            // cat_id; for example, position 2 reads cat_id 3.
            posesArrayList = myDatabase.getPoses(sname+1);
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            showItems();
        }
    }
    /**
     * Called only from onPostExecute, after posesArrayList has been filled.
     */
    private void showItems() {
        array=new String[posesArrayList.size()];
        for (int i = 0; i < posesArrayList.size(); i++) {
            mListItems.add(posesArrayList.get(i));
        }

        for (int i = 0; i < posesArrayList.size(); i++) {
           array[i]= ((Categories_Class) mListItems.get(i)).getName();
        }
        C_List_Adapter1 adapter = new C_List_Adapter1(Techno_ListActivity.this, array);
        listView.setAdapter(adapter);
    }
}
