/*
 * Adapter for the texts of one category: each row of techno_list shows a string and has two
 * tappable views, one copying the string to the clipboard and one opening a share chooser with it.
 * Techno_ListActivity builds it from names read out of the database. Rows are inflated anew on
 * each call and animated the same way as in C_List_Adapter.
 */
package com.ixremex.techno;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class C_List_Adapter1 extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] shayariName;

    Animation slideIn;

    public C_List_Adapter1(Context context, String[] shayariName) {
        super(context, R.layout.techno_list, shayariName);
        this.context = (Activity) context;

        this.shayariName = shayariName;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.techno_list, null, true);



        TextView txtTitle = rowView.findViewById(R.id.title_type1);
        txtTitle.setText(shayariName[position]);


        TextView txtcopy = rowView.findViewById(R.id.copy1);
        TextView txtshare = rowView.findViewById(R.id.share1);

        txtcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the row's position, so the copied text is whatever sits at
                // that index of the array when the tap happens.
                String  aShay= shayariName[position];

                ClipboardManager clipboardManager =(ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("label", aShay);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context.getApplicationContext(),"copied ",Toast.LENGTH_LONG).show();
            }
        });
        txtshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with a text/plain type and the text in EXTRA_TEXT lets any app that
                // accepts plain text appear in the chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");

                String  aShay= shayariName[position];


                share.putExtra(Intent.EXTRA_SUBJECT,"Subject Here" );
                share.putExtra(Intent.EXTRA_TEXT,aShay);

                context.startActivity(Intent.createChooser(share, "Share via"));
            }
        });

        // The animation is started on every getView call, so rows replay it whenever they are
        // rebuilt while scrolling.
        slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.techn_slide_left);
        slideIn.setDuration(200);
        rowView.startAnimation(slideIn);





        return rowView;
    }
}
